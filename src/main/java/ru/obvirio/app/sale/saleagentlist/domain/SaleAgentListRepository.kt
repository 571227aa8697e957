package ru.obvirio.app.sale.saleagentlist.domain

import io.reactivex.Observable
import ru.obvirio.app.sale.saleagentlist.domain.finishedsales.FinishedSalesAction
import ru.obvirio.app.sale.saleagentlist.domain.finishedsales.FinishedSalesResult

interface SaleAgentListRepository {

    /** The agent reports of my sales; failures arrive as FinishedSalesResult.Error. */
    fun loadFinishedSales(action: FinishedSalesAction): Observable<FinishedSalesResult>
}
