/*
 * Boundary between the sales use case and the network. Each call asks for one page, and the answer
 * comes as a stream of GetSalesResult.
 */
package ru.obvirio.app.sale.salesongoingandcompleted.domain

import io.reactivex.Observable
import ru.obvirio.app.sale.salesongoingandcompleted.domain.getsales.GetSalesAction
import ru.obvirio.app.sale.salesongoingandcompleted.domain.getsales.GetSalesResult

interface MySalesInProgressRepository {

    /** Failures arrive as GetSalesResult.Error. */
    fun getSales(action: GetSalesAction): Observable<GetSalesResult>
}
