/*
 * Starts an order by passing the action to CardSelectRepository.initOrder. It then casts each
 * emitted item to OrderInitResult so callers get a typed stream.
 */
package ru.obvirio.app.cardselect.domain.initorder

import io.reactivex.Observable
import ru.obvirio.app.cardselect.di.PerCardSelect
import ru.obvirio.app.cardselect.domain.CardSelectRepository
import ru.obvirio.app.core.domain.usecase.UseCase
import ru.obvirio.app.order.domain.orderinit.OrderInitAction
import ru.obvirio.app.order.domain.orderinit.OrderInitResult

@PerCardSelect
class OrderInitUseCase(
    private val repository: CardSelectRepository
) : UseCase<OrderInitAction, OrderInitResult>() {

    /**
     * Any item that is not an OrderInitResult ends the stream with a ClassCastException instead of
     * being skipped.
     */
    override fun execute(action: OrderInitAction): Observable<OrderInitResult> =
        repository.initOrder(action).cast(OrderInitResult::class.java)
}
