/*
 * Converts the outcome of removing an unfinished item into a result carrying the item id from the
 * action, because neither the response body nor the error holds that id.
 */
package app.cart.results

import okhttp3.ResponseBody
import ru.obvirio.app.cart.domain.removeunfinished.RemoveUnfinishedAction
import ru.obvirio.app.cart.domain.removeunfinished.RemoveUnfinishedResult
import timber.log.Timber

class RemoveUnfinishedMapper(
    private val action: RemoveUnfinishedAction
) : (ResponseBody) -> RemoveUnfinishedResult {
    override fun invoke(t: ResponseBody): RemoveUnfinishedResult {
        // The body's content is never read, so any successful response counts as success.
        return RemoveUnfinishedResult.Success(action.itemId)
    }
}

class RemoveUnfinishedErrorMapper(
    private val action: RemoveUnfinishedAction
) : (Throwable) -> RemoveUnfinishedResult {
    override fun invoke(t: Throwable): RemoveUnfinishedResult {
        Timber.d(t)
        return RemoveUnfinishedResult.Error(action.itemId)
    }

}
