/*
 * Turns card-binding events into results, and results into screen state. Only GetUrl events get
 * through; each maps to GetUrlAction, ignoring its content, and is flat-mapped through
 * GetUrlMapper bound to this presenter into a stream of GetUrlResult.
 */
package ru.obvirio.app.cardbinding.presentation

import io.reactivex.ObservableTransformer
import io.reactivex.subjects.PublishSubject
import ru.obvirio.app.cardbinding.di.PerCardBinding
import ru.obvirio.app.cardbinding.domain.geturl.GetUrlAction
import ru.obvirio.app.cardbinding.domain.geturl.GetUrlResult
import ru.obvirio.app.cardbinding.domain.geturl.GetUrlUseCase
import ru.obvirio.app.cardbinding.presentation.CardBindingContract.Event
import ru.obvirio.app.cardbinding.presentation.CardBindingContract.State
import ru.obvirio.app.core.domain.model.Result
import ru.obvirio.app.core.presentation.Presenter
import ru.obvirio.app.core.presentation.View

@PerCardBinding
class CardBindingPresenter(
    resultsSubject: PublishSubject<Result>,
    val getUrlUseCase: GetUrlUseCase
) : Presenter<Event, State, View<State, Event>>(resultsSubject) {

    /**
     * Other event types are dropped here, and flatMap lets a new GetUrl run alongside an
     * unfinished one instead of cancelling it.
     */
    override fun eventsToResult() = ObservableTransformer<Event, Result> { events ->
        events.ofType(Event.GetUrl::class.java)
            .map(FunctionDispatcher<Event.GetUrl, GetUrlAction>({ _: Event.GetUrl -> GetUrlAction }, 2))
            .flatMap(FunctionDispatcher<GetUrlAction, io.reactivex.Observable<GetUrlResult>>(GetUrlMapper(this), 1))
    }

    /**
     * scan emits the seed State() before any result, and results of other kinds leave the state as
     * it was. Example: Loading then Success(url) give urlState Loading, then Success with that
     * url.
     */
    override fun stateReducer() = ObservableTransformer<Result, State> { results ->
        results.scan(State()) { state, result ->
            when (result) {
                is GetUrlResult.Loading -> state.copy(urlState = State.UrlState.Loading)
                is GetUrlResult.Success -> state.copy(urlState = State.UrlState.Success(result.url))
                is GetUrlResult.Error -> state.copy(urlState = State.UrlState.Error)
                else -> state
            }
        }
    }
}
