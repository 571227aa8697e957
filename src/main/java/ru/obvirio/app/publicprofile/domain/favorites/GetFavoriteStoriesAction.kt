/*
 * Carries the user id and page for a favorite stories request.
 */
package ru.obvirio.app.publicprofile.domain.favorites

data class GetFavoriteStoriesAction(
    private val userId: Long,
    private val page: Int
)
