package ru.obvirio.app.subscribeinstagram.domain.instagraminfo

import ru.obvirio.app.core.domain.model.Result

/**
 * Success fields are null where the profile did not give them.
 */
sealed class GetInstagramInfoResult : Result {
    object Loading : GetInstagramInfoResult()

    class Success(
        val username: String?,
        val posts: Int?,
        val followers: Int?
    ) : GetInstagramInfoResult()

    object Error : GetInstagramInfoResult()
}
