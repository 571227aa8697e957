/*
 * Turns a domain action into a stream of results: variant 0 sends a ConfirmAction to the confirm
 * repository, and any other variant sends a GetSaleAction to the get-sale repository.
 */
package ru.obvirio.app.sale.saleconfirm.presentation

import ru.obvirio.app.sale.saleconfirm.domain.confirm.ConfirmAction
import ru.obvirio.app.sale.saleconfirm.domain.confirm.ConfirmResult
import ru.obvirio.app.sale.saleconfirm.domain.getsale.GetSaleAction
import ru.obvirio.app.sale.saleconfirm.domain.getsale.GetSaleResult

// variant: 0 confirms the sale, else loads it
class SaleConfirmActionMapper(private val presenter: SaleConfirmPresenter, private val variant: Int) : (Any) -> Any {

    override fun invoke(action: Any): Any {
        return when (variant) {
            0 -> {
                // startWith makes Loading the first item, ahead of anything the repository emits.
                // An action of the wrong type for the variant fails the cast with
                // ClassCastException.
                presenter.confirmUseCase.repository.confirm(action as ConfirmAction).startWith(ConfirmResult.Loading)
            }
            else -> {
                presenter.getSaleUseCase.repository.getSale(action as GetSaleAction).startWith(GetSaleResult.Loading)
            }
        }
    }
}
