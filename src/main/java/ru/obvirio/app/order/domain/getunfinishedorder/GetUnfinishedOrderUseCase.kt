/*
 * Use case that passes an unfinished-order request straight to the order repository and returns
 * the repository's observable stream unchanged. It holds no state of its own and is annotated with
 * the PerOrder scope.
 */
package ru.obvirio.app.order.domain.getunfinishedorder

import io.reactivex.Observable
import ru.obvirio.app.core.domain.usecase.UseCase
import ru.obvirio.app.order.di.PerOrder
import ru.obvirio.app.order.domain.OrderRepository

@PerOrder
class GetUnfinishedOrderUseCase (
    private val repository: OrderRepository
): UseCase<GetUnfinishedOrderAction, GetUnfinishedOrderResult>() {

    override fun execute(action: GetUnfinishedOrderAction): Observable<GetUnfinishedOrderResult> = repository.getUnfinishedOrder(action)
}
