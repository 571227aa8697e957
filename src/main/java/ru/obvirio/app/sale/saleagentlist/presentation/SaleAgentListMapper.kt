/*
 * Maps the load event to an action and folds results into screen state.
 */
package ru.obvirio.app.sale.saleagentlist.presentation

import ru.obvirio.app.sale.saleagentlist.data.AgentSaleResponse
import ru.obvirio.app.sale.saleagentlist.di.PerSaleAgentList
import ru.obvirio.app.sale.saleagentlist.domain.finishedsales.FinishedSalesAction
import ru.obvirio.app.sale.saleagentlist.domain.finishedsales.FinishedSalesResult
import ru.obvirio.app.sale.saleagentlist.presentation.SaleAgentListContract.State

@PerSaleAgentList
class SaleAgentListMapper {

    fun toAction(event: SaleAgentListContract.Event.GetFinishedSales) = FinishedSalesAction()

    /**
     * Loading, Success and Error each replace the whole state, and any other result leaves it
     * unchanged. On Success a null list becomes empty and entries that are not AgentSaleResponse
     * are dropped, so [a, b, x], with x of another type, gives [a, b].
     */
    fun reduceState(state: State, result: Any): State = when (result) {
        is FinishedSalesResult.Loading -> State(State.FinishedListState.Loading)
        is FinishedSalesResult.Success ->
            State(State.FinishedListState.Success(result.sales.orEmpty().filterIsInstance<AgentSaleResponse>()))
        is FinishedSalesResult.Error -> State(State.FinishedListState.Error)
        else -> state
    }
}
