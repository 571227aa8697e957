/*
 * Defines the load event and the awaiting-sales screen state: Idle, which render leaves untouched,
 * Loading, Success with the sales, or Error.
 */
package ru.obvirio.app.sale.saleawaitinglist.presentation

import ru.obvirio.app.core.domain.model.SaleItem

/**
 * The sales that wait for the seller's confirmation.
 */
interface AwaitingSalesContract {

    sealed class Event {
        object GetSales : Event()
    }

    data class State(val getSalesState: GetSalesState)

    sealed class GetSalesState {
        object Idle : GetSalesState()
        object Loading : GetSalesState()
        class Success(val sales: List<SaleItem>) : GetSalesState()
        object Error : GetSalesState()
    }
}
