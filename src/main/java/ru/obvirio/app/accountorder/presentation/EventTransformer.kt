/*
 * Supplies the ObservableTransformers that assemble the order detail state stream. Kind 0
 * publishes incoming items through AccountAddressResultMapper(27) and folds them into
 * OrderDetailContract.State with the presenter's reducer. Kind 1 publishes events into
 * EventToActionMapper's splitter, and kinds 2 and 3 turn actions into repository calls.
 */
package ru.obvirio.app.accountorder.presentation

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer

import ru.obvirio.app.accountaddress.data.AccountAddressResultMapper

internal class EventTransformer(
    private val presenter: OrderDetailPresenter,
    private val kind: Int,
) : ObservableTransformer<Any, Any> {
    override fun apply(args0: Observable<Any>): ObservableSource<Any> {
        return when (kind) {
            0 -> {
                args0.publish(RxCallbackAdapter(AccountAddressResultMapper(27), 4))
                    .scan(
                        OrderDetailContract.State(
                            OrderDetailContract.State.OrderState.Loading,
                            emptyList()
                        ),
                        RxCallbackAdapter(presenter.mapper::reduceState, 5)
                    )
            }
            1 -> {
                args0.publish(RxCallbackAdapter(EventToActionMapper(presenter, 0), 6))
            }
            2 -> {
                // flatMap runs requests side by side; a new action does not cancel a request still
                // in flight.
                args0.flatMap(RxCallbackAdapter(EventToActionMapper(presenter, 1), 2))
            }
            else -> {
                args0.flatMap(RxCallbackAdapter(EventToActionMapper(presenter, 2), 3))
            }
        }
    }
}
