/*
 * Builds the pipeline from screen events to repository results for OrderDetailPresenter. Kind 0
 * receives the event stream, splits it by event type, maps each type to its action and passes it
 * through EventTransformer kinds 2 and 3. Those call back into kinds 1 and 2 here, which run the
 * repository request.
 */
package ru.obvirio.app.accountorder.presentation

import io.reactivex.Observable

import ru.obvirio.app.accountorder.domain.getdocuments.GetDocumentsAction
import ru.obvirio.app.accountorder.domain.getdocuments.GetDocumentsResult
import ru.obvirio.app.accountorder.domain.getorder.GetOrderDetailAction
import ru.obvirio.app.accountorder.domain.getorder.GetOrderDetailResult

internal class EventToActionMapper(
    private val presenter: OrderDetailPresenter,
    private val kind: Int,
) : Function1<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(args0: Any?): Any? {
        return when (kind) {
            0 -> {
                // args0 is the stream given by publish in EventTransformer kind 1, so both ofType
                // branches below share one upstream subscription.
                val observable = args0 as Observable<Any>
                val orderDetails = observable.ofType(OrderDetailContract.Event.GetOrderDetails::class.java)
                    .map(ActionMapper<OrderDetailContract.Event.GetOrderDetails>(0, presenter.mapper::toGetOrderDetailAction))
                    .compose(EventTransformer(presenter, 2))
                val documents = observable.ofType(OrderDetailContract.Event.GetDocuments::class.java)
                    .map(ActionMapper<OrderDetailContract.Event.GetDocuments>(1, presenter.mapper::toGetDocumentsAction))
                    .compose(EventTransformer(presenter, 3))
                // merge forwards results from both branches as they arrive; neither waits for the
                // other.
                Observable.merge(orderDetails, documents)
            }
            1 -> {
                val action = args0 as GetOrderDetailAction
                // Loading is emitted before any repository value, so the reducer can show progress
                // first.
                presenter.getOrderDetailUseCase.repository.getOrderDetail(action)
                    .startWith(GetOrderDetailResult.Loading)
            }
            else -> {
                val action = args0 as GetDocumentsAction
                presenter.getDocumentsUseCase.repository.getDocuments(action)
                    .startWith(GetDocumentsResult.Loading)
            }
        }
    }
}
