package ru.obvirio.app.myaccountinfo.domain

import io.reactivex.internal.operators.observable.ObservableOnErrorReturn
import ru.obvirio.app.myaccountinfo.domain.delete.DeleteAccountAction
import ru.obvirio.app.myaccountinfo.domain.delete.DeleteAccountResult
import ru.obvirio.app.myaccountinfo.domain.getdata.GetDataAction
import ru.obvirio.app.myaccountinfo.domain.getdata.GetDataResult
import ru.obvirio.app.myaccountinfo.domain.update.UpdateAction
import ru.obvirio.app.myaccountinfo.domain.update.UpdateResult

/**
 * Every return type is the onErrorReturn operator, so failures come out as result values instead
 * of ending the stream.
 */
interface MyAccountInfoRepository {
    fun update(action: UpdateAction): ObservableOnErrorReturn<UpdateResult>
    fun getData(action: GetDataAction): ObservableOnErrorReturn<GetDataResult>
    fun deleteAccount(action: DeleteAccountAction): ObservableOnErrorReturn<DeleteAccountResult>
}
