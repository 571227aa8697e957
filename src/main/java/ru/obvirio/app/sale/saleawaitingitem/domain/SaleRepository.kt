/*
 * Declares the sale operations the domain layer uses: loading a sale, refusing it, changing its
 * state and reading user data. Each takes an action value and returns an Observable of result
 * items, so callers take every outcome from one stream.
 */
package ru.obvirio.app.sale.saleawaitingitem.domain

import io.reactivex.Observable
import ru.obvirio.app.sale.saleawaitingitem.domain.getsale.GetSaleAction
import ru.obvirio.app.sale.saleawaitingitem.domain.getsale.GetSaleResult
import ru.obvirio.app.sale.saleawaitingitem.domain.getuserdata.GetUserDataAction
import ru.obvirio.app.sale.saleawaitingitem.domain.getuserdata.GetUserDataResult
import ru.obvirio.app.sale.saleawaitingitem.domain.refuse.RefuseAction
import ru.obvirio.app.sale.saleawaitingitem.domain.refuse.RefuseResult
import ru.obvirio.app.sale.saleawaitingitem.domain.updatestate.UpdateStateAction
import ru.obvirio.app.sale.saleawaitingitem.domain.updatestate.UpdateStateResult

/**
 * Failures arrive as result items instead of onError.
 */
interface SaleRepository {

    fun refuse(action: RefuseAction): Observable<RefuseResult>

    fun getSale(action: GetSaleAction): Observable<GetSaleResult>

    fun updateState(action: UpdateStateAction): Observable<UpdateStateResult>

    fun getUserData(action: GetUserDataAction): Observable<GetUserDataResult>
}
