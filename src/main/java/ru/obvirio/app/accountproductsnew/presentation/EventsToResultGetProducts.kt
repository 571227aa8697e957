/*
 * Converts a plain products request into a products action with the third argument false.
 */
package ru.obvirio.app.accountproductsnew.presentation

import ru.obvirio.app.accountproductsnew.domain.getproducts.GetProductsAction

internal class EventsToResultGetProducts(private val mapper: AccountProductsNewMapper) :
    (AccountProductsNewContract.Event.GetProducts) -> GetProductsAction {
    /**
     * Product type and filter map pass through unchanged.
     */
    override fun invoke(products: AccountProductsNewContract.Event.GetProducts): GetProductsAction =
        GetProductsAction(products.productType, products.filters, false)
}
