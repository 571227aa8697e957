/*
 * Declares the data operations of the requisite edit screen: loading one counterpart, reading the
 * account's pro state and deleting a counterpart. Each returns an RxJava Observable of results.
 */
package ru.obvirio.app.counterpartedit.domain

import io.reactivex.Observable
import ru.obvirio.app.counterpartedit.domain.deletecounterpart.DeleteCounterpartAction
import ru.obvirio.app.counterpartedit.domain.deletecounterpart.DeleteCounterpartResult
import ru.obvirio.app.counterpartedit.domain.getcountepart.GetCounterpartAction
import ru.obvirio.app.counterpartedit.domain.getcountepart.GetCounterpartResult
import ru.obvirio.app.counterpartedit.domain.prostate.GetProStateResult

interface CounterpartEditRepository {

    fun getCounterpart(action: GetCounterpartAction): Observable<GetCounterpartResult>

    /**
     * Unlike the other two operations, this one takes no action argument.
     */
    fun getProState(): Observable<GetProStateResult>

    fun deleteCounterpart(action: DeleteCounterpartAction): Observable<DeleteCounterpartResult>
}
