package ru.obvirio.app.landingnew.domain

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

import ru.obvirio.app.address.domain.entities.Country
import ru.obvirio.app.core.common.base.Result
import ru.obvirio.app.landingnew.domain.entity.Gender
import ru.obvirio.app.landingnew.domain.entity.ToggleLike
import ru.obvirio.app.landingnew.domain.entity.badges.ToolbarBadges
import ru.obvirio.app.landingnew.domain.entity.error.LandingError
import ru.obvirio.app.landingnew.domain.entity.product.Product

/**
 * Entry point for the landing screen. Calls that return a plain value report failures through
 * error and return a fallback. Calls that return Result pass failures straight to the caller.
 */
interface LandingNewInteractor {
    suspend fun loadGender(): Gender
    suspend fun updateLike(product: Product): ToggleLike
    suspend fun loadMainPage(): Result<*>
    suspend fun loadSecondMainPage(path: String, page: Int): Result<*>
    /**
     * Throws when there is no saved country and the lookup gives none.
     */
    suspend fun getCurrentCountry(): Country
    /**
     * Reads preferences only, with no repository call; may be null.
     */
    fun getSavedCountry(): Country?
    suspend fun refreshBadges()
    suspend fun loadPage(path: String, page: Int): Result<*>
    suspend fun searchProducts(path: String): Result<*>
    suspend fun updateSubscription(id: Long, isSubscribe: Boolean): Boolean

    /**
     * Gets failures only from calls that return a fallback instead of a Result.
     */
    val error: MutableSharedFlow<LandingError>
    val toolbarBadgesState: MutableStateFlow<ToolbarBadges>
    suspend fun setCountry(country: Country): Result<*>
}
