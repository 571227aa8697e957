/*
 * Maps a GetLikedBrands event to a new GetLikedBrandsAction built with no arguments; nothing from
 * the event is read.
 */
package ru.obvirio.app.publicprofile.presentation

import ru.obvirio.app.publicprofile.domain.likedbrands.GetLikedBrandsAction
import ru.obvirio.app.publicprofile.presentation.ProfileContract.Event

internal class GetLikedBrandsActionFunction : (Event.GetLikedBrands) -> GetLikedBrandsAction {
    override fun invoke(event: Event.GetLikedBrands): GetLikedBrandsAction = GetLikedBrandsAction()
}
