/*
 * Declares the checkout screen's inputs and output: the fragment emits Events, and each result is
 * folded into one immutable State that render draws. OrderCommentState, PromoState and
 * OrderInitEvent are nested statuses inside State; OrderInitEvent is one-shot and stays in State
 * until the fragment answers it with OrderConsume.
 */
package ru.obvirio.app.order.presentation

import ru.obvirio.app.accountaddressmenu.domain.AddressMenuItem
import ru.obvirio.app.cart.domain.model.Order

interface OrderContract {
    /**
     * promo holds the code from the last successful check, promoError carries the whole check
     * status (Idle, Loading or Error), and orderError is set when the unfinished order fails to
     * load.
     */
    data class State(
        val order: Order? = null,
        val address: AddressMenuItem? = null,
        val promo: String? = null,
        val promoError: PromoState = PromoState.Idle,
        val orderInitEvent: OrderInitEvent? = null,
        val orderCommentState: OrderCommentState = OrderCommentState.Idle,
        val currentUserId: Long? = null,
        val orderError: Boolean = false
    )

 

    sealed class Event {
        object OrderConsume : Event()
        class GetOrder(val orderId: Long) : Event()
        class GetDeliveryComment(val orderId: Long?) : Event()
        class GetUnfinishedOrder(val orderId: Long) : Event()
        class OrderInit(val orderId: Long, val comment: String?) : Event()
        class CheckPromo(val promoCode: String?, val orderId: Long) : Event()
        class ResumeOrder(val orderId: Long) : Event()
    }

    sealed class OrderCommentState {
        object Loading : OrderCommentState()
        class Success(val comment: String?) : OrderCommentState()
        object Error : OrderCommentState()
        object Idle : OrderCommentState()
    }
    sealed class OrderInitEvent {
        data class Success(
            val orderId: Long,
            val bankUrl: String?,
            val signature: String?,
            val sector: String?,
            val id: String?
        ) : OrderInitEvent()
        data class Error(val message: String) : OrderInitEvent()
    }
    sealed class PromoState {
        object Idle : PromoState()
        object Loading : PromoState()
        /**
         * A blank message makes the fragment fall back to its generic promo error text.
         */
        class Error(val message: String = "") : PromoState()
    }
}
