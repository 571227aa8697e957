/*
 * Builds the Rx stages of the presenter's pipeline, chosen by kind. The else branch shares the
 * event stream and hands it to EventResultMapper(0). Kinds 1 to 3 flatMap each action into its use
 * case result stream. Kind 0 publishes its upstream into ResultMapper(3) and folds what comes out
 * into MyAccountInfoContract.State through the presenter mapper's reduceState.
 */
package ru.obvirio.app.myaccountinfo.presentation

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer
import io.reactivex.functions.Function
import io.reactivex.internal.functions.Functions
import io.reactivex.internal.operators.observable.ObservablePublishSelector
import io.reactivex.internal.operators.observable.ObservableScanSeed
import ru.obvirio.app.myaccountinfo.data.ResultMapper

class PresenterTransformer(private val presenter: MyAccountInfoPresenter, private val kind: Int) :
        ObservableTransformer<Any, Any> {

    @Suppress("UNCHECKED_CAST")
    override fun apply(upstream: Observable<Any>): ObservableSource<Any> {
        return when (kind) {
            0 -> {
                // Results are folded into the screen state, starting from an empty state
                val selector = ObservablePublishSelector(upstream,
                        ReducerFunction(ResultMapper(3), 5) as Function<Observable<Any>, ObservableSource<Any>>)
                // The scan starts from a fresh MyAccountInfoContract.State, which it emits first.
                // Each later item is passed with the previous state to reduceState through
                // ReducerFunction's two-argument apply.
                ObservableScanSeed(selector, Functions.justCallable(MyAccountInfoContract.State()),
                        ReducerFunction(presenter.mapper::reduceState, 6))
            }
            1 -> {
                // flatMap does not cancel earlier inner streams. If two actions of the same type
                // arrive close together, both use cases run and their Loading and result items can
                // interleave.
                upstream.flatMap(ReducerFunction(EventResultMapper(presenter, 3), 3) as Function<Any, ObservableSource<Any>>)
            }
            2 -> {
                upstream.flatMap(ReducerFunction(EventResultMapper(presenter, 2), 2) as Function<Any, ObservableSource<Any>>)
            }
            3 -> {
                upstream.flatMap(ReducerFunction(EventResultMapper(presenter, 1), 1) as Function<Any, ObservableSource<Any>>)
            }
            else -> {
                // The publish selector lets EventResultMapper(0) filter the upstream several times
                // with ofType while the source itself is subscribed only once.
                ObservablePublishSelector(upstream,
                        ReducerFunction(EventResultMapper(presenter, 0), 4) as Function<Observable<Any>, ObservableSource<Any>>)
            }
        }
    }

}
