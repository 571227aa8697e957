package ru.obvirio.app.core.badges.data

import ru.obvirio.app.core.badges.data.network.BadgesApi
import ru.obvirio.app.core.badges.domain.BadgesRepository
import ru.obvirio.app.core.common.base.Result
import ru.obvirio.app.core.common.base.map
import ru.obvirio.app.landingnew.domain.entity.badges.Badges
import ru.obvirio.app.landingnew.domain.mappers.BubblesMapper

/**
 * The counters of the toolbar's badges from the server.
 */
class BadgesRepositoryImpl(
    private val api: BadgesApi,
    private val bubblesMapper: BubblesMapper
) : BadgesRepository {

    /** The number of items in the cart (a position of n pieces counts n). */
    suspend fun getCartCount(): Result<Int> =
        api.loadCart().map { cart -> cart.data?.groups.orEmpty().sumOf { group -> group.items.sumOf { it.count ?: 1 } } }

    suspend fun getBadges(): Result<Badges> = api.loadBubbles().map { bubblesMapper.toBadges(it.data) }
}
