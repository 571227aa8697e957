/*
 * The states of a category load: Loading, Success with CatalogCategory rows for the list, or Error
 * carrying no detail.
 */
package ru.obvirio.app.catalogmenunew.domain.loadcategory

import ru.obvirio.app.catalogmenunew.domain.CatalogCategory
import ru.obvirio.app.core.domain.model.Result

sealed class LoadCategoryResult : Result {
    object Loading : LoadCategoryResult()
    class Success(val categories: List<CatalogCategory>) : LoadCategoryResult()
    object Error : LoadCategoryResult()
}
