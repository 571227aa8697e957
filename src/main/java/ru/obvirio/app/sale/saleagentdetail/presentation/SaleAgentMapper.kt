/*
 * Turns view events into domain actions and folds each domain result into a new screen State.
 * reduceState copies the state and changes only saleState for sale results or only confirmState
 * for confirm results, so the two parts change separately. Any other result returns the state
 * unchanged.
 */
package ru.obvirio.app.sale.saleagentdetail.presentation

import ru.obvirio.app.core.domain.model.Result
import ru.obvirio.app.sale.saleagentdetail.di.PerSaleAgent
import ru.obvirio.app.sale.saleagentdetail.domain.confirm.AgentConfirmAction
import ru.obvirio.app.sale.saleagentdetail.domain.confirm.AgentConfirmResult
import ru.obvirio.app.sale.saleagentdetail.domain.getsale.GetSaleAction
import ru.obvirio.app.sale.saleagentdetail.domain.getsale.GetSaleResult
import ru.obvirio.app.sale.saleagentdetail.presentation.SaleAgentDetailContract.State
import ru.obvirio.app.sale.saleawaitingitem.domain.Sale

@PerSaleAgent
class SaleAgentMapper {

    fun toAction(event: SaleAgentDetailContract.Event.GetSale) = GetSaleAction(event.saleId)

    fun toAction(event: SaleAgentDetailContract.Event.Confirm) = AgentConfirmAction(event.saleId)

    /**
     * For Success, filterIsInstance keeps only Sale elements and silently drops the rest. Reset
     * returns confirmState to Idle, which render ignores.
     */
    fun reduceState(state: State, result: Result): State = when (result) {
        is GetSaleResult.Loading -> state.copy(saleState = State.SaleState.Loading)
        is GetSaleResult.Success -> state.copy(
            saleState = State.SaleState.Success(
                result.id, result.sum, result.commission, result.finalSum,
                result.sales.filterIsInstance<Sale>(), result.counterpart
            )
        )
        is GetSaleResult.Error -> state.copy(saleState = State.SaleState.Error)
        is AgentConfirmResult.Loading -> state.copy(confirmState = State.ConfirmState.Loading)
        is AgentConfirmResult.Success -> state.copy(confirmState = State.ConfirmState.Success)
        is AgentConfirmResult.Error -> state.copy(confirmState = State.ConfirmState.Error(result.message))
        is AgentConfirmResult.Reset -> state.copy(confirmState = State.ConfirmState.Idle)
        else -> state
    }
}
