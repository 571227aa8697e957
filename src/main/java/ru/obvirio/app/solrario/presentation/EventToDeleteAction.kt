/*
 * Turns a Delete event into a DeleteProductAction that carries the same id, so the presenter can
 * pass it to the delete use case.
 */
package ru.obvirio.app.solrario.presentation

import ru.obvirio.app.solrario.domain.delete.DeleteProductAction
import ru.obvirio.app.solrario.presentation.SolraRioContract.Event

internal class EventToDeleteAction(
  private val mapper: SolraRioMapper
) : Function1<Event.Delete, DeleteProductAction> {
  override fun invoke(event: Event.Delete): DeleteProductAction = with(mapper) {
    DeleteProductAction(event.id)
  }
}
