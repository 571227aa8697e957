/*
 * Declares the one event, a request for finished sales, and the state the agent-report screen
 * renders: loading, a list of reports, or an error.
 */
package ru.obvirio.app.sale.saleagentlist.presentation

import ru.obvirio.app.sale.saleagentlist.data.AgentSaleResponse

/**
 * The agent reports of my sales.
 */
interface SaleAgentListContract {

    sealed class Event {
        object GetFinishedSales : Event()
    }

    data class State(val finishedListState: FinishedListState) {
        sealed class FinishedListState {
            object Loading : FinishedListState()
            class Success(val reports: List<AgentSaleResponse>) : FinishedListState()
            object Error : FinishedListState()
        }
    }
}
