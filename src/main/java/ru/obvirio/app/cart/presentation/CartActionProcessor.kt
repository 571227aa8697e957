/*
 * Maps a cart action to its use case's stream by kind. The stream is prefixed with that action's
 * Loading result, so subscribers see the loading result before any result the use case produces.
 * The input must already be the action type that kind selects, or the cast throws. The kind
 * numbering here is not the same as ActionMapper's: for example, 0 here means GetCartAction, but
 * there it means ResumeOrderAction.
 */
package ru.obvirio.app.cart.presentation

import ru.obvirio.app.cart.domain.getcart.GetCartAction
import ru.obvirio.app.cart.domain.getcart.GetCartResult
import ru.obvirio.app.cart.domain.like.CartLikeResult
import ru.obvirio.app.cart.domain.like.LikeAction
import ru.obvirio.app.cart.domain.removeitem.RemoveItemAction
import ru.obvirio.app.cart.domain.removeitem.RemoveItemResult
import ru.obvirio.app.cart.domain.removeunfinished.RemoveUnfinishedAction
import ru.obvirio.app.cart.domain.removeunfinished.RemoveUnfinishedResult
import ru.obvirio.app.cart.domain.resumeorder.ResumeOrderAction
import ru.obvirio.app.cart.domain.resumeorder.ResumeOrderResult
import ru.obvirio.app.cart.domain.unfinished.GetUnfinishedAction
import ru.obvirio.app.cart.domain.unfinished.GetUnfinishedResult
import ru.obvirio.app.cart.domain.updateitem.UpdateItemAction
import ru.obvirio.app.cart.domain.updateitem.UpdateItemResult

// Runs the use case for the action and emits its loading result first.
public class CartActionProcessor(public val presenter: CartPresenter, public val kind: Int) :
    Function1<Any, Any> {
    override fun invoke(input: Any): Any {
        // Every branch calls the matching use case held by presenter with the cast action, then
        // applies startWith to the stream it returns.
        return when (kind) {
            0 -> (input as GetCartAction).let { action -> presenter.getCartUseCase(action).startWith(GetCartResult.Loading) }
            // The Loading result carries the action's itemId, so it names the unfinished item
            // being removed.
            1 -> (input as RemoveUnfinishedAction).let { action -> presenter.removeUnfinishedUseCase(action).startWith(RemoveUnfinishedResult.Loading(action.itemId)) }
            // UpdateItemResult.Loading is built fresh on each call, while GetCart, ResumeOrder,
            // Like and GetUnfinished reuse a single Loading object.
            2 -> (input as UpdateItemAction).let { action -> presenter.updateItemUseCase(action).startWith(UpdateItemResult.Loading()) }
            3 -> (input as ResumeOrderAction).let { action -> presenter.resumeOrderUseCase(action).startWith(ResumeOrderResult.Loading) }
            4 -> (input as LikeAction).let { action -> presenter.likeUseCase(action).startWith(CartLikeResult.Loading) }
            // Any kind other than 0 to 5 falls through to removing an item, whose Loading result
            // also carries the item's itemId.
            5 -> (input as GetUnfinishedAction).let { action -> presenter.getUnfinishedUseCase(action).startWith(GetUnfinishedResult.Loading) }
            else -> (input as RemoveItemAction).let { action -> presenter.removeItemUseCase(action).startWith(RemoveItemResult.Loading(action.itemId)) }
        }
    }
}
