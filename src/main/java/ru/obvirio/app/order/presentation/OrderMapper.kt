/*
 * Each action builder copies ids out of its event, while reduceState maps every known result onto
 * a copy of the State and leaves any other result unchanged. Order-init and resume results fill
 * the same one-shot OrderInitEvent, which OrderInitConsumed clears again. Because reduceState
 * writes acceptedPromo and orderInitAction reads it, a promo check must succeed before the init
 * event is mapped for the code to be sent.
 */
package ru.obvirio.app.order.presentation

import ru.obvirio.app.core.domain.model.Result
import ru.obvirio.app.order.domain.deliverycomment.GetDeliveryCommentAction
import ru.obvirio.app.order.domain.deliverycomment.GetDeliveryCommentResult
import ru.obvirio.app.order.domain.getorder.GetOrderAction
import ru.obvirio.app.order.domain.getunfinishedorder.GetUnfinishedOrderAction
import ru.obvirio.app.order.domain.getunfinishedorder.GetUnfinishedOrderResult
import ru.obvirio.app.order.domain.orderinit.OrderInitAction
import ru.obvirio.app.order.domain.orderinit.OrderInitConsumed
import ru.obvirio.app.order.domain.orderinit.OrderInitResult
import ru.obvirio.app.order.domain.promocode.CheckPromoAction
import ru.obvirio.app.order.domain.promocode.CheckPromoResult
import ru.obvirio.app.order.domain.resumeorder.ResumeOrderAction
import ru.obvirio.app.order.domain.resumeorder.ResumeOrderResult
import ru.obvirio.app.order.presentation.OrderContract.Event
import ru.obvirio.app.order.presentation.OrderContract.OrderCommentState
import ru.obvirio.app.order.presentation.OrderContract.OrderInitEvent
import ru.obvirio.app.order.presentation.OrderContract.PromoState
import ru.obvirio.app.order.presentation.OrderContract.State

/**
 * Turns the checkout's events into actions and folds the results into its state. It keeps the
 * promo code last accepted, which the order is then placed with.
 */
class OrderMapper() {

    /**
     * Null until a promo check succeeds; a successful check whose order has no discount resets it
     * to null, while a failed check leaves the previous code in place.
     */
    private var acceptedPromo: String? = null

    fun getOrderAction(event: Event.GetOrder) = GetOrderAction(event.orderId)

    fun getUnfinishedOrderAction(event: Event.GetUnfinishedOrder) = GetUnfinishedOrderAction(event.orderId)

    fun getDeliveryCommentAction(event: Event.GetDeliveryComment) = GetDeliveryCommentAction(event.orderId)

    fun checkPromoAction(event: Event.CheckPromo) = CheckPromoAction(event.promoCode, event.orderId)

    /**
     * The promo sent is the accepted one held here, whatever the user last typed.
     */
    fun orderInitAction(event: Event.OrderInit) = OrderInitAction(event.orderId, acceptedPromo, null)

    fun resumeOrderAction(event: Event.ResumeOrder) = ResumeOrderAction(event.orderId, null)

    /**
     * Every branch returns a copy, so the state passed in is not changed. A successful
     * unfinished-order load clears orderError, while a failed one keeps the previous order and
     * address. A promo error is built with no message, so the fragment shows its generic text.
     * Resuming yields the same Success shape as init, so both open the hold screen.
     */
    fun reduceState(state: State, result: Result): State = when (result) {
        is GetUnfinishedOrderResult.Success -> state.copy(order = result.order, address = result.addressMenuItem, orderError = false)
        is GetUnfinishedOrderResult.Error -> state.copy(orderError = true)
        is CheckPromoResult.Loading -> state.copy(promoError = PromoState.Loading)
        is CheckPromoResult.Success -> {
            // For example, a check whose returned order carries the discount code "SALE" sets both
            // acceptedPromo and State.promo to "SALE" and replaces the order with the returned
            // one.
            acceptedPromo = result.order.discount?.code
            state.copy(order = result.order, promo = acceptedPromo, promoError = PromoState.Idle)
        }
        is CheckPromoResult.Error -> state.copy(promoError = PromoState.Error())
        is GetDeliveryCommentResult.Loading -> state.copy(orderCommentState = OrderCommentState.Loading)
        is GetDeliveryCommentResult.Success -> state.copy(orderCommentState = OrderCommentState.Success(result.comment))
        is GetDeliveryCommentResult.Error -> state.copy(orderCommentState = OrderCommentState.Error)
        is OrderInitResult.Success -> state.copy(
            orderInitEvent = OrderInitEvent.Success(result.orderId, result.paymentUrl, result.successUrl, result.failUrl, result.returnUrl)
        )
        is OrderInitResult.Error -> state.copy(orderInitEvent = OrderInitEvent.Error(result.message))
        is ResumeOrderResult.Success -> state.copy(
            orderInitEvent = OrderInitEvent.Success(result.orderId, result.paymentUrl, result.successUrl, result.failUrl, result.returnUrl)
        )
        is ResumeOrderResult.Error -> state.copy(orderInitEvent = OrderInitEvent.Error(result.message))
        is OrderInitConsumed -> state.copy(orderInitEvent = null)
        else -> state
    }
}
