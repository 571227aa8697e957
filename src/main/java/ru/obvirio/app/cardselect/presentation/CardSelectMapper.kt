/*
 * Converts the card screen's events into domain actions and folds domain results into the screen's
 * State. The toAction overloads just delegate to map, and reduceState is the only place results
 * change the state.
 */
package ru.obvirio.app.cardselect.presentation

import ru.obvirio.app.cardselect.di.PerCardSelect
import ru.obvirio.app.cardselect.domain.getcards.GetCardsAction
import ru.obvirio.app.cardselect.domain.getcards.GetCardsResult
import ru.obvirio.app.cardselect.presentation.CardSelectContract.Event
import ru.obvirio.app.cardselect.presentation.CardSelectContract.State
import ru.obvirio.app.core.domain.model.Result
import ru.obvirio.app.order.domain.orderinit.OrderInitAction
import ru.obvirio.app.order.domain.orderinit.OrderInitConsumed
import ru.obvirio.app.order.domain.orderinit.OrderInitResult
import ru.obvirio.app.order.domain.resumeorder.ResumeOrderAction
import ru.obvirio.app.order.domain.resumeorder.ResumeOrderResult

/**
 * One instance per PerCardSelect component. Turns the screen's events into actions (the chosen
 * card pays; the order's promo code travels with a new order) and folds the results into its state.
 */
@PerCardSelect
class CardSelectMapper {

    /**
     * The event itself carries nothing, so every GetCards becomes a fresh action.
     */
    fun map(event: Event.GetCards) = GetCardsAction()

    fun map(event: Event.OrderInit) = OrderInitAction(event.orderId, event.bankUrl, event.cardId)

    fun map(event: Event.ResumeOrder) = ResumeOrderAction(event.orderId, event.cardId)

    /**
     * Each overload is chosen by the event's static type and returns the same action map gives.
     */
    fun toAction(event: Event.GetCards) = map(event)

    fun toAction(event: Event.OrderInit) = map(event)

    fun toAction(event: Event.ResumeOrder) = map(event)

    /**
     * Both order flows share one outcome slot. Their Loading results both become
     * OrderInitEvent.Loading, and their Success results fill the same five fields in the same
     * order. Each Error keeps only its message, and OrderInitConsumed clears the slot. Card
     * results touch only cardsState, and any other result leaves the state as it was.
     */
    fun reduceState(state: State, result: Result): State = when (result) {
        is GetCardsResult.Loading -> state.copy(cardsState = State.CardsState.Loading)
        is GetCardsResult.Success -> state.copy(cardsState = State.CardsState.Success(result.list))
        is GetCardsResult.Error -> state.copy(cardsState = State.CardsState.Error)
        is OrderInitResult.Loading, is ResumeOrderResult.Loading -> state.copy(orderInitEvent = State.OrderInitEvent.Loading)
        is OrderInitResult.Success -> state.copy(orderInitEvent = State.OrderInitEvent.Success(
            result.orderId, result.paymentUrl, result.successUrl, result.failUrl, result.returnUrl))
        is ResumeOrderResult.Success -> state.copy(orderInitEvent = State.OrderInitEvent.Success(
            result.orderId, result.paymentUrl, result.successUrl, result.failUrl, result.returnUrl))
        is OrderInitResult.Error -> state.copy(orderInitEvent = State.OrderInitEvent.Error(result.message))
        is ResumeOrderResult.Error -> state.copy(orderInitEvent = State.OrderInitEvent.Error(result.message))
        is OrderInitConsumed -> state.copy(orderInitEvent = null)
        else -> state
    }
}
