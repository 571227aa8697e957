/*
 * Maps a GetFollowingsPage event to a GetFollowingsAction, copying userId, page, query and the
 * followers flag by name, so reordering the action's parameters cannot swap values silently.
 */
package ru.obvirio.app.publicprofile.presentation

import ru.obvirio.app.publicprofile.domain.followings.GetFollowingsAction
import ru.obvirio.app.publicprofile.presentation.ProfileContract.Event

internal class GetFollowingsActionFunction : (Event.GetFollowingsPage) -> GetFollowingsAction {
    override fun invoke(event: Event.GetFollowingsPage): GetFollowingsAction =
        GetFollowingsAction(userId = event.userId, page = event.page, query = event.query, followers = event.followers)

}
