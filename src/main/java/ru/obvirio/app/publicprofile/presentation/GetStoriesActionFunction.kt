/*
 * Maps a GetStories event to a GetStoriesAction; the arguments go positionally with page first and
 * userId second, an order the action's constructor must match.
 */
package ru.obvirio.app.publicprofile.presentation

import ru.obvirio.app.publicprofile.domain.stories.GetStoriesAction
import ru.obvirio.app.publicprofile.presentation.ProfileContract.Event

internal class GetStoriesActionFunction : (Event.GetStories) -> GetStoriesAction {
    override fun invoke(event: Event.GetStories): GetStoriesAction =
        GetStoriesAction(event.page, event.userId)
}
