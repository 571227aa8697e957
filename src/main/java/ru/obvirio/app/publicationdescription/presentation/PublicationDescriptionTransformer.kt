/*
 * Assembles the presenter's stream stages from RxJava operators, with the real work passed in
 * through RxFunctionAdapter. Stage 1 shares the event stream and runs PresenterFunction kind 0 on
 * it, which in turn composes this class's executing stage to turn actions into repository results.
 * Stage 0 shares the incoming results, passes them through ProductResultMapper and folds the
 * outcome into one State with the presenter's reduceState.
 */
package ru.obvirio.app.publicationdescription.presentation

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer
import io.reactivex.functions.Function
import io.reactivex.internal.functions.Functions
import io.reactivex.internal.operators.observable.ObservablePublishSelector
import io.reactivex.internal.operators.observable.ObservableScanSeed
import ru.obvirio.app.product.data.ProductResultMapper
import java.util.concurrent.Callable

/**
 * Builds one stage of the presenter's stream; [kind] selects the stage:
 * 0 reduces results into state, 1 turns events into results, otherwise actions are executed.
 */
class PublicationDescriptionTransformer(
    val presenter: PublicationDescriptionPresenter,
    val kind: Int
) : ObservableTransformer<Any, Any> {
    @Suppress("UNCHECKED_CAST")
    override fun apply(observable: Observable<Any>): ObservableSource<Any> {
        return when (kind) {
            0 -> {
                val resultsSelector = RxFunctionAdapter(
                        ProductResultMapper(29),
                        2
                ) as Function<Observable<Any>, ObservableSource<Any>>
                // publish with a selector gives resultsSelector one shared upstream subscription,
                // however often it subscribes inside.
                val selector = ObservablePublishSelector(observable, resultsSelector)
                val state = PublicationDescriptionContract.State(false, null, false, false, false, false, false, null)
                val reducer = RxFunctionAdapter(
                        presenter.mapper::reduceState,
                        3
                )
                // justCallable hands back the same State object for every subscription; scan emits
                // it first, before any result arrives, and then each reduced state.
                val callable: Callable<Any> = Functions.justCallable(state)
                ObservableScanSeed(selector, callable, reducer)
            }
            1 -> {
                val fadapto = RxFunctionAdapter(
                        PresenterFunction(
                                0,
                                presenter
                        ),
                        4
                ) as Function<Observable<Any>, ObservableSource<Any>>
                ObservablePublishSelector(observable, fadapto)
            }
            else -> {
                // flatMap runs every action's request concurrently and merges their results as
                // they arrive; a later action does not cancel an earlier request.
                observable.flatMap(
                        RxFunctionAdapter(
                                PresenterFunction(1, presenter),
                                1
                        ) as Function<Any, ObservableSource<Any>>
                )
            }
        }
    }

}
