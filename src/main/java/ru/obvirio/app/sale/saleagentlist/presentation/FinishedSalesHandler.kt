/*
 * Turns a finished-sales action into the repository's result stream, emitting
 * FinishedSalesResult.Loading before anything the repository emits. The input must be a
 * FinishedSalesAction, or the cast throws ClassCastException.
 */
package ru.obvirio.app.sale.saleagentlist.presentation

import ru.obvirio.app.sale.saleagentlist.domain.finishedsales.FinishedSalesAction
import ru.obvirio.app.sale.saleagentlist.domain.finishedsales.FinishedSalesResult

class FinishedSalesHandler(
        private val presenter: SaleAgentListPresenter
) : (Any) -> Any
{
    override fun invoke(input: Any): Any
            = with(presenter.finishedSalesUseCase) {
        repository.loadFinishedSales(input as FinishedSalesAction)
                .startWith(FinishedSalesResult.Loading) }
}
