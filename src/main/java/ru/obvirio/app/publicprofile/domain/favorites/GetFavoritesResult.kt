/*
 * Lists the outcomes of loading a user's favorites. Every variant keeps the user id through the
 * base constructor. Only Success carries catalog items, story slides and a slides state.
 */
package ru.obvirio.app.publicprofile.domain.favorites

import ru.obvirio.app.core.domain.model.Result
import ru.obvirio.app.core.presentation.CatalogRecyclerAdapter.CatalogItem
import ru.obvirio.app.publicprofile.presentation.ProfileContract
import ru.obvirio.app.stories.data.Story

sealed class GetFavoritesResult(val userId: Long) : Result {
    class Success(
        val items: List<CatalogItem>,
        userId: Long,
        val slides: List<Story>,
        val favoriteSlidesState: ProfileContract.GetStoriesState = ProfileContract.GetStoriesState.Success
    ) : GetFavoritesResult(userId)

    class Unauthorized(userId: Long) : GetFavoritesResult(userId)

    class Loading(userId: Long) : GetFavoritesResult(userId)

    class Error(userId: Long) : GetFavoritesResult(userId)
}
