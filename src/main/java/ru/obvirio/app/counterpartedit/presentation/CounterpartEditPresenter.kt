/*
 * Connects the edit screen's events to its use cases and folds their results into State. Incoming
 * events are shared with publish and handed to CounterpartEditHandler kind 1 together with an
 * ObservableMapper, whose streams compose the load, pro-state and delete use cases. Results are
 * shared again through CounterpartEditHandler kind 7 with CounterpartResultMapper kind 7. scan
 * then accumulates them into State, starting with the pro state Loading and the other three
 * sub-states Idle.
 */
package ru.obvirio.app.counterpartedit.presentation

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function
import io.reactivex.subjects.PublishSubject
import ru.obvirio.app.core.domain.model.Result
import ru.obvirio.app.core.presentation.Presenter
import ru.obvirio.app.core.presentation.View
import ru.obvirio.app.counterpartedit.data.CounterpartResultMapper
import ru.obvirio.app.counterpartedit.di.PerCounterpartEdit
import ru.obvirio.app.counterpartedit.domain.deletecounterpart.DeleteCounterpartUseCase
import ru.obvirio.app.counterpartedit.domain.getcountepart.GetCounterpartUseCase
import ru.obvirio.app.counterpartedit.domain.prostate.GetProStateUseCase
import ru.obvirio.app.counterpartedit.presentation.CounterpartEditContract.Event
import ru.obvirio.app.counterpartedit.presentation.CounterpartEditContract.State

/**
 * The suppression covers the unchecked casts of the handler objects to RxJava function types.
 */
@PerCounterpartEdit
@Suppress("UNCHECKED_CAST")
class CounterpartEditPresenter(
    val mapper: CounterpartEditMapper,
    val getCounterpartUseCase: GetCounterpartUseCase,
    val getProStateUseCase: GetProStateUseCase,
    val deleteCounterpartUseCase: DeleteCounterpartUseCase,
    resultsSubject: PublishSubject<Result>
) : Presenter<Event, State, View<State, Event>>(resultsSubject) {

    /**
     * publish with a selector subscribes once upstream and multicasts inside the selector. The
     * per-event-type streams built there therefore see the same events without resubscribing.
     */
    override fun eventsToResult(): ObservableTransformer<Event, Result> = ObservableTransformer { events ->
        events.publish(CounterpartEditHandler(1, ObservableMapper(this)) as Function<Observable<Event>, ObservableSource<Result>>)
    }

    /** Folds the results of this screen (ResultMapper kind 7 picks them) into its state. */
    override fun stateReducer(): ObservableTransformer<Result, State> = ObservableTransformer { results ->
        results.publish(CounterpartEditHandler(7, CounterpartResultMapper(7)) as Function<Observable<Result>, ObservableSource<Any>>)
            .scan(
                State(
                    State.AccountProState.Loading, State.CounterpartState.Idle,
                    State.UpdateCounterpartState.Idle, State.DeleteCounterpartState.Idle
                ),
                CounterpartEditHandler(0, mapper::reduceState) as BiFunction<State, Any, State>
            )
    }
}
