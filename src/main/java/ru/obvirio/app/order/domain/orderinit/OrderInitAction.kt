/*
 * Input for order initialisation: order id, optional promo code and buyer counterparty id.
 */
package ru.obvirio.app.order.domain.orderinit

data class OrderInitAction(
    val orderId: Long,
    val promoCode: String?,
    val paymentBuyerCounterpartyId: Long?
)
