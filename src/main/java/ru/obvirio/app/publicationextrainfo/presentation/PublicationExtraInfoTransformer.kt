/*
 * Assembles the presenter's stream stages from RxJava operator classes, with each mode wrapping
 * its handler, mapper or reducer in an ObservableFunctionAdapter whose kind picks the interface
 * path.
 */
package ru.obvirio.app.publicationextrainfo.presentation

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer
import io.reactivex.internal.functions.Functions
import io.reactivex.internal.operators.observable.ObservablePublishSelector
import io.reactivex.internal.operators.observable.ObservableScanSeed
import io.reactivex.internal.operators.observable.ObservableSkip
import ru.obvirio.app.publicationextrainfo.domain.extrainfo.GetExtraInfoAction

/**
 * Mode 0 reduces results into states, mode 1 runs the extra info use case,
 * any other mode maps events to results.
 */
class PublicationExtraInfoTransformer(
    val presenter: PublicationExtraInfoPresenter,
    val mode: Int
) : ObservableTransformer<Any, Any> {

    override fun apply(
        events: Observable<Any>
    ): ObservableSource<Any> =
        when (mode) {
            0 -> {
                // As with publish(selector), the result mapper receives the shared upstream and
                // returns the result stream.
                val results = ObservablePublishSelector(events, ObservableFunctionAdapter(PublicationResultMapper(0), 2))
                // Seed state with every flag false and every other field null, passed by position.
                val initialState = PublicationExtraInfoContract.State(
                    false, false, false,
                    null, null, null, null, null, null, null, null, null, null, null,
                    false, false, false
                )
                val reducer = ObservableFunctionAdapter(presenter.mapper::reduceState, 3)
                // the seed state itself is not emitted
                ObservableSkip(ObservableScanSeed(results, Functions.justCallable<Any>(initialState), reducer), 1)
            }

            // Each GetExtraInfoAction runs through the use case and the resulting streams are
            // merged without keeping order; any other item type throws ClassCastException.
            1 -> events.flatMap { presenter.extraInfoUseCase.execute(it as GetExtraInfoAction) }

            else -> ObservablePublishSelector(events, ObservableFunctionAdapter(PublicationExtraInfoHandler(0, presenter), 1))
        }

}
