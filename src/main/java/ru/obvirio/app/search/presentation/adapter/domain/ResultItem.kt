/*
 * Describes one search result: texts, position, parent category, and optional selected categories,
 * brand and attribute ids.
 */
package ru.obvirio.app.search.presentation.adapter.domain

data class ResultItem(
    val idString: String,
    val resultPosition: Int,
    val title: String,
    val attrName: String?,
    val subtitle: String,
    val parentCategory: Long,
    val selectedCategories: List<Long>?,
    val brandId: Long?,
    val attrsId: List<Long?>?
)
