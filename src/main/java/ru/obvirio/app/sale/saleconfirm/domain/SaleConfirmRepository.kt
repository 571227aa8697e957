package ru.obvirio.app.sale.saleconfirm.domain

import io.reactivex.Observable
import ru.obvirio.app.core.domain.model.Result
import ru.obvirio.app.sale.saleconfirm.domain.confirm.ConfirmAction
import ru.obvirio.app.sale.saleconfirm.domain.getsale.GetSaleAction

interface SaleConfirmRepository {

    /** ConfirmResult.Success, or ConfirmResult.Error with the server's message. */
    fun confirm(action: ConfirmAction): Observable<Result>

    /** The sale with the pickup time slots (GetSaleResult.Success), or GetSaleResult.Error. */
    fun getSale(action: GetSaleAction): Observable<Result>
}
