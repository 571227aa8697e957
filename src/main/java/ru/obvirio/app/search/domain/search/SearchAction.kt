/*
 * Input of a search: the query text and an optional base category string.
 */
package ru.obvirio.app.search.domain.search

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
data class SearchAction(
    val query: String,
    val baseCategory: String?
)
