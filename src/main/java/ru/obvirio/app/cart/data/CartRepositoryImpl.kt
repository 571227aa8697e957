/*
 * Turns cart domain actions into RxJava streams of results by calling CartApi and chaining mapping
 * steps over each response. Every method assembles operators directly: at least one ObservableMap
 * stage, then an ObservableOnErrorReturn. That last stage turns a failure into a final emitted
 * value followed by completion, so subscribers receive errors as items rather than through
 * onError. No request is made until the returned stream is subscribed.
 */
package ru.obvirio.app.cart.data

import android.content.Context

import io.reactivex.internal.functions.Functions
import io.reactivex.internal.operators.observable.ObservableDoOnEach
import io.reactivex.internal.operators.observable.ObservableMap
import io.reactivex.internal.operators.observable.ObservableOnErrorReturn

import app.common.functions.ResultFunction
import app.data.mappers.ResponseMapper
import results.CartResultMapper
import app.cart.results.RemoveItemErrorMapper
import app.cart.results.RemoveItemMapper
import app.cart.results.RemoveUnfinishedErrorMapper
import app.cart.results.RemoveUnfinishedMapper
import app.cart.results.ResultAdapter
import app.cart.results.UpdateItemErrorMapper
import app.cart.results.UpdateItemMapper

import ru.obvirio.app.cart.di.PerNewCart
import ru.obvirio.app.cart.domain.CartRepository
import ru.obvirio.app.cart.domain.getcart.GetCartAction
import ru.obvirio.app.cart.domain.like.LikeAction
import ru.obvirio.app.cart.domain.removeitem.RemoveItemAction
import ru.obvirio.app.cart.domain.removeunfinished.RemoveUnfinishedAction
import ru.obvirio.app.cart.domain.resumeorder.ResumeOrderAction
import ru.obvirio.app.cart.domain.unfinished.GetUnfinishedAction
import ru.obvirio.app.cart.domain.updateitem.UpdateItemAction

@PerNewCart
class CartRepositoryImpl(
    context: Context,
    @JvmField val api: CartApi
) : CartRepository {

    override fun getCart(action: GetCartAction): ObservableOnErrorReturn<*> {
        val map = ObservableMap(api.getGroupedCart(), ResultFunction(ResponseMapper(27), 19))
        val map1 = ObservableMap(map, ResultFunction(ResponseMapper(28), 20))
        // Runs a side effect on each mapped item without changing it. The error, completion and
        // after-terminate handlers are empty, so failures pass through to the error-return stage.
        val each = ObservableDoOnEach(map1, ResultFunction(ResponseMapper(29), 21), Functions.emptyConsumer(), Functions.EMPTY_ACTION, Functions.EMPTY_ACTION)
        val map2 = ObservableMap(each, ResultFunction(CartResultMapper(0), 23))
        return ObservableOnErrorReturn(map2, ResultFunction(CartResultMapper(1), 24))
    }

    override fun removeItem(action: RemoveItemAction): ObservableOnErrorReturn<*> {
        // Sends count 0 for the action's item id through the same PATCH endpoint that updateItem
        // uses.
        val map = ObservableMap(api.removeItem(action.itemId, 0), ResultFunction(ResponseMapper(19), 7))
        val map1 = ObservableMap(map, ResultFunction(ResponseMapper(20), 8))
        // The success and error mappers receive the same action.
        val map2 = ObservableMap(map1, ResultFunction(RemoveItemMapper(action), 9))
        return ObservableOnErrorReturn(map2, ResultFunction(RemoveItemErrorMapper(action), 10))
    }

    /**
     * Declared without override, so callers need the concrete class. The action's size id and
     * quantity are passed as they are, and null values drop those query parameters.
     */
    fun updateItem(action: UpdateItemAction): ObservableOnErrorReturn<*> {
        val map = ObservableMap(api.updateItem(action.itemId, action.sizeId, action.quantity), ResultFunction(ResponseMapper(19), 7))
        val map1 = ObservableMap(map, ResultFunction(ResponseMapper(20), 8))
        val map2 = ObservableMap(map1, ResultFunction(UpdateItemMapper(action), 9))
        return ObservableOnErrorReturn(map2, ResultFunction(UpdateItemErrorMapper(), 10))
    }

    override fun like(action: LikeAction): ObservableOnErrorReturn<*> {
        val map = ObservableMap(api.likeItem(action.itemId), ResultFunction(ResponseMapper(18), 11))
        val map1 = ObservableMap(map, ResultFunction(ResponseMapper(26), 22))
        val map2 = ObservableMap(map1, ResultFunction(CartResultMapper(5), 28))
        return ObservableOnErrorReturn(map2, ResultFunction(CartResultMapper(6), 29))
    }

    /**
     * The unfinished-order list skips the ResponseMapper stages and is handled only by cart result
     * mappers. The last of these supplies the value emitted on failure.
     */
    override fun getUnfinished(action: GetUnfinishedAction): ObservableOnErrorReturn<*> {
        val map = ObservableMap(api.getUnfinishedList(), ResultFunction(CartResultMapper(2), 25))
        val map1 = ObservableMap(map, ResultFunction(CartResultMapper(3), 26))
        return ObservableOnErrorReturn(map1, ResultFunction(CartResultMapper(4), 27))
    }

    override fun removeUnfinished(action: RemoveUnfinishedAction): ObservableOnErrorReturn<*> {
        // The delete call returns a raw ResponseBody rather than a wrapped response, so a
        // ResultAdapter applies RemoveUnfinishedMapper with the action in a single map step.
        val map = ObservableMap(api.deleteUnfinished(action.itemId), ResultAdapter(0, RemoveUnfinishedMapper(action)))
        return ObservableOnErrorReturn(map, ResultFunction(RemoveUnfinishedErrorMapper(action), 6))
    }

    override fun resumeOrder(action: ResumeOrderAction): ObservableOnErrorReturn<*> {
        // fromMobile is always sent as true. Both the success and the failure results come from
        // ResponseMapper stages, with no cart-specific mapper.
        val map = ObservableMap(api.resumeHold(action.orderId, true), ResultFunction(ResponseMapper(21), 12))
        val map1 = ObservableMap(map, ResultFunction(ResponseMapper(22), 13))
        return ObservableOnErrorReturn(map1, ResultFunction(ResponseMapper(23), 14))
    }
}
