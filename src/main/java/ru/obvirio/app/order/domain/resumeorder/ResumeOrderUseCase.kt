/*
 * Use case that delegates order resumption to the repository and returns its observable result
 * stream unchanged. The class keeps no state and does no mapping of its own.
 */
package ru.obvirio.app.order.domain.resumeorder

import io.reactivex.Observable
import ru.obvirio.app.core.domain.usecase.UseCase
import ru.obvirio.app.order.di.PerOrder
import ru.obvirio.app.order.domain.OrderRepository

@PerOrder
class ResumeOrderUseCase(
    private val repository: OrderRepository
): UseCase<ResumeOrderAction, ResumeOrderResult>() {

    override fun execute(action: ResumeOrderAction): Observable<ResumeOrderResult> = repository.resumeOrder(action)
}
