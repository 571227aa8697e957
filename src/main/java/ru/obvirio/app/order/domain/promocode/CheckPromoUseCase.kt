/*
 * Use case that forwards a promo check to the repository and returns its observable results
 * unchanged. The class adds no mapping, caching or error handling of its own.
 */
package ru.obvirio.app.order.domain.promocode

import io.reactivex.Observable
import ru.obvirio.app.core.domain.usecase.UseCase
import ru.obvirio.app.order.di.PerOrder
import ru.obvirio.app.order.domain.OrderRepository

@PerOrder
class CheckPromoUseCase(
    private val repository: OrderRepository
): UseCase<CheckPromoAction, CheckPromoResult>() {

    override fun execute(action: CheckPromoAction): Observable<CheckPromoResult> = repository.checkPromo(action)
}
