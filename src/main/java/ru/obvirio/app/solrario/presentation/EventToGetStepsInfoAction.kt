/*
 * Turns a GetStepsInfo event into a GetStepsInfoAction that carries the same id, so the presenter
 * can pass it to the steps-info use case.
 */
package ru.obvirio.app.solrario.presentation

import ru.obvirio.app.solrario.domain.GetStepsInfoAction
import ru.obvirio.app.solrario.presentation.SolraRioContract.Event

internal class EventToGetStepsInfoAction(
  private val mapper: SolraRioMapper
) : Function1<Event.GetStepsInfo, GetStepsInfoAction> {
  override fun invoke(event: Event.GetStepsInfo): GetStepsInfoAction = with(mapper) {
    GetStepsInfoAction(event.id)
  }
}
