/*
 * Turns a LoadUser event into a LoadUserAction. The action takes no arguments, so nothing from the
 * event is carried over.
 */
package ru.obvirio.app.solrario.presentation

import ru.obvirio.app.solrario.domain.LoadUserAction
import ru.obvirio.app.solrario.presentation.SolraRioContract.Event

internal class EventToLoadUserAction(
  private val mapper: SolraRioMapper
) : Function1<Event.LoadUser, LoadUserAction> {
  override fun invoke(event: Event.LoadUser): LoadUserAction = with(mapper) {
    LoadUserAction()
  }
}
