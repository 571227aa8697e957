/*
 * Both methods return streams of result objects rather than raw responses. GetPublicationUseCase
 * adds a Loading item ahead of whatever getPublications emits.
 */
package ru.obvirio.app.accountpublication.domain

import io.reactivex.Observable
import ru.obvirio.app.accountpublication.domain.get.GetPublicationAction
import ru.obvirio.app.accountpublication.domain.get.GetPublicationResult
import ru.obvirio.app.accountpublication.domain.remove.RemovePublicationAction
import ru.obvirio.app.accountpublication.domain.remove.RemovePublicationResult

interface AccountPublicationRepository {

    fun getPublications(action: GetPublicationAction): Observable<GetPublicationResult>

    fun removePublication(action: RemovePublicationAction): Observable<RemovePublicationResult>
}
