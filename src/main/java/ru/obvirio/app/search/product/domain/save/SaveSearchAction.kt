package ru.obvirio.app.search.product.domain.save

/**
 * The suggestion picked from the search with id idString, and the catalog it leads to.
 */
data class SaveSearchAction(
    val query: String,
    val idString: String,
    val resultPosition: Int,
    val parentCategory: Long,
    val filteredCategories: List<Long>?,
    val brandId: Long?,
    val attrs: List<Long>?
)
