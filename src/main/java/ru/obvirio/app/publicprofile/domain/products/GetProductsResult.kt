/*
 * Outcomes of a product request: a loading flag, shared Unauthorized and Error singletons, or a
 * page of catalog items with a total.
 */
package ru.obvirio.app.publicprofile.domain.products

import ru.obvirio.app.core.domain.model.Result
import ru.obvirio.app.core.presentation.CatalogRecyclerAdapter.CatalogItem

abstract class GetProductsResult protected constructor() : Result {
    class Loading(loading: Boolean) : GetProductsResult() {
        val loading: Boolean = loading
    }

    /**
     * Declared as objects, so these states can be matched with either == or is.
     */
    object Unauthorized : GetProductsResult()

    object Error : GetProductsResult()

    class Success(items: List<CatalogItem>, total: Int) : GetProductsResult() {
        /** запрашиваемые итемы */
        val items: List<CatalogItem> = items
        val total: Int = total
    }
}
