/*
 * Turns the outcome of a publication removal into a RemovePublicationResult; success carries the
 * publicationId read from the held action, and the error branch drops the throwable.
 */
package app.di

import okhttp3.ResponseBody
import ru.obvirio.app.accountpublication.domain.remove.RemovePublicationAction
import ru.obvirio.app.accountpublication.domain.remove.RemovePublicationResult

// kind 0 maps a successful response body, any other kind maps an error.
class RemovePublicationMapper(
    @JvmField val action: RemovePublicationAction,
    @JvmField val kind: Int
) : (Any) -> (Any) {
    override fun invoke(it: Any): Any {
        return when (kind) {
            0 -> {
                // A mismatched input type throws ClassCastException.
                it as ResponseBody
                RemovePublicationResult.Success(action.publicationId)
            }
            else -> {
                it as Throwable
                RemovePublicationResult.Error()
            }
        }
    }
}
