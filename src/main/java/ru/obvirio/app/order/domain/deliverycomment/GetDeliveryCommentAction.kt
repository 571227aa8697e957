package ru.obvirio.app.order.domain.deliverycomment

/**
 * The unfinished order whose delivery comment is read; null reads the cart's.
 */
data class GetDeliveryCommentAction(val orderId: Long?)
