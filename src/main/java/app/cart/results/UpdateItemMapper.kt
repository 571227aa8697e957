/*
 * Turns the result of updating a cart item into an UpdateItemResult: the returned orders become
 * Success, and any throwable is logged at debug level and becomes a fresh Error instance.
 */
package app.cart.results

import ru.obvirio.app.cart.domain.updateitem.UpdateItemAction
import ru.obvirio.app.cart.domain.updateitem.UpdateItemResult
import ru.obvirio.app.cart.domain.model.Order
import timber.log.Timber

class UpdateItemMapper(
    private val action: UpdateItemAction
) : (List<Order>) -> UpdateItemResult {
    override fun invoke(t: List<Order>): UpdateItemResult {
        // The cart as it stands after the update.
        return UpdateItemResult.Success(t)
    }
}

class UpdateItemErrorMapper : (Throwable) -> UpdateItemResult {
    override fun invoke(t: Throwable): UpdateItemResult {
        Timber.d(t)
        return UpdateItemResult.Error()
    }
}
