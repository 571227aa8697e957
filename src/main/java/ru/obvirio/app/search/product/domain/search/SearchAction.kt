package ru.obvirio.app.search.product.domain.search

/**
 * The typed query and the base (root category url, such as "zhenskoe") it is searched in.
 */
data class SearchAction(
    val query: String,
    val tabId: String
)
