/*
 * Turns the screen's GetSales event into an action and folds each GetSalesResult into the list
 * state. Loading and Error change only the status. Success appends the page's sales and moves page
 * on by one, and All appends without moving page. Example: from page 1 with no sales, a Success of
 * 10 sales gives page 2 with 10 sales, and a later All of 4 gives 14 sales, still at page 2.
 */
package ru.obvirio.app.sale.salesongoingandcompleted.presentation

import ru.obvirio.app.sale.salesongoingandcompleted.di.PerMySalesInProgress
import ru.obvirio.app.sale.salesongoingandcompleted.domain.getsales.GetSalesAction
import ru.obvirio.app.sale.salesongoingandcompleted.domain.getsales.GetSalesResult

@PerMySalesInProgress
class MySalesInProgressMapper {

    /**
     * The event's page is passed on unchanged; nothing here checks it against the state's page.
     */
    fun toAction(event: MySalesInProgressContract.Event.GetSales) = GetSalesAction(event.page, event.isCompleted)

    /** Each page's sales are added to those shown and the next page is counted on. */
    fun reduce(state: MySalesInProgressContract.State, result: GetSalesResult): MySalesInProgressContract.State =
        when (result) {
            is GetSalesResult.Loading -> state.copy(getSalesState = MySalesInProgressContract.GetSalesState.Loading)
            is GetSalesResult.Success -> state.copy(
                page = state.page + 1,
                sales = state.sales + result.sales.map(MySalesInProgressContract::SalesModel),
                getSalesState = MySalesInProgressContract.GetSalesState.Success
            )
            is GetSalesResult.All -> state.copy(
                sales = state.sales + result.sales.map(MySalesInProgressContract::SalesModel),
                getSalesState = MySalesInProgressContract.GetSalesState.All
            )
            is GetSalesResult.Error -> state.copy(getSalesState = MySalesInProgressContract.GetSalesState.Error)
        }
}
