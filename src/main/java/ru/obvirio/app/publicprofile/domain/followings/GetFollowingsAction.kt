package ru.obvirio.app.publicprofile.domain.followings

/**
 * page comes after the defaulted pageSize, so callers must name page or also pass pageSize.
 */
data class GetFollowingsAction(
    private val userId: Long,
    val pageSize: Int = 20,
    private val page: Int,
    private val query: String?,
    private val followers: Boolean
)
