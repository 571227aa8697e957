/*
 * Builds the RxJava pipelines the presenter composes, chosen by the fixed mode. The two
 * publish-selector modes share one upstream subscription among the type-filtered branches a step
 * function builds. The three flatMap modes hand each action to the step function that calls its
 * use case.
 */
package ru.obvirio.app.accountaddress.presentation

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer
import io.reactivex.functions.Function
import io.reactivex.internal.operators.observable.ObservablePublishSelector

/**
 * Transformers of the presenter: mode 0 maps events to results, modes 1-3 run the
 * delete, get and update actions, any other mode reduces results to state.
 */
class PresenterTransformer(
    private val presenter: AccountAddressPresenter,
    private val mode: Int
) : ObservableTransformer<Any, Any> {

    @Suppress("UNCHECKED_CAST")
    override fun apply(upstream: Observable<Any>): ObservableSource<Any> = when (mode) {
        0 -> {
            // Same as upstream.publish(selector): the selector receives the shared stream, and
            // step function mode 1 splits it by event type.
            ObservablePublishSelector(
                upstream,
                RxFunctionAdapter(AccountAddressStepFunction(1, presenter), 5)
                    as Function<Observable<Any>, ObservableSource<Any>>
            )
        }
        1 -> {
            // flatMap does not cancel an earlier action when a new one arrives, so overlapping
            // requests all run and their results interleave.
            upstream.flatMap(
                RxFunctionAdapter(AccountAddressStepFunction(3, presenter), 2)
                    as Function<Any, ObservableSource<Any>>
            )
        }
        2 -> {
            upstream.flatMap(
                RxFunctionAdapter(AccountAddressStepFunction(2, presenter), 1)
                    as Function<Any, ObservableSource<Any>>
            )
        }
        3 -> {
            upstream.flatMap(
                RxFunctionAdapter(AccountAddressStepFunction(4, presenter), 3)
                    as Function<Any, ObservableSource<Any>>
            )
        }
        else -> {
            ObservablePublishSelector(
                upstream,
                RxFunctionAdapter(AccountAddressStepFunction(0, presenter), 4)
                    as Function<Observable<Any>, ObservableSource<Any>>
            )
        }
    }
}
