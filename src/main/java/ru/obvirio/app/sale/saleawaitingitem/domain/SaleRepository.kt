package ru.obvirio.app.sale.saleawaitingitem.domain

import io.reactivex.internal.operators.observable.ObservableOnErrorReturn
import ru.obvirio.app.sale.saleawaitingitem.domain.getsale.GetSaleAction
import ru.obvirio.app.sale.saleawaitingitem.domain.getsale.GetSaleResult
import ru.obvirio.app.sale.saleawaitingitem.domain.getuserdata.GetUserDataAction
import ru.obvirio.app.sale.saleawaitingitem.domain.getuserdata.GetUserDataResult
import ru.obvirio.app.sale.saleawaitingitem.domain.refuse.RefuseAction
import ru.obvirio.app.sale.saleawaitingitem.domain.refuse.RefuseResult
import ru.obvirio.app.sale.saleawaitingitem.domain.updatestate.UpdateStateAction
import ru.obvirio.app.sale.saleawaitingitem.domain.updatestate.UpdateStateResult

/**
 * Each call returns an on-error-return observable, so failures arrive as result items instead of
 * onError.
 */
interface SaleRepository {

    fun refuse(action: RefuseAction): ObservableOnErrorReturn<RefuseResult>

    fun getSale(action: GetSaleAction): ObservableOnErrorReturn<GetSaleResult>

    fun updateState(action: UpdateStateAction): ObservableOnErrorReturn<UpdateStateResult>

    fun getUserData(action: GetUserDataAction): ObservableOnErrorReturn<GetUserDataResult>
}
