/*
 * An empty request; the use case does not forward it.
 */
package ru.obvirio.app.notifications.domain.categories

class GetCategoriesAction
