/*
 * Applies one stage of the presenter's stream, chosen by kind. The default kind is the entry
 * point: it shares the event stream and passes it to AlmeVikFunction kind 0, which routes each
 * event type back here as kind 3, 1 or 2 to become use-case results. Kind 0 folds those results
 * into States.
 */
package ru.obvirio.app.almevik.presentation

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer
import ru.obvirio.app.almevik.domain.CreatePublicationAction

class AlmeVikTransformer(
    val presenter: AlmeVikPresenter,
    val kind: Int
) : ObservableTransformer<Any, Any> {

    @Suppress("UNCHECKED_CAST")
    override fun apply(upstream: Observable<Any>): ObservableSource<Any> {
        // Kind 0 seeds scan with an all-false State holding -1L, then skip(1) drops that seed, so
        // only states reduced from real results are emitted.
        return when (kind) {
            // results -> states
            0 -> upstream.publish { shared -> shared }
                .scan(
                    AlmeVikContract.State(false, false, false, emptyList(), false, -1L, false),
                    presenter.mapper::reduceState
                ).skip(1) as Observable<Any>
            // create publication actions -> results
            1 -> upstream.flatMap {
                // Unlike kinds 2 and 3, create results get no leading Loading.
                presenter.createPublicationUseCase.execute(it as CreatePublicationAction) as ObservableSource<Any>
            }
            // delete draft actions -> results
            2 -> {
                val deleteDraft = AlmeVikFunction(2, presenter)
                upstream.flatMap { deleteDraft(it) as ObservableSource<Any> }
            }
            // get unfinished actions -> results
            3 -> {
                val getUnfinished = AlmeVikFunction(1, presenter)
                upstream.flatMap { getUnfinished(it) as ObservableSource<Any> }
            }
            // events -> results
            else -> {
                val eventsToResult = AlmeVikFunction(0, presenter)
                upstream.publish { eventsToResult(it) as ObservableSource<Any> }
            }
        }
    }
}
