/*
 * Fetches the finished-sales agent reports from SaleAgentListRepository for the sale-agent list
 * screen.
 */
package ru.obvirio.app.sale.saleagentlist.domain.finishedsales

import io.reactivex.Observable
import ru.obvirio.app.core.domain.usecase.UseCase
import ru.obvirio.app.sale.saleagentlist.di.PerSaleAgentList
import ru.obvirio.app.sale.saleagentlist.domain.SaleAgentListRepository

@PerSaleAgentList
class FinishedSalesUseCase(
    val repository: SaleAgentListRepository
) : UseCase<FinishedSalesAction, FinishedSalesResult>() {

    /**
     * startWith emits Loading before it subscribes to the repository stream, so each subscriber
     * sees Loading first and then the repository's own items.
     */
    override fun execute(action: FinishedSalesAction): Observable<FinishedSalesResult> =
        repository.loadFinishedSales(action).startWith(FinishedSalesResult.Loading)
}
