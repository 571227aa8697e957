package ru.obvirio.app.product.domain.addtowishlist

import ru.obvirio.app.core.domain.model.Result

sealed class AddToWishListResult : Result {
    /** The product is in the wishlist (added) or not (removed) now. */
    class Added(val productId: Long, val added: Boolean) : AddToWishListResult()
    class Error(val productId: Long) : AddToWishListResult()
}
