/*
 * Outcomes of a profile request. Each carries a timestamp held in the base class, so every state,
 * including Loading and the error states, exposes it.
 */
package ru.obvirio.app.publicprofile.domain.profile

import ru.obvirio.app.core.domain.model.Result
import java.util.Date
import ru.obvirio.app.publicprofile.domain.UserCard

abstract class GetProfileResult protected constructor(timestamp: Long) : Result {
    val timestamp: Long = timestamp

    /**
     * Unlike the other states, Loading has an internal constructor, so it can only be created
     * inside this module.
     */
    class Loading internal constructor(timestamp: Long) : GetProfileResult(timestamp)

    class Unauthorized(timestamp: Long) : GetProfileResult(timestamp)

    class NotFound(timestamp: Long) : GetProfileResult(timestamp)

    /**
     * message defaults to null and retryable defaults to false. Because timestamp sits between
     * them with no default, leaving out message needs a named argument, as in Error(timestamp =
     * t).
     */
    class Error(message: String? = null, timestamp: Long, retryable: Boolean = false) : GetProfileResult(timestamp) {
        val message: String? = message
        val retryable: Boolean = retryable

    }

    /**
     * timestamp (the profile's user id) goes to the base class, not stored here.
     */
    class Success(
        val avatarUrl: String?,
        val nickname: String,
        val registrationDate: Date?,
        val isPro: Boolean,
        val doIFollow: Boolean,
        val followersCount: Int,
        val followingsCount: Int,
        val likesCount: Int,
        val following: List<UserCard>,
        val followers: List<UserCard>,
        val isMyProfile: Boolean,
        timestamp: Long,
        val brandLikes: Int
    ) : GetProfileResult(timestamp)
}
