/*
 * Maps a GetFavorites event to a GetFavoritesAction, passing the userId and force flag
 * positionally in that order.
 */
package ru.obvirio.app.publicprofile.presentation

import ru.obvirio.app.publicprofile.domain.favorites.GetFavoritesAction
import ru.obvirio.app.publicprofile.presentation.ProfileContract.Event

internal class GetFavoritesActionFunction : (Event.GetFavorites) -> GetFavoritesAction {
    override fun invoke(event: Event.GetFavorites): GetFavoritesAction =
        GetFavoritesAction(event.userId, event.force)
}
