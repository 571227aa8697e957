/*
 * Turns a Publish event into a PublishAction for the publish use case, copying the id, the target
 * product state and the old product state in that order.
 */
package ru.obvirio.app.solrario.presentation

import ru.obvirio.app.solrario.domain.PublishAction
import ru.obvirio.app.solrario.presentation.SolraRioContract.Event

internal class EventToPublishAction(
  private val mapper: SolraRioMapper
) : (Event.Publish) -> PublishAction {
  override fun invoke(event: Event.Publish): PublishAction = with(mapper) {
    PublishAction(event.id, event.productState, event.oldProductState)
  }
}
