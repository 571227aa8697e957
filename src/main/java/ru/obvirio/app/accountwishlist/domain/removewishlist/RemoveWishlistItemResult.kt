/*
 * Outcomes of removing a wishlist item. Success echoes the productId, which defaults to 0 when the
 * caller leaves it out.
 */
package ru.obvirio.app.accountwishlist.domain.removewishlist

import ru.obvirio.app.core.domain.model.Result

sealed class RemoveWishlistItemResult : Result {
    class Loading : RemoveWishlistItemResult()
    class Success(val productId: Long = 0) : RemoveWishlistItemResult()
    object Unauthorized : RemoveWishlistItemResult()
    object Error : RemoveWishlistItemResult()

}
