/*
 * Connects the condition screen's event stream to its use cases and folds their results into
 * screen state. eventsToResult splits the events by type, turns each into an action and runs the
 * matching use case, then merges every result into one stream. stateReducer scans that stream into
 * successive State values, starting from the defaults.
 */
package ru.obvirio.app.publicationcondition.presentation

import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import ru.obvirio.app.core.domain.model.Result
import ru.obvirio.app.core.presentation.Presenter
import ru.obvirio.app.core.presentation.View
import ru.obvirio.app.publicationcondition.di.PerPublicationCondition
import ru.obvirio.app.publicationcondition.domain.GetConditionAction
import ru.obvirio.app.publicationcondition.domain.GetConditionUseCase
import ru.obvirio.app.publicationcondition.domain.GetPriceUserGetUseCase

@PerPublicationCondition
class PublicationConditionPresenter @Inject constructor(
  resultsSubject: PublishSubject<Result>,
  val mapper: PublicationConditionMapper,
  val getConditionUseCase: GetConditionUseCase,
  val getPriceUserGetUseCase: GetPriceUserGetUseCase
) :
  Presenter<PublicationConditionContract.Event, PublicationConditionContract.State, View<PublicationConditionContract.State, PublicationConditionContract.Event>>(
    resultsSubject
  ) {

  override fun eventsToResult(): ObservableTransformer<PublicationConditionContract.Event, Result> =
    ObservableTransformer { events ->
      events.publish { shared ->
        Observable.merge(
          shared.ofType(PublicationConditionContract.Event.GetCondition::class.java)
            .map(GetConditionEventToAction())
            .compose(getCondition()),
          shared.ofType(PublicationConditionContract.Event.GetPriceUserGet::class.java)
            .map(GetPriceUserGetEventToAction())
            .flatMap { action -> getPriceUserGetUseCase.execute(action) }
        )
      }
    }


  override fun stateReducer(): ObservableTransformer<Result, PublicationConditionContract.State> =
    ObservableTransformer { results ->
      results.scan(PublicationConditionContract.State(), PublicationConditionPresenterStateReducer())
    }

  private fun getCondition(): ObservableTransformer<GetConditionAction, Result> =
    ObservableTransformer { actions ->
      actions.flatMap(GetConditionUseCaseFunction(getConditionUseCase))
    }
}
