/*
 * Gives a draft's description as a stream of description results.
 */
package ru.obvirio.app.publicationdescription.domain

import io.reactivex.Observable

interface PublicationDescriptionRepository {

    fun getDescription(action: GetDescriptionAction): Observable<GetDescriptionResult>
}
