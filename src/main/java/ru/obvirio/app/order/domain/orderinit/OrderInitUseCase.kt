/*
 * Use case that hands an order-init action directly to the repository and returns its result
 * stream as is. The class does no mapping or error handling itself.
 */
package ru.obvirio.app.order.domain.orderinit

import io.reactivex.Observable
import ru.obvirio.app.core.domain.usecase.UseCase
import ru.obvirio.app.order.di.PerOrder
import ru.obvirio.app.order.domain.OrderRepository

@PerOrder
class OrderInitUseCase(
    private val repository: OrderRepository
): UseCase<OrderInitAction, OrderInitResult>() {

    override fun execute(action: OrderInitAction): Observable<OrderInitResult> = repository.orderInit(action)
}
