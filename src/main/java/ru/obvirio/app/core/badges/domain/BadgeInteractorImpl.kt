/*
 * Builds the toolbar's wishlist and cart counts and publishes them through a state flow that
 * starts in Loading. refreshBadges asks the repository for both values and replaces the state with
 * Success.
 */
package ru.obvirio.app.core.badges.domain

import kotlinx.coroutines.flow.MutableStateFlow
import ru.obvirio.app.core.badges.BadgeViewState
import ru.obvirio.app.core.badges.data.BadgesRepositoryImpl
import ru.obvirio.app.core.common.base.Result
import ru.obvirio.app.landingnew.domain.entity.badges.Badges
import ru.obvirio.app.landingnew.domain.entity.badges.ToolbarBadges

class BadgeInteractorImpl(
    private val badgesRepository: BadgesRepositoryImpl
) : BadgeInteractor {

    val badgeState = MutableStateFlow<BadgeViewState>(BadgeViewState.Loading)

    /**
     * The cart count is fetched first and the badges second, one after the other.
     */
    suspend fun refreshBadges() {
        val cartResult = badgesRepository.getCartCount()
        val wishResult = badgesRepository.getBadges()

        // Any result other than Success counts as zero.
        val cartCount = when (cartResult) {
            is Result.Success -> cartResult.data.toInt()
            else -> 0
        }

        val wishCount = when (wishResult) {
            is Result.Success -> wishResult.data.wishlistCount
            else -> 0
        }
        // The state becomes Success even when both fetches fail. In that case both counts are zero
        // and Loading is not shown again.
        badgeState.value = BadgeViewState.Success(
            badges = ToolbarBadges(
                wishCount = wishCount,
                cartCount = cartCount
            )
        )
    }
}
