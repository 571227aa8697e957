/*
 * Requests a user's favorites, with a flag asking for a refresh.
 */
package ru.obvirio.app.publicprofile.domain.favorites

class GetFavoritesAction(
    val userId: Long,
    val refresh: Boolean
)
