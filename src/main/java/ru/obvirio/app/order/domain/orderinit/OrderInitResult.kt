/*
 * Outcome states for order initialisation: loading, success with the order id and nullable
 * payment, success, fail and return URLs, or an error message.
 */
package ru.obvirio.app.order.domain.orderinit

import ru.obvirio.app.core.domain.model.Result

sealed class OrderInitResult: Result {
    data object Loading: OrderInitResult()
    class Success(
        val orderId: Long,
        val paymentUrl: String?,
        val successUrl: String?,
        val failUrl: String?,
        val returnUrl: String?
    ): OrderInitResult()
    class Error(
        val message: String
    ): OrderInitResult()
}
