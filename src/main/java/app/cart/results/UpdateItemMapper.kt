package app.cart.results

import ru.obvirio.app.cart.domain.updateitem.UpdateItemAction
import ru.obvirio.app.cart.domain.updateitem.UpdateItemResult
import ru.obvirio.app.core.data.responses.CartGroupsResponse
import timber.log.Timber

class UpdateItemMapper(
    private val action: UpdateItemAction
) : (List<CartGroupsResponse>) -> UpdateItemResult {
    override fun invoke(t: List<CartGroupsResponse>): UpdateItemResult {
        // The returned cart group list is passed through unchanged.
        return UpdateItemResult.Success(t)
    }
}

/**
 * This error result carries no item id, so callers cannot tell which update failed.
 */
class UpdateItemErrorMapper : (Throwable) -> UpdateItemResult {
    override fun invoke(t: Throwable): UpdateItemResult {
        Timber.d(t)
        return UpdateItemResult.Error()
    }
}
