/*
 * Converts an apply-filters event into a products action with the third argument set to true.
 */
package ru.obvirio.app.accountproductsnew.presentation

import ru.obvirio.app.accountproductsnew.domain.getproducts.GetProductsAction

internal class EventsToResultApplyFilters(private val mapper: AccountProductsNewMapper) :
    (AccountProductsNewContract.Event.ApplyNewFilters) -> GetProductsAction {
    /**
     * Differs from EventsToResultGetProducts only in passing true instead of false.
     */
    override fun invoke(filters: AccountProductsNewContract.Event.ApplyNewFilters): GetProductsAction =
        GetProductsAction(filters.productType, filters.filters, true)
}
