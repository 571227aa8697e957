/*
 * Domain contract for reading and confirming one agent sale. Both methods return onErrorReturn
 * streams, so failures are meant to arrive as result values, not stream errors.
 */
package ru.obvirio.app.sale.saleagentdetail.domain

import io.reactivex.internal.operators.observable.ObservableOnErrorReturn
import ru.obvirio.app.sale.saleagentdetail.domain.confirm.AgentConfirmAction
import ru.obvirio.app.sale.saleagentdetail.domain.confirm.AgentConfirmResult
import ru.obvirio.app.sale.saleagentdetail.domain.getsale.GetSaleAction
import ru.obvirio.app.sale.saleagentdetail.domain.getsale.GetSaleResult

interface AgentRepository {
    fun getSale(action: GetSaleAction): ObservableOnErrorReturn<GetSaleResult>
    fun confirm(action: AgentConfirmAction): ObservableOnErrorReturn<AgentConfirmResult>
}
