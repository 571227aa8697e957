/*
 * Turns an event into one of seven cart action types by running the supplied transform and casting
 * its output according to kind. A transform that returns the wrong type makes apply throw
 * ClassCastException rather than pass the value on.
 */
package ru.obvirio.app.cart.presentation

import io.reactivex.functions.Function
import ru.obvirio.app.cart.domain.getcart.GetCartAction
import ru.obvirio.app.cart.domain.like.LikeAction
import ru.obvirio.app.cart.domain.removeitem.RemoveItemAction
import ru.obvirio.app.cart.domain.removeunfinished.RemoveUnfinishedAction
import ru.obvirio.app.cart.domain.resumeorder.ResumeOrderAction
import ru.obvirio.app.cart.domain.unfinished.GetUnfinishedAction
import ru.obvirio.app.cart.domain.updateitem.UpdateItemAction

// Applies the transform and checks that the result is the action type selected by kind.
public class ActionMapper(public val kind: Int, public val transform: (Any) -> Any) :
    Function<Any, Any> {
    override fun apply(event: Any): Any {
        // Kinds 0 to 5 select fixed types. Any other value, including negative ones, expects a
        // LikeAction.
        return when (kind) {
            0 -> transform(event) as ResumeOrderAction
            1 -> transform(event) as GetCartAction
            2 -> transform(event) as RemoveItemAction
            3 -> transform(event) as UpdateItemAction
            4 -> transform(event) as GetUnfinishedAction
            5 -> transform(event) as RemoveUnfinishedAction
            else -> transform(event) as LikeAction
        }
    }
}
