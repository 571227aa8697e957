/*
 * Domain contract that turns a GetUrlAction into a stream of GetUrlResult values.
 */
package ru.obvirio.app.cardbinding.domain

import io.reactivex.Observable
import ru.obvirio.app.cardbinding.domain.geturl.GetUrlAction
import ru.obvirio.app.cardbinding.domain.geturl.GetUrlResult

interface CardBindingRepository {

    fun getUrl(action: GetUrlAction): Observable<GetUrlResult>
}
