/*
 * Maps the GetSales event to an action and folds GetSales results into the screen state.
 */
package ru.obvirio.app.sale.saleawaitinglist.presentation

import ru.obvirio.app.sale.saleawaitinglist.di.PerAccountSales
import ru.obvirio.app.sale.saleawaitinglist.domain.GetSalesAction
import ru.obvirio.app.sale.saleawaitinglist.domain.GetSalesResult

@PerAccountSales
class AwaitingSalesMapper {

    fun toAction(event: AwaitingSalesContract.Event.GetSales): GetSalesAction = GetSalesAction()

    /**
     * Unauthorized is shown as the same Error state as a failure. Any result type not listed
     * returns the state unchanged.
     */
    fun reduceState(state: AwaitingSalesContract.State, result: Any): AwaitingSalesContract.State = when (result) {
        is GetSalesResult.Loading -> state.copy(getSalesState = AwaitingSalesContract.GetSalesState.Loading)
        is GetSalesResult.Success -> state.copy(getSalesState = AwaitingSalesContract.GetSalesState.Success(result.sales))
        is GetSalesResult.Error, is GetSalesResult.Unauthorized -> state.copy(getSalesState = AwaitingSalesContract.GetSalesState.Error)
        else -> state
    }
}
