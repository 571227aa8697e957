/*
 * Request to remove one product from the wishlist; as a data class it compares by productId.
 */
package ru.obvirio.app.accountwishlist.domain.removewishlist

data class RemoveWishlistItemAction(val productId: Long)
