/*
 * Reads the delivery comment of an order or of the cart for the checkout screen.
 */
package ru.obvirio.app.order.domain.deliverycomment

import io.reactivex.Observable
import ru.obvirio.app.core.domain.usecase.UseCase
import ru.obvirio.app.order.di.PerOrder
import ru.obvirio.app.order.domain.OrderRepository

@PerOrder
class GetDeliveryCommentUseCase(
    private val repository: OrderRepository
) : UseCase<GetDeliveryCommentAction, GetDeliveryCommentResult>() {

    /**
     * Passes the action straight on; OrderPresenter adds the Loading result in front.
     */
    override fun execute(action: GetDeliveryCommentAction): Observable<GetDeliveryCommentResult> =
        repository.getDeliveryComment(action)
}
