/*
 * Converts a GetCondition screen event into a GetConditionAction that carries the same condition
 * id, for the presenter's event stream.
 */
package ru.obvirio.app.publicationcondition.presentation

import ru.obvirio.app.publicationcondition.domain.GetConditionAction

class GetConditionEventToAction : (PublicationConditionContract.Event.GetCondition) -> GetConditionAction {
  override fun invoke(event: PublicationConditionContract.Event.GetCondition): GetConditionAction {
    return GetConditionAction(event.conditionId)
  }
}
