/*
 * Outcome states for resuming an order, shaped like order-init results: loading, success with
 * order id and nullable URLs, or an error message.
 */
package ru.obvirio.app.order.domain.resumeorder

import ru.obvirio.app.core.domain.model.Result

sealed class ResumeOrderResult: Result {
    object Loading: ResumeOrderResult()
    class Success(
        val orderId: Long,
        val paymentUrl: String?,
        val successUrl: String?,
        val failUrl: String?,
        val returnUrl: String?
    ): ResumeOrderResult()
    class Error(
        val message: String
    ): ResumeOrderResult()
}
