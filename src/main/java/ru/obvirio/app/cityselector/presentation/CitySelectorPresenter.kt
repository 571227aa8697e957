/*
 * Turns the city picker's view events into use case results and folds those results into view
 * state. Events are split by type into three branches, and each branch is mapped to an action by
 * the mapper and run through its use case. The merged results then go through scan with
 * mapper.reduceState.
 */
package ru.obvirio.app.cityselector.presentation

import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.subjects.PublishSubject
import ru.obvirio.app.cityselector.di.PerCitySelector
import ru.obvirio.app.cityselector.domain.history.AddToHistoryUseCase
import ru.obvirio.app.cityselector.domain.loadtop.GetTopCitiesUseCase
import ru.obvirio.app.cityselector.domain.search.SearchCitiesUseCase
import ru.obvirio.app.cityselector.presentation.CitySelectorContract.Event
import ru.obvirio.app.cityselector.presentation.CitySelectorContract.State
import ru.obvirio.app.core.domain.model.Result
import ru.obvirio.app.core.presentation.Presenter
import ru.obvirio.app.core.presentation.View

@PerCitySelector
class CitySelectorPresenter(
    resultsSubject: PublishSubject<Result>,
    private val mapper: CitySelectorMapper,
    private val getTopCitiesUseCase: GetTopCitiesUseCase,
    private val searchCitiesUseCase: SearchCitiesUseCase,
    private val addToHistoryUseCase: AddToHistoryUseCase
) : Presenter<Event, State, View<State, Event>>(resultsSubject) {

    /**
     * publish subscribes to the events once and shares them among the three branches, so every
     * ofType filter sees each event without resubscribing upstream.
     */
    override fun eventsToResult(): ObservableTransformer<Event, Result> = ObservableTransformer { events ->
        events.publish { shared ->
            Observable.merge(
                shared.ofType(Event.LoadTopAndRecentCities::class.java).map { mapper.toAction(it) }.compose(getTopCitiesUseCase),
                // Only the latest query's search runs on.
                shared.ofType(Event.SearchCities::class.java).map { mapper.toAction(it) }.switchMap(searchCitiesUseCase::invoke),
                shared.ofType(Event.AddToHistory::class.java).map { mapper.toAction(it) }.compose(addToHistoryUseCase)
            )
        }
    }

    /**
     * scan first emits the initial state, with every part Idle and an empty query, and then one
     * new state per result.
     */
    override fun stateReducer(): ObservableTransformer<Result, State> = ObservableTransformer { results ->
        results.scan(
            State(State.CitiesState.Idle, State.SearchCitiesState.Idle, State.HistoryState.Idle, ""),
            mapper::reduceState
        )
    }
}
