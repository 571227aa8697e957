package ru.obvirio.app.search.product.domain.search

import ru.obvirio.app.core.domain.model.Result
import ru.obvirio.app.search.presentation.adapter.domain.ResultItem

/**
 * Each result names the query and the base it answers, so the screen shows them together.
 */
sealed class SearchResult : Result {
    abstract val query: String
    abstract val tab: String

    data class Success(val results: List<ResultItem>, override val query: String, override val tab: String) : SearchResult()

    data class Loading(override val query: String, override val tab: String) : SearchResult()

    data class Error(val message: String, override val query: String, override val tab: String) : SearchResult()
}
