package ru.obvirio.app.publicprofile.domain.profile

import ru.obvirio.app.core.domain.model.Result
import java.util.Date

abstract class GetProfileResult protected constructor(timestamp: Long) : Result {
    val timestamp: Long = timestamp

    /**
     * Internal: only code in this module can create Loading.
     */
    class Loading internal constructor(timestamp: Long) : GetProfileResult(timestamp)

    /**
     * Private constructor: no instance can be made outside this class; timestamp is fixed at 0.
     */
    class Unauthorized private constructor() : GetProfileResult(0L)

    /**
     * timestamp follows a defaulted parameter, so callers relying on the defaults must name it.
     */
    class Error(message: String? = null, timestamp: Long, retryable: Boolean = false) : GetProfileResult(timestamp) {
        val message: String? = message
        val retryable: Boolean = retryable

    }

    /**
     * timestamp goes to the base class, not stored here.
     */
    class Success(
        avatarUrl: String?,
        nickname: String,
        registrationDate: Date?,
        verified: Boolean,
        isPrivate: Boolean,
        likesCount: Int,
        slidesCount: Int,
        productsCount: Int,
        following: List<Any>,
        followers: List<Any>,
        isSubscribed: Boolean,
        timestamp: Long,
        total: Int
    ) : GetProfileResult(timestamp) {
        val avatarUrl: String? = avatarUrl
        val nickname: String = nickname
        val registrationDate: Date? = registrationDate
        val verified: Boolean = verified
        val isPrivate: Boolean = isPrivate
        val likesCount: Int = likesCount
        val slidesCount: Int = slidesCount
        val productsCount: Int = productsCount
        val following: List<Any> = following
        val followers: List<Any> = followers
        val isSubscribed: Boolean = isSubscribed
        val total: Int = total
    }
}
