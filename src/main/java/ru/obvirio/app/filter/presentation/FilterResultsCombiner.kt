package ru.obvirio.app.filter.presentation

import ru.obvirio.app.core.data.responses.ResponseWrapper

/**
 * Joins the three answers of a filter reload: the available filters, which go on to the state,
 * and the product count and top brands, which their own handlers have already applied. kind 1 is
 * the reload that also rebuilds the trees, kind 0 the plain one; both keep the filters.
 */
class FilterResultsCombiner(private val kind: Int) {

    fun invoke(filters: ResponseWrapper<*>, page: Any, brands: Any): ResponseWrapper<*> = filters
}
