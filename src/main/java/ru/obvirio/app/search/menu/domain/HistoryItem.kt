/*
 * Holds one search-history entry: name, optional attribute and count, a stored position, and
 * results.
 */
package ru.obvirio.app.search.menu.domain

import ru.obvirio.app.search.domain.search.SearchResult

data class HistoryItem(
        val name: String,
        val attrName: String?,
        val count: String?,
        val previousSelectedPosition: Int,
        val results: SearchResult
)
