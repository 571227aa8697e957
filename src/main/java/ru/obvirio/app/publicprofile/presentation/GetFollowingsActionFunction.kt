package ru.obvirio.app.publicprofile.presentation

import ru.obvirio.app.publicprofile.domain.followings.GetFollowingsAction
import ru.obvirio.app.publicprofile.presentation.ProfileContract.Event

internal class GetFollowingsActionFunction : (Event.GetFollowingsPage) -> GetFollowingsAction {
    /**
     * Arguments are positional; page, userId, query, followers must match GetFollowingsAction's
     * order.
     */
    override fun invoke(event: Event.GetFollowingsPage): GetFollowingsAction =
        GetFollowingsAction(event.page, event.userId, event.query, event.followers)

}
