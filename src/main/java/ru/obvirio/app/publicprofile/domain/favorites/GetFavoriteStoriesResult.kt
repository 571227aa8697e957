package ru.obvirio.app.publicprofile.domain.favorites

import ru.obvirio.app.core.domain.model.Result

sealed class GetFavoriteStoriesResult : Result {
    class All(
        val items: List<FavoriteStorySlideUi>
    ) : GetFavoriteStoriesResult()

    class Success(
        val items: List<FavoriteStorySlideUi>
    ) : GetFavoriteStoriesResult()

    /**
     * Loading and Error are classes, not objects, so no two instances are equal.
     */
    class Loading : GetFavoriteStoriesResult()

    class Error : GetFavoriteStoriesResult()
}
