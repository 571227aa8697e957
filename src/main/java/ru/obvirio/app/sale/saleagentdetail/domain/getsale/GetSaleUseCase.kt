/*
 * Use case that loads one agent sale by handing the action unchanged to AgentRepository.getSale.
 */
package ru.obvirio.app.sale.saleagentdetail.domain.getsale

import io.reactivex.Observable
import ru.obvirio.app.core.domain.usecase.UseCase
import ru.obvirio.app.sale.saleagentdetail.di.PerSaleAgent
import ru.obvirio.app.sale.saleagentdetail.domain.AgentRepository

@PerSaleAgent
class GetSaleUseCase(
    private val repository: AgentRepository
) : UseCase<GetSaleAction, GetSaleResult>() {

    /**
     * Errors are already folded into GetSaleResult.Error by the repository.
     */
    override fun execute(action: GetSaleAction): Observable<GetSaleResult> = repository.getSale(action)
}
