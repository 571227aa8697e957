package ru.obvirio.app.sale.salesongoingandcompleted.domain.getsales

/**
 * One page of my sales, in progress or completed.
 */
data class GetSalesAction(val page: Int, val isCompleted: Boolean)
