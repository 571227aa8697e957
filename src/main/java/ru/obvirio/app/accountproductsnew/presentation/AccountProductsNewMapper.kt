/*
 * Maps each screen event to its domain action and reduces results into state. Each operation lives
 * in a small converter class that receives this mapper. The presenter builds these same converters
 * itself rather than calling toAction, so both paths produce identical actions.
 */
package ru.obvirio.app.accountproductsnew.presentation

import ru.obvirio.app.accountproductsnew.di.PerAccountProductsNew
import ru.obvirio.app.accountproductsnew.domain.delete.DeleteAction
import ru.obvirio.app.accountproductsnew.domain.getproducts.GetProductsAction
import ru.obvirio.app.accountproductsnew.domain.getuser.GetUserAction
import ru.obvirio.app.accountproductsnew.domain.publish.PublishAction
import ru.obvirio.app.accountproductsnew.domain.unpublish.UnpublishAction
import ru.obvirio.app.core.domain.model.Result

@PerAccountProductsNew
class AccountProductsNewMapper {

    fun toAction(event: AccountProductsNewContract.Event.GetProducts): GetProductsAction = EventsToResultGetProducts(this)(event)

    fun toAction(event: AccountProductsNewContract.Event.ApplyNewFilters): GetProductsAction = EventsToResultApplyFilters(this)(event)

    fun toAction(event: AccountProductsNewContract.Event.Publish): PublishAction = EventsToResultPublish(this)(event)

    fun toAction(event: AccountProductsNewContract.Event.Unpublish): UnpublishAction = EventsToResultUnpublish(this)(event)

    fun toAction(event: AccountProductsNewContract.Event.Delete): DeleteAction = EventsToResultDelete(this)(event)

    fun toAction(event: AccountProductsNewContract.Event.GetUser): GetUserAction = EventsToResultGetUser(this)(event)

    /**
     * The result must be a Result; any other type fails the cast with a ClassCastException before
     * the reducer runs.
     */
    fun reduceState(state: AccountProductsNewContract.State, result: Any): AccountProductsNewContract.State =
        StateReducer(this)(state, result as Result)
}
