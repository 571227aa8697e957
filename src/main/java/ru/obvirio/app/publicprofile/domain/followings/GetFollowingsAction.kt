/*
 * Requests a page of a user's followings or followers, optionally filtered by a query.
 */
package ru.obvirio.app.publicprofile.domain.followings

data class GetFollowingsAction(
    val userId: Long,
    val pageSize: Int = 20,
    val page: Int,
    val query: String?,
    val followers: Boolean
)
