package ru.obvirio.app.sale.saleagentlist.domain.finishedsales

import ru.obvirio.app.core.domain.model.Result

/**
 * Success holds the agent reports (AgentSaleResponse items).
 */
sealed class FinishedSalesResult : Result {
    object Loading : FinishedSalesResult()
    class Success(val sales: List<*>?) : FinishedSalesResult()
    object Error : FinishedSalesResult()
}
