/*
 * Maps a GetUserBans event to a fresh GetBansAction built with no arguments; no field of the event
 * is read.
 */
package ru.obvirio.app.publicprofile.presentation

import ru.obvirio.app.publicprofile.domain.profile.GetBansAction
import ru.obvirio.app.publicprofile.presentation.ProfileContract.Event

internal class GetBansActionFunction : (Event.GetUserBans) -> GetBansAction {

    override fun invoke(event: Event.GetUserBans): GetBansAction = GetBansAction()
}
