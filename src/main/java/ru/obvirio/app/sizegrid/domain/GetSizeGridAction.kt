/*
 * Carries the id of the category whose size chart is requested.
 */
package ru.obvirio.app.sizegrid.domain

class GetSizeGridAction(val categoryId: Long)
