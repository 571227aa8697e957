/*
 * Use case that runs sale confirmation by handing the action straight to AgentRepository.confirm,
 * with no extra mapping.
 */
package ru.obvirio.app.sale.saleagentdetail.domain.confirm

import io.reactivex.Observable
import ru.obvirio.app.core.domain.usecase.UseCase
import ru.obvirio.app.sale.saleagentdetail.di.PerSaleAgent
import ru.obvirio.app.sale.saleagentdetail.domain.AgentRepository

@PerSaleAgent
class AgentConfirmUseCase(private val repository: AgentRepository) :
    UseCase<AgentConfirmAction, AgentConfirmResult>() {

    /**
     * The repository's stream is returned as a plain Observable, and its errors already arrive as
     * Error.
     */
    override fun execute(action: AgentConfirmAction): Observable<AgentConfirmResult> = repository.confirm(action)
}
