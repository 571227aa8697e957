package ru.obvirio.app.order.domain.getorder

/**
 * The seller whose part of the cart is checked out.
 */
data class GetOrderAction(val sellerId: Long)
