/*
 * Declares where the information step gets one draft's size and attribute data, as a stream of
 * results.
 */
package ru.obvirio.app.publicationinformation.domain

import io.reactivex.Observable
import ru.obvirio.app.publicationinformation.domain.getinformation.GetInformationAction
import ru.obvirio.app.publicationinformation.domain.getinformation.GetInformationResult

interface PublicationInformationRepository {

    fun getInformation(action: GetInformationAction): Observable<GetInformationResult>
}
