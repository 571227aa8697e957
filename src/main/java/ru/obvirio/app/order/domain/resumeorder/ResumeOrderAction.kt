/*
 * Input for resuming an order, with an optional buyer counterparty id.
 */
package ru.obvirio.app.order.domain.resumeorder

data class ResumeOrderAction(
    val orderId: Long,
    val paymentBuyerCounterpartyId: Long?
)
