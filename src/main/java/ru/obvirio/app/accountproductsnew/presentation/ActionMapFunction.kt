/*
 * Applies a mapper function to an event and casts the result to the action type that mapperId
 * selects, so a mapper returning the wrong action type fails with a ClassCastException at mapping
 * time rather than later in the stream.
 */
package ru.obvirio.app.accountproductsnew.presentation

import io.reactivex.functions.Function
import ru.obvirio.app.accountproductsnew.domain.delete.DeleteAction
import ru.obvirio.app.accountproductsnew.domain.getproducts.GetProductsAction
import ru.obvirio.app.accountproductsnew.domain.getuser.GetUserAction
import ru.obvirio.app.accountproductsnew.domain.publish.PublishAction
import ru.obvirio.app.accountproductsnew.domain.unpublish.UnpublishAction

/** Maps an event to its domain action with the given mapper function; [mapperId] selects the action type. */
class ActionMapFunction(
    private val mapperId: Int,
    private val function: Function1<*, *>
) : Function<Any, Any> {

    @Suppress("UNCHECKED_CAST")
    override fun apply(v: Any): Any {
        // Ids 1 and 3 both expect GetProductsAction, and any id outside 0..4 expects
        // UnpublishAction.
        return when (mapperId) {
            0 -> (function as (Any) -> Any).invoke(v) as DeleteAction
            1 -> (function as (Any) -> Any).invoke(v) as GetProductsAction
            2 -> (function as (Any) -> Any).invoke(v) as GetUserAction
            3 -> (function as (Any) -> Any).invoke(v) as GetProductsAction
            4 -> (function as (Any) -> Any).invoke(v) as PublishAction
            else -> (function as (Any) -> Any).invoke(v) as UnpublishAction
        }
    }

}
