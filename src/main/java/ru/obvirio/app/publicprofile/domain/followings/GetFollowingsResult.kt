/*
 * Lists the outcomes of a followings request. All and Success have the same fields: user cards, a
 * has-more flag, the page number, a total count and a celebrities list. Loading says whether it is
 * a refresh, and Error says whether a retry is possible.
 */
package ru.obvirio.app.publicprofile.domain.followings

import ru.obvirio.app.core.domain.model.Result
import ru.obvirio.app.publicprofile.data.ProfileResponse
import ru.obvirio.app.publicprofile.domain.UserCard

sealed class GetFollowingsResult : Result {
    class All(
        val data: List<UserCard>,
        val isHasMore: Boolean,
        val page: Int,
        val total: Long,
        val celebrities: List<ProfileResponse>
    ) : GetFollowingsResult()

    class Success(
        val data: List<UserCard>,
        val isHasMore: Boolean,
        val page: Int,
        val total: Long,
        val celebrities: List<ProfileResponse>
    ) : GetFollowingsResult()

    class Loading(val refreshing: Boolean) : GetFollowingsResult()

    class Error(val retryable: Boolean) : GetFollowingsResult()
}
