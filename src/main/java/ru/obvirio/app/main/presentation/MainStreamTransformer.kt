/*
 * Builds the presenter's stream stages as RxJava transformers, one per kind. Kind 0 turns results
 * into states, kind 1 shares the upstream through a publish selector, and the remaining kinds
 * flatMap each element through a presenter ListMapper step. Every stage pairs a
 * DelegatingFunctionWrapper kind with a ListMapper kind, so both numbers must change together or
 * the wrapper casts fail at runtime.
 */
package ru.obvirio.app.main.presentation

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer
import io.reactivex.internal.functions.Functions
import io.reactivex.internal.operators.observable.ObservableDoOnEach
import io.reactivex.internal.operators.observable.ObservablePublishSelector
import io.reactivex.internal.operators.observable.ObservableScanSeed
import io.reactivex.internal.operators.observable.ObservableSkip
import ru.obvirio.app.landingnew.data.ResultMapper

class MainStreamTransformer(presenter: MainPresenter, kind: Int) : ObservableTransformer<Any?, Any?> {
    val presenter = presenter
    val kind = kind

    override fun apply(upstream: Observable<Any?>): ObservableSource<Any?> {
        val model: MainPresenter = presenter
        // For kind 0, wrapper kind 18 falls to the ResultMapper branch of apply, and kind 19 is
        // the BiFunction reducer. The seed state has null first fields, every boolean false except
        // the last, counters at zero and both sub-states Idle.
        when (kind) {
            // Folds the results into the state, starting from the initial state, and drops that initial emission
            0 -> return ObservableSkip(
                ObservableScanSeed(
                    ObservablePublishSelector(upstream, DelegatingFunctionWrapper(18, ResultMapper(23))),
                    Functions.justCallable(MainContract.State(null, null, false, false, false, false, false, false, false, false, 0, 0, MainContract.SettingsState.Idle, 0, MainContract.WishListState.Idle, true)),
                    DelegatingFunctionWrapper(19, model.mapper::reduceState)
                ),
                1L
            )
            // The selector can subscribe several branches to one shared upstream subscription.
            1 -> return ObservablePublishSelector(upstream, DelegatingFunctionWrapper(16, ListMapper(0, model)))
            2 -> return upstream.flatMap(DelegatingFunctionWrapper(9, ListMapper(2, model)))
            3 -> return upstream.flatMap(DelegatingFunctionWrapper(14, ListMapper(7, model)))
            4 -> return upstream.flatMap(DelegatingFunctionWrapper(15, ListMapper(8, model)))
            5 -> return upstream.flatMap(DelegatingFunctionWrapper(13, ListMapper(6, model)))
            6 -> return upstream.flatMap(DelegatingFunctionWrapper(12, ListMapper(5, model)))
            // Kind 7 also runs ListMapper step 4 on each element the flatMap emits. Errors and
            // completion pass through untouched.
            7 -> return ObservableDoOnEach(
                upstream.flatMap(DelegatingFunctionWrapper(10, ListMapper(3, model))),
                DelegatingFunctionWrapper(11, ListMapper(4, model)),
                Functions.emptyConsumer(),
                Functions.EMPTY_ACTION,
                Functions.EMPTY_ACTION
            )
            8 -> return upstream.flatMap(DelegatingFunctionWrapper(8, ListMapper(1, model)))
            else -> return upstream.flatMap(DelegatingFunctionWrapper(17, ListMapper(9, model)))
        }
    }
}
