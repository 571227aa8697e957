/*
 * Outcomes of a removal: the removed id on success, a failure, or an in-progress marker.
 */
package ru.obvirio.app.accountpublication.domain.remove

import ru.obvirio.app.core.domain.model.Result

sealed class RemovePublicationResult : Result {
    class Success(val publicationId: Long): RemovePublicationResult()
    class Error: RemovePublicationResult()
    object Loading: RemovePublicationResult()
}
