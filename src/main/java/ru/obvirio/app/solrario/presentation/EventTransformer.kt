/*
 * Builds the reactive stages that turn the event stream into screen states. Kind 1 shares the
 * upstream through a publish selector and lets EventToResultMapper split it into per-event
 * branches. Kinds 2 to 5 flatMap each action into one repository result stream. Kind 0 takes the
 * merged results past PublicationResultMapper callbacks and a selector, then folds them into State
 * with reduceState.
 */
package ru.obvirio.app.solrario.presentation

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer
import io.reactivex.functions.Consumer
import io.reactivex.internal.functions.Functions
import io.reactivex.internal.operators.observable.ObservableDoOnEach
import io.reactivex.internal.operators.observable.ObservablePublishSelector
import io.reactivex.internal.operators.observable.ObservableScanSeed
import java.util.concurrent.Callable
import kotlin.collections.emptyList
import ru.obvirio.app.publicationextrainfo.presentation.PublicationResultMapper

class EventTransformer(val presenter: SolraRioPresenter, val kind: Int) : ObservableTransformer<Any, Any> {

    override fun apply(upstream: Observable<Any>): ObservableSource<Any> {
        if (kind == 0) {
            // Results are reduced into the screen state, starting from an empty state
            val emptyConsumer: Consumer<Any> = Functions.emptyConsumer()
            // ObservableDoOnEach with only an onNext consumer acts like doOnNext, so errors and
            // completion pass through untouched.
            val beforePublish = ObservableDoOnEach(upstream, FunctionWrapper(PublicationResultMapper(4), 6), emptyConsumer, Functions.EMPTY_ACTION, Functions.EMPTY_ACTION)
            // The publish selector subscribes to the upstream once and lets the wrapped function
            // subscribe to that shared stream as often as it needs.
            val publishSelector = ObservablePublishSelector(beforePublish, FunctionWrapper(PublicationResultMapper(5), 7))
            val afterPublish = ObservableDoOnEach(publishSelector, FunctionWrapper(PublicationResultMapper(6), 8), emptyConsumer, Functions.EMPTY_ACTION, Functions.EMPTY_ACTION)
            // Seed for the scan: nothing loaded, six unfilled steps, publish state Idle, numeric
            // field 0.0. Every
            // later state comes from this through reduceState.
            val initialState = SolraRioContract.State(false, false, false,
                    List(6) { false }, "", "", SolraRioContract.PublishState.Idle, null, false, null, null,
                    null, 0.0, null)
            val reducer = FunctionWrapper(presenter.mapper::reduceState, 0)
            val initialStateSupplier: Callable<Any> = Functions.justCallable(initialState)
            // The scan emits the seed first, then one new state per result, each computed as
            // reduceState(previous, result).
            return ObservableScanSeed(afterPublish, initialStateSupplier, reducer)
        } else if (kind == 1) {
            return ObservablePublishSelector(upstream, FunctionWrapper(EventToResultMapper(presenter, 0), 5))
        }  else if (kind == 2) {
            // flatMap subscribes to each returned result stream as it arrives, so overlapping
            // requests run concurrently and their results may interleave.
            return upstream.flatMap(FunctionWrapper(EventToResultMapper(presenter, 1), 1))
        } else if (kind == 3) {
            return upstream.flatMap(FunctionWrapper(EventToResultMapper(presenter, 3), 3))
        } else if (kind == 4) {
            return upstream.flatMap(FunctionWrapper(EventToResultMapper(presenter, 2), 2))
        } else {
            return upstream.flatMap(FunctionWrapper(EventToResultMapper(presenter, 4), 4))
        }
    }

}
