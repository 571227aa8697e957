/*
 * Carries the order id used to request an unfinished order.
 */
package ru.obvirio.app.order.domain.getunfinishedorder

class GetUnfinishedOrderAction(
        val orderId: Long,
)
