package ru.obvirio.app.search.product.domain.save

import ru.obvirio.app.core.domain.model.Result

/**
 * Either way the catalog of the picked suggestion opens; a failed save only leaves it out of the
 * history.
 */
sealed class SaveSearchResult(action: SaveSearchAction) : Result {
    val parentCategory = action.parentCategory
    val filteredCategories = action.filteredCategories
    val brandId = action.brandId
    val attrs = action.attrs

    class Success(action: SaveSearchAction) : SaveSearchResult(action)

    class Error(action: SaveSearchAction) : SaveSearchResult(action)
}
