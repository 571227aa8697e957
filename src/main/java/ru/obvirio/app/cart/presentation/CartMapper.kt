/*
 * Translates cart Events into domain actions and folds domain results into the screen State. Each
 * Event subtype has a named builder plus a toAction overload that forwards to it. The reducer
 * dispatches on the result's type: each load sets its own list state, item removal, update and
 * like replace the cart list with the returned orders, and removal errors record the item id.
 * Results it does not match, such as most Loading values, leave the state unchanged.
 */
package ru.obvirio.app.cart.presentation

import javax.inject.Inject
import ru.obvirio.app.cart.di.PerNewCart
import ru.obvirio.app.cart.domain.getcart.GetCartAction
import ru.obvirio.app.cart.domain.getcart.GetCartResult
import ru.obvirio.app.cart.domain.like.CartLikeResult
import ru.obvirio.app.cart.domain.like.LikeAction
import ru.obvirio.app.cart.domain.removeitem.RemoveItemAction
import ru.obvirio.app.cart.domain.removeitem.RemoveItemResult
import ru.obvirio.app.cart.domain.removeunfinished.RemoveUnfinishedAction
import ru.obvirio.app.cart.domain.removeunfinished.RemoveUnfinishedResult
import ru.obvirio.app.cart.domain.resumeorder.OrderResumeConsumed
import ru.obvirio.app.cart.domain.resumeorder.ResumeOrderAction
import ru.obvirio.app.cart.domain.resumeorder.ResumeOrderResult
import ru.obvirio.app.cart.domain.unfinished.GetUnfinishedAction
import ru.obvirio.app.cart.domain.unfinished.GetUnfinishedResult
import ru.obvirio.app.cart.domain.updateitem.UpdateItemAction
import ru.obvirio.app.cart.domain.updateitem.UpdateItemResult
import ru.obvirio.app.cart.presentation.CartContract.Event
import ru.obvirio.app.cart.presentation.CartContract.State
import ru.obvirio.app.cart.presentation.CartContract.State.CartState
import ru.obvirio.app.core.domain.model.Result

/**
 * Holds no state, so every method depends only on its arguments.
 */
@PerNewCart
class CartMapper @Inject constructor(

) {

    fun getCartAction(event: Event.GetCart) = GetCartAction

    fun getUnfinishedAction(event: Event.GetUnfinished) = GetUnfinishedAction

    fun updateItemAction(event: Event.UpdateItem) = UpdateItemAction(event.itemId, event.sizeId, event.quantity)

    fun removeItemAction(event: Event.RemoveItem) = RemoveItemAction(event.itemId)

    fun removeUnfinishedAction(event: Event.RemoveUnfinished) = RemoveUnfinishedAction(event.itemId)

    fun likeAction(event: Event.Like) = LikeAction(event.itemId)

    /**
     * The event has no fields, so orderId keeps its default of zero.
     */
    fun resumeOrderAction(event: Event.ResumeOrder) = ResumeOrderAction()

    /**
     * Overloads are chosen at compile time from the event's static type; a value typed only as
     * Event matches none of them.
     */
    fun toAction(event: Event.GetCart) = getCartAction(event)

    fun toAction(event: Event.GetUnfinished) = getUnfinishedAction(event)

    fun toAction(event: Event.UpdateItem) = updateItemAction(event)

    fun toAction(event: Event.RemoveItem) = removeItemAction(event)

    fun toAction(event: Event.RemoveUnfinished) = removeUnfinishedAction(event)

    fun toAction(event: Event.Like) = likeAction(event)

    fun toAction(event: Event.ResumeOrder) = resumeOrderAction(event)

    /**
     * Every change of the cart answers the whole cart, which replaces the list shown.
     */
    fun stateReducer(state: State, result: Result): State = when (result) {
        is GetCartResult.Loading -> state.copy(cartState = CartState.Loading)
        is GetCartResult.Success -> state.copy(cartState = CartState.Success(result.orders))
        is GetCartResult.Error -> state.copy(cartState = CartState.Error)
        is GetUnfinishedResult.Loading -> state.copy(unfinishedState = CartState.Loading)
        is GetUnfinishedResult.Success -> state.copy(unfinishedState = CartState.Success(result.data))
        is GetUnfinishedResult.Error -> state.copy(unfinishedState = CartState.Error)
        is RemoveItemResult.Success -> state.copy(cartState = CartState.Success(result.orders), removeError = null)
        is RemoveItemResult.Error -> state.copy(removeError = State.RemoveError(itemId = result.itemId))
        is UpdateItemResult.Success -> state.copy(cartState = CartState.Success(result.orders))
        is CartLikeResult.Success -> state.copy(cartState = CartState.Success(result.groups))
        is RemoveUnfinishedResult.Success -> {
            // This Success carries no list, so orders whose orderId equals the removed itemId are
            // dropped from the cached unfinished list.
            val unfinished = state.unfinishedState
            // If that list is still Loading or Error, nothing is filtered and the whole state,
            // including removeError, is returned unchanged.
            if (unfinished is CartState.Success) {
                // Example: orderIds 5, 7, 9 with itemId 7 leave 5 and 9; an absent id keeps all
                // three but still clears removeError.
                state.copy(unfinishedState = CartState.Success(unfinished.list.filter { it.orderId != result.itemId }), removeError = null)
            } else {
                state
            }
        }
        is RemoveUnfinishedResult.Error -> state.copy(removeError = State.RemoveError(itemId = result.itemId))
        is ResumeOrderResult.Success -> state.copy(
            resumeOrderEvent = State.ResumeOrderEvent(result.bankUrl, result.signature, result.sector, result.id, result.orderId)
        )
        is OrderResumeConsumed -> state.copy(resumeOrderEvent = null)
        else -> state
    }

    /**
     * Entry point for untyped results: the cast throws ClassCastException for a value that does
     * not implement Result.
     */
    fun reduceState(state: State, result: Any): State = stateReducer(state, result as Result)
}
