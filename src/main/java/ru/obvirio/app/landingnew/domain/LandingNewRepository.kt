package ru.obvirio.app.landingnew.domain

import ru.obvirio.app.address.domain.entities.Country
import ru.obvirio.app.core.common.base.Result
import ru.obvirio.app.landingnew.domain.entity.Gender
import ru.obvirio.app.landingnew.domain.entity.ToggleLike
import ru.obvirio.app.landingnew.domain.entity.badges.Badges

/**
 * Failures come back as Result variants; the interactor decides whether to map them to
 * LandingError.
 */
interface LandingNewRepository {
    suspend fun loadGender(): Result<Gender>
    suspend fun loadMainPage(): Result<*>
    suspend fun loadSecondMainPage(gender: String, page: Int): Result<*>
    suspend fun toggleLike(productId: Long): Result<ToggleLike>
    /**
     * Success may carry null, which the interactor handles like a failure.
     */
    suspend fun getCurrentCountry(): Result<Country?>
    /**
     * Feeds the bag badge count.
     */
    suspend fun loadBadgeCount(): Result<Int>
    suspend fun loadBadges(): Result<Badges>
    suspend fun subscribe(id: Long): Result<*>
    suspend fun unsubscribe(id: Long): Result<*>
    suspend fun loadCatalogPage(path: String, page: Int): Result<*>
    suspend fun searchProducts(path: String, page: Int): Result<*>
    suspend fun setCountry(country: Country): Result<*>
}
