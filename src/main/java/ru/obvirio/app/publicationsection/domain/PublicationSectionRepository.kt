/*
 * Source of the section list as a stream of results.
 */
package ru.obvirio.app.publicationsection.domain

import io.reactivex.Observable

interface PublicationSectionRepository {

    fun getAvailableSections(action: GetAvailableSectionsAction): Observable<GetAvailableSectionsResult>
}
