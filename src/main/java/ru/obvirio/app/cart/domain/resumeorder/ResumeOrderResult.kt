/*
 * Stages of resuming an order; only Success carries data, the five fields the reducer copies into
 * State.ResumeOrderEvent.
 */
package ru.obvirio.app.cart.domain.resumeorder

import ru.obvirio.app.core.domain.model.Result

sealed class ResumeOrderResult : Result {
    object Loading : ResumeOrderResult()

    class Success(
            val bankUrl: String,
            val signature: String,
            val sector: String,
            val id: String,
            val orderId: Long
    ) : ResumeOrderResult()

    object Error : ResumeOrderResult()
}
