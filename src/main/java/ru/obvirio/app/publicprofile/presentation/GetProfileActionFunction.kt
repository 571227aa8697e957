/*
 * Maps a GetProfile event to a GetProfileAction holding just the event's userId.
 */
package ru.obvirio.app.publicprofile.presentation

import ru.obvirio.app.publicprofile.domain.profile.GetProfileAction
import ru.obvirio.app.publicprofile.presentation.ProfileContract.Event

internal class GetProfileActionFunction : (Event.GetProfile) -> GetProfileAction {

    override fun invoke(event: Event.GetProfile): GetProfileAction =
        GetProfileAction(event.userId)

}
