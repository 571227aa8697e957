package ru.obvirio.app.ordercomment.data

/**
 * Which comment the screen edits: the buyer's delivery comment of an order, of the cart (no order
 * yet), or the seller's pickup comment. The name is also the fragment result's key.
 */
enum class OrderCommentType {
    DELIVERY,
    CART,
    PICKUP,
    PICKUP_COMMENT
}
