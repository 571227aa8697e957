/*
 * Cart outcomes, each with the product id: Loading, Success, or Error with the server's message,
 * which may be null.
 */
package ru.obvirio.app.product.domain.addtocart

import ru.obvirio.app.core.domain.model.Result

sealed class AddToCartResult(val productId: Long) : Result {

    class Loading(productId: Long) : AddToCartResult(productId)

    class Success(productId: Long) : AddToCartResult(productId)

    class Error(productId: Long, val message: String?) : AddToCartResult(productId)
}
