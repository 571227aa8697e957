/*
 * Maps an Unsubscribe event to an UnsubscribeAction built from the event's userId alone, matching
 * the action's single field.
 */
package ru.obvirio.app.publicprofile.presentation

import ru.obvirio.app.publicprofile.domain.unsubscribe.UnsubscribeAction
import ru.obvirio.app.publicprofile.presentation.ProfileContract.Event

internal class UnsubscribeActionFunction : (Event.Unsubscribe) -> UnsubscribeAction {
    override fun invoke(event: Event.Unsubscribe): UnsubscribeAction =
        UnsubscribeAction(event.userId)
}
