/*
 * Lists the states a favorite stories request can report. All and Success both carry a list of
 * stories, while Loading and Error carry no data.
 */
package ru.obvirio.app.publicprofile.domain.favorites

import ru.obvirio.app.core.domain.model.Result
import ru.obvirio.app.stories.data.Story

sealed class GetFavoriteStoriesResult : Result {
    class All(
        val items: List<Story>
    ) : GetFavoriteStoriesResult()

    class Success(
        val items: List<Story>
    ) : GetFavoriteStoriesResult()

    class Loading : GetFavoriteStoriesResult()

    class Error : GetFavoriteStoriesResult()
}
