/*
 * Describes one search-history row: title, optional attribute name, subtitle, position, and
 * optional category, brand and attribute ids.
 */
package ru.obvirio.app.search.presentation.adapter.domain

data class HistoryItem(
    val idString: String,
    val resultPosition: Int,
    val title: String,
    val attrName: String?,
    val subtitle: String,
    val preselectedCategoryId: Long,
    val categoriesId: List<Long>?,
    val brandId: Long?,
    val attrsId: List<Long?>?
)
