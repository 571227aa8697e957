package ru.obvirio.app.core.badges

import ru.obvirio.app.landingnew.domain.entity.badges.ToolbarBadges

/**
 * The toolbar's wishlist and cart counters: Loading until the first refresh ends.
 */
sealed class BadgeViewState {
    object Loading : BadgeViewState()
    data class Success(val badges: ToolbarBadges) : BadgeViewState()
}
