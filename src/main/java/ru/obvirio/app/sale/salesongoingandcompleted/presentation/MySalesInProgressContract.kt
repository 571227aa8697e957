package ru.obvirio.app.sale.salesongoingandcompleted.presentation

import ru.obvirio.app.core.domain.model.SaleItem

/**
 * My sales in progress or completed, loaded page by page.
 */
interface MySalesInProgressContract {

    sealed class Event {
        class GetSales(val page: Int, val isCompleted: Boolean) : Event()
    }

    /** page is the next page to load. */
    data class State(
        val page: Int = 1,
        val sales: List<SalesModel> = emptyList(),
        val getSalesState: GetSalesState = GetSalesState.Loading
    )

    /** One sale of the list. */
    class SalesModel(val sale: SaleItem)

    /** All means the last page came, so no more are asked for. */
    sealed class GetSalesState {
        object Loading : GetSalesState()
        object Success : GetSalesState()
        object All : GetSalesState()
        object Error : GetSalesState()
    }
}
