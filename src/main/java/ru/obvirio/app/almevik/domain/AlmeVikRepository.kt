/*
 * Data access for the AlmeVik screen: each operation takes its action object and returns an Rx
 * Observable of the matching result type.
 */
package ru.obvirio.app.almevik.domain

import io.reactivex.Observable

interface AlmeVikRepository {

    fun getUnfinishedPublications(action: GetUnfinishedAction): Observable<GetUnfinishedResult>

    fun deleteDraft(action: DeleteDraftAction): Observable<DeleteDraftResult>

    fun createPublication(action: CreatePublicationAction): Observable<CreatePublicationResult>
}
