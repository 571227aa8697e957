/*
 * Domain contract for loading, updating and deleting account info; each use case in this feature
 * forwards its action to one of these methods and returns the resulting Observable.
 */
package ru.obvirio.app.myaccountinfo.domain

import io.reactivex.Observable
import ru.obvirio.app.myaccountinfo.domain.delete.DeleteAccountAction
import ru.obvirio.app.myaccountinfo.domain.delete.DeleteAccountResult
import ru.obvirio.app.myaccountinfo.domain.getdata.GetDataAction
import ru.obvirio.app.myaccountinfo.domain.getdata.GetDataResult
import ru.obvirio.app.myaccountinfo.domain.update.UpdateAction
import ru.obvirio.app.myaccountinfo.domain.update.UpdateResult

/**
 * Failures come out as result values instead of ending the stream.
 */
interface MyAccountInfoRepository {
    /**
     * The request to send travels inside the action; the stream emits UpdateResult states.
     */
    fun updateAccountInfo(action: UpdateAction): Observable<UpdateResult>
    fun getData(action: GetDataAction): Observable<GetDataResult>
    fun deleteAccount(action: DeleteAccountAction): Observable<DeleteAccountResult>
}
