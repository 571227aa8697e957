/*
 * Connects the SolraRio screen's events to its use cases and folds their results into screen
 * state. eventsToResult splits the event stream by type, maps each event to its domain action and
 * composes it with the matching use case, then merges the four result streams. stateReducer folds
 * those results into successive State values through StateReducerFunction.
 */
package ru.obvirio.app.solrario.presentation

import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import ru.obvirio.app.core.domain.model.Result
import ru.obvirio.app.core.presentation.Presenter
import ru.obvirio.app.core.presentation.View
import ru.obvirio.app.solrario.di.PerSolraRio
import ru.obvirio.app.solrario.domain.GetStepsInfoUseCase
import ru.obvirio.app.solrario.domain.LoadUserUseCase
import ru.obvirio.app.solrario.domain.PublishUseCase
import ru.obvirio.app.solrario.domain.delete.DeleteProductUseCase
import ru.obvirio.app.solrario.presentation.SolraRioContract.Event
import ru.obvirio.app.solrario.presentation.SolraRioContract.State

@PerSolraRio
class SolraRioPresenter @Inject constructor(
  resultsSubject: PublishSubject<*>,
  val mapper: SolraRioMapper,
  val publishUseCase: PublishUseCase,
  val getStepsInfoUseCase: GetStepsInfoUseCase,
  val loadUserUseCase: LoadUserUseCase,
  val deleteUseCase: DeleteProductUseCase
) : Presenter<Event,
    State,
    View<State, Event>
    >(resultsSubject) {

  /**
   * ofType filters by class, so an event of any other Event subtype reaches no use case. merge
   * interleaves results in arrival order, and an error from any branch ends the merged stream.
   */
  override fun eventsToResult(): ObservableTransformer<Event, Result> = ObservableTransformer { eventsStream ->
    Observable.merge(
        listOf<Observable<Result>>(
            eventsStream.ofType(Event.Publish::class.java).map(EventToPublishAction(mapper)).compose(publishUseCase),
            eventsStream.ofType(Event.GetStepsInfo::class.java).map(EventToGetStepsInfoAction(mapper)).compose(getStepsInfoUseCase),
            eventsStream.ofType(Event.LoadUser::class.java).map(EventToLoadUserAction(mapper)).compose(loadUserUseCase),
            eventsStream.ofType(Event.Delete::class.java).map(EventToDeleteAction(mapper)).compose(deleteUseCase)
        )
    )
  }

  /**
   * scan emits the default State() before any result arrives, then one reduced state per result,
   * each built from the previous output.
   */
  override fun stateReducer(): ObservableTransformer<Result, State> = ObservableTransformer { results ->
    results.scan(State(), StateReducerFunction(mapper))
  }
}
