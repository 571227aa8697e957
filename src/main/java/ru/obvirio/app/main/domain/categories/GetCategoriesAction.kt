/*
 * Empty marker request passed to GetCategoriesUseCase; it carries no parameters.
 */
package ru.obvirio.app.main.domain.categories

class GetCategoriesAction
