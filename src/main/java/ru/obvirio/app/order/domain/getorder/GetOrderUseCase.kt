package ru.obvirio.app.order.domain.getorder

import io.reactivex.Observable
import ru.obvirio.app.core.domain.usecase.UseCase
import ru.obvirio.app.order.di.PerOrder
import ru.obvirio.app.order.domain.OrderRepository
import ru.obvirio.app.order.domain.getunfinishedorder.GetUnfinishedOrderResult

/**
 * The seller's part of the cart as an order to check out; it has the unfinished order's shape.
 */
@PerOrder
class GetOrderUseCase(
    private val repository: OrderRepository
) : UseCase<GetOrderAction, GetUnfinishedOrderResult>() {

    override fun execute(action: GetOrderAction): Observable<GetUnfinishedOrderResult> = repository.getOrder(action)
}
