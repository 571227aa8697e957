/*
 * Turns the photos step's events into results and folds those results into screen state.
 * GetElteBex events go through the load use case and DeletePhoto events through the delete use
 * case. The id of the latest GetElteBex is kept in a field that the reducer reads for each result.
 */
package ru.obvirio.app.eltebex.presentation

import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.subjects.PublishSubject
import ru.obvirio.app.core.domain.model.Result
import ru.obvirio.app.core.presentation.Presenter
import ru.obvirio.app.core.presentation.View
import ru.obvirio.app.eltebex.di.PerElteBex
import ru.obvirio.app.eltebex.domain.DeleteProductImageUseCase
import ru.obvirio.app.eltebex.domain.GetElteBexUseCase

@PerElteBex
class ElteBexPresenter(
    resultsSubject: PublishSubject<*>,
    val mapper: ElteBexMapper,
    val getElteBexUseCase: GetElteBexUseCase,
    val deleteProductImageUseCase: DeleteProductImageUseCase
) : Presenter<ElteBexContract.Event, ElteBexContract.State, View<ElteBexContract.State, ElteBexContract.Event>>(resultsSubject) {

    /** The draft the screen shows, set by its first GetElteBex. */
    private var publicationId = 0L

    /**
     * publish shares one subscription to the events between both branches, and ofType sends each
     * event to a single branch. The id is stored before the load starts.
     */
    override fun eventsToResult(): ObservableTransformer<ElteBexContract.Event, Result> = ObservableTransformer { events ->
        events.publish { shared ->
            Observable.merge(
                shared.ofType(ElteBexContract.Event.GetElteBex::class.java)
                    .doOnNext { publicationId = it.publicationId }
                    .map(mapper::toAction)
                    .compose(getElteBexUseCase),
                shared.ofType(ElteBexContract.Event.DeletePhoto::class.java)
                    .map(mapper::toAction)
                    .compose(deleteProductImageUseCase)
            )
        }
    }

    /**
     * scan emits the default State first, then one state per result; for example, Loading then
     * Success gives three states.
     */
    override fun stateReducer(): ObservableTransformer<Result, ElteBexContract.State> = ObservableTransformer { results ->
        results.scan(ElteBexContract.State()) { state, result -> mapper.reduceState(state, result, publicationId) }
    }
}
