/*
 * Maps a Subscribe event to a SubscribeAction; inside with(event) the bare names resolve to the
 * event's properties and are passed positionally.
 */
package ru.obvirio.app.publicprofile.presentation

import ru.obvirio.app.publicprofile.domain.subscribe.SubscribeAction
import ru.obvirio.app.publicprofile.presentation.ProfileContract.Event

internal class SubscribeActionFunction : (Event.Subscribe) -> SubscribeAction {
    override fun invoke(event: Event.Subscribe): SubscribeAction =
        with(event) {
            SubscribeAction(userId, nickname, avatar, products, isPro)
        }
}
