/*
 * Loads finished sales through the API and turns each response, or a failure, into a
 * FinishedSalesResult value.
 */
package ru.obvirio.app.sale.saleagentlist.data

import io.reactivex.Observable
import javax.inject.Inject
import ru.obvirio.app.sale.saleagentlist.di.PerSaleAgentList
import ru.obvirio.app.sale.saleagentlist.domain.SaleAgentListRepository
import ru.obvirio.app.sale.saleagentlist.domain.finishedsales.FinishedSalesAction
import ru.obvirio.app.sale.saleagentlist.domain.finishedsales.FinishedSalesResult

/**
 * Each component instance keeps a single repository because the class carries this scope.
 */
@PerSaleAgentList
class SaleAgentListRepositoryImpl @Inject constructor(val api: SaleAgentListApi)
    : SaleAgentListRepository {

    override fun loadFinishedSales(action: FinishedSalesAction): Observable<FinishedSalesResult> {
        // Unwraps the data list into Success. Any upstream error is turned into the Error result,
        // so subscribers receive that value instead of an onError signal.
        return api.getFinishedSales()
            .map { response -> response.data }
            .map<FinishedSalesResult> { sales -> FinishedSalesResult.Success(sales) }
            .onErrorReturn { FinishedSalesResult.Error }
    }
}
