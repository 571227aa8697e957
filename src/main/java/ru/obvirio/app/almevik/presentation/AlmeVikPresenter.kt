/*
 * Turns view events into use-case calls and folds their results into one screen State. The mapper
 * turns each event into an action, and the use case for that event type runs it. The results of
 * all use cases are merged and reduced by scan, starting from an empty State.
 */
package ru.obvirio.app.almevik.presentation

import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.functions.BiFunction
import io.reactivex.subjects.PublishSubject
import ru.obvirio.app.core.domain.model.Result
import ru.obvirio.app.core.presentation.Presenter
import ru.obvirio.app.core.presentation.View
import ru.obvirio.app.almevik.di.PerAlmeVik
import ru.obvirio.app.almevik.domain.CreatePublicationUseCase
import ru.obvirio.app.almevik.domain.DeleteDraftUseCase
import ru.obvirio.app.almevik.domain.GetUnfinishedUseCase
import ru.obvirio.app.almevik.presentation.AlmeVikContract.Event
import ru.obvirio.app.almevik.presentation.AlmeVikContract.State

@PerAlmeVik
class AlmeVikPresenter(
    resultsSubject: PublishSubject<*>,
    val mapper: AlmeVikMapper,
    val getUnfinishedUseCase: GetUnfinishedUseCase,
    val createPublicationUseCase: CreatePublicationUseCase,
    val deleteDraftUseCase: DeleteDraftUseCase
) :
    Presenter<Event, State, View<State, Event>>(resultsSubject) {

    /**
     * scan first emits the initial State(). After that it emits one new State for each Result,
     * built by mapper.reduce from the previous State.
     */
    override fun stateReducer(): ObservableTransformer<Result, State> =
        ObservableTransformer { results ->
            results.scan(State(), BiFunction { state: State, result: Result -> mapper.reduce(state, result) })
        }

    /**
     * publish shares one subscription to the events among the three ofType branches, so each event
     * goes only to the branch for its type and other types are dropped. flatMap lets use-case
     * calls overlap, so results may arrive out of event order.
     */
    override fun eventsToResult(): ObservableTransformer<Event, Result> =
        ObservableTransformer { events ->
            events.publish { shared ->
                Observable.merge(
                    shared.ofType(Event.GetUnfinished::class.java)
                        .map { mapper.invoke(it) }
                        .flatMap<Result> { getUnfinishedUseCase.invoke(it) },
                    shared.ofType(Event.CreatePublication::class.java)
                        .map { mapper.invoke(it) }
                        .flatMap<Result> { createPublicationUseCase.invoke(it) },
                    shared.ofType(Event.DeleteDraft::class.java)
                        .map { mapper.invoke(it) }
                        .flatMap<Result> { deleteDraftUseCase.invoke(it) }
                )
            }
        }
}
