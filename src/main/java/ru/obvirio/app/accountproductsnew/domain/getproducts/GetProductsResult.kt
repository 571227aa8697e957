/*
 * Result states of a product list load; every case carries productType, Loading echoes the
 * request's reset flag, and Success adds a count with the item list.
 */
package ru.obvirio.app.accountproductsnew.domain.getproducts

import ru.obvirio.app.core.data.responses.NewProductRemote
import ru.obvirio.app.core.domain.model.Result

sealed class GetProductsResult : Result {
    data class Success(val productType: Int, val count: Int, val list: List<NewProductRemote>) : GetProductsResult()
    data class Loading(val productType: Int, val resetItemsAndPage: Boolean) : GetProductsResult()
    class Error(val productType: Int) : GetProductsResult()
}
