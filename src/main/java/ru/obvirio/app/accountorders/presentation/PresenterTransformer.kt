/*
 * Builds the presenter's Rx pipeline from small transformers chosen by kind. Kind 1 publishes the
 * event stream and routes it through PresenterFunction kind 0. Kind 2 flat-maps each action into a
 * use-case run. Kind 0 publishes results through a mapper and scans them into
 * AccountOrdersContract.State.
 */
package ru.obvirio.app.accountorders.presentation

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer
import io.reactivex.functions.Function
import ru.obvirio.app.accountaddress.data.AccountAddressResultMapper

internal class PresenterTransformer(
    private val presenter: AccountOrdersPresenter,
    private val kind: Int
) : ObservableTransformer<Any, Any> {

    @Suppress("UNCHECKED_CAST")
    override fun apply(observable: Observable<Any>): ObservableSource<Any> {
        return when (kind) {
            0 -> {
                // scan emits the default State first, before any result arrives, and then one new
                // State per result produced by reduceState.
                observable.publish(
                    ForwardingFunction(AccountAddressResultMapper(28), 1) as Function<Observable<Any>, ObservableSource<Any>>
                ).scan<Any>(AccountOrdersContract.State(), ForwardingFunction(presenter.mapper::reduceState, 2))
            }
            1 -> {
                val eventFunction = PresenterFunction(presenter, 0)
                // publish lets the selector inside the function share one upstream subscription to
                // the events.
                observable.publish(
                    ForwardingFunction(eventFunction, 3) as Function<Observable<Any>, ObservableSource<Any>>
                )
            }
            else -> {
                val eventFunction = PresenterFunction(presenter, 1)
                // flatMap subscribes to every action's run at once, so results of overlapping
                // requests can interleave.
                observable.flatMap(
                    ForwardingFunction(eventFunction, 0) as Function<Any, ObservableSource<Any>>
                )
            }
        }
    }

}
