/*
 * Product and chosen size to put in the cart; id repeats productId.
 */
package ru.obvirio.app.product.domain.addtocart

class AddToCartAction(val productId: Long, val sizeId: Long) {
    val id: Long
        get() = productId
}
