/*
 * Translates screen Events into domain actions, one function per event type, and hands state
 * reduction to a reducer.
 */
package ru.obvirio.app.accountfollowprice.presentation

import ru.obvirio.app.accountfollowprice.di.PerAccountFollowPrice
import ru.obvirio.app.accountfollowprice.domain.getfollowprice.GetFollowPriceAction
import ru.obvirio.app.accountfollowprice.domain.getsizes.GetSizesAction
import ru.obvirio.app.accountfollowprice.domain.unfollow.UnfollowAction
import ru.obvirio.app.core.domain.model.Result
import ru.obvirio.app.product.domain.addtocart.AddToCartAction

@PerAccountFollowPrice
class AccountFollowPriceMapper {

    fun getFollowPrice(event: AccountFollowPriceContract.Event.GetFollowPriceList) = GetFollowPriceAction()

    fun unfollow(event: AccountFollowPriceContract.Event.Unfollow) = UnfollowAction(event.productId)

    fun addToCart(event: AccountFollowPriceContract.Event.AddToCart) = AddToCartAction(event.productId, event.sizeId)

    fun getSizes(event: AccountFollowPriceContract.Event.GetSizes) = GetSizesAction(event.productId)

    /**
     * The toAction overloads are chosen by the event's static type and forward to the named
     * functions above, so either name gives the same action.
     */
    fun toAction(event: AccountFollowPriceContract.Event.GetFollowPriceList) = getFollowPrice(event)

    fun toAction(event: AccountFollowPriceContract.Event.Unfollow) = unfollow(event)

    fun toAction(event: AccountFollowPriceContract.Event.AddToCart) = addToCart(event)

    fun toAction(event: AccountFollowPriceContract.Event.GetSizes) = getSizes(event)

    /**
     * A new ReducerFunction, given this mapper, is made on each call and computes the next State
     * from the current State and a Result.
     */
    fun reduceState(state: AccountFollowPriceContract.State, result: Result): AccountFollowPriceContract.State =
        ReducerFunction(this).invoke(state, result)
}
