package app.cart.results

import ru.obvirio.app.cart.domain.removeitem.RemoveItemAction
import ru.obvirio.app.cart.domain.removeitem.RemoveItemResult
import ru.obvirio.app.cart.domain.model.Order
import timber.log.Timber

class RemoveItemMapper(
    private val action: RemoveItemAction
) : (List<Order>) -> RemoveItemResult {
    /**
     * The cart orders come from the response, but the removed item's id comes from the action.
     */
    override fun invoke(t: List<Order>): RemoveItemResult {
        return RemoveItemResult.Success(t, action.itemId)
    }
}

class RemoveItemErrorMapper(
    private val action: RemoveItemAction
) : (Throwable) -> RemoveItemResult {
    override fun invoke(t: Throwable): RemoveItemResult {
        // The throwable is only logged; callers receive the item id, not the cause.
        Timber.d(t)
        return RemoveItemResult.Error(action.itemId)
    }
}
