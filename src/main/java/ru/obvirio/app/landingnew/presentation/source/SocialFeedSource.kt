package ru.obvirio.app.landingnew.presentation.source

import androidx.paging.PagingSource
import androidx.paging.PagingState
import ru.obvirio.app.core.common.base.Result
import ru.obvirio.app.landingnew.domain.LandingNewInteractor
import ru.obvirio.app.landingnew.domain.entity.social_feed.SocialFeedUser

/**
 * The stories row, page by page by the server's anchors. items holds what has been loaded, so a
 * story can be marked as viewed in place.
 */
class SocialFeedSource(
    private val interactor: LandingNewInteractor
) : PagingSource<String, SocialFeedUser>() {

    val items = mutableListOf<SocialFeedUser>()

    override fun getRefreshKey(state: PagingState<String, SocialFeedUser>): String? = null

    override suspend fun load(params: LoadParams<String>): LoadResult<String, SocialFeedUser> =
        when (val result = interactor.searchProducts(params.key.orEmpty())) {
            is Result.Success -> {
                items += result.data.items
                LoadResult.Page(result.data.items, null, result.data.nextAnchor)
            }
            else -> LoadResult.Error(IllegalStateException("social feed: $result"))
        }
}
