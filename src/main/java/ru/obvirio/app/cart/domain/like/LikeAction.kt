package ru.obvirio.app.cart.domain.like

/**
 * The cart item to move to the wishlist.
 */
data class LikeAction(val itemId: Long)
