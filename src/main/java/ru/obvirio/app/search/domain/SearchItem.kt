/*
 * One search entry: a string id, a selected position, a name, and nullable category, brand and
 * attribute-id list.
 */
package ru.obvirio.app.search.domain

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
data class SearchItem(
    val idString: String,
    val selectedPosition: Int,
    val name: String,
    val categoryId: Long?,
    val brandId: Long?,
    val attrsIds: List<Long>?
)
