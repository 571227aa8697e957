package ru.obvirio.app.publicprofile.domain.followings

import ru.obvirio.app.core.domain.model.Result

sealed class GetFollowingsResult : Result {
    /**
     * Has the same fields as Success, so only the type tells them apart.
     */
    class All(
        val data: List<FollowingItem>,
        val hasMore: Boolean,
        val page: Int,
        val total: Long,
        val celebrities: List<CelebrityItem>
    ) : GetFollowingsResult()

    class Success(
        val data: List<FollowingItem>,
        val hasMore: Boolean,
        val page: Int,
        val total: Long,
        val celebrities: List<CelebrityItem>
    ) : GetFollowingsResult()

    /**
     * Holds a flag, so it is a class rather than an object.
     */
    class Loading(val refreshing: Boolean) : GetFollowingsResult()

    class Error(val retryable: Boolean) : GetFollowingsResult()
}
