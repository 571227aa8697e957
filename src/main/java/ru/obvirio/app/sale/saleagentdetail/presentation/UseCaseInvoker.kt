/*
 * Turns an action into its use-case stream, prefixed with a Loading result so the reducer sees
 * progress before any real result. Variant 0 expects an AgentConfirmAction and any other value a
 * GetSaleAction; an input of the wrong type throws ClassCastException.
 */
package ru.obvirio.app.sale.saleagentdetail.presentation

import ru.obvirio.app.sale.saleagentdetail.domain.confirm.AgentConfirmAction
import ru.obvirio.app.sale.saleagentdetail.domain.confirm.AgentConfirmResult
import ru.obvirio.app.sale.saleagentdetail.domain.getsale.GetSaleAction
import ru.obvirio.app.sale.saleagentdetail.domain.getsale.GetSaleResult

class UseCaseInvoker(
    private val presenter: SaleAgentPresenter,
    private val variant: Int
) : (Any) -> Any {
    override fun invoke(input: Any): Any {
        return when (variant) {
            0 -> {
                val action = input as AgentConfirmAction
                presenter.confirmUseCase(action).startWith(AgentConfirmResult.Loading)
            }
            else -> {
                val action = input as GetSaleAction
                presenter.getSaleUseCase(action).startWith(GetSaleResult.Loading)
            }
        }
    }
}
