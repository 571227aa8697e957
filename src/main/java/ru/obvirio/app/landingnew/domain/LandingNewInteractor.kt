package ru.obvirio.app.landingnew.domain

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

import ru.obvirio.app.address.domain.entities.Country
import ru.obvirio.app.core.common.base.Result
import ru.obvirio.app.landingnew.domain.entity.Gender
import ru.obvirio.app.landingnew.domain.entity.MainPage
import ru.obvirio.app.landingnew.domain.entity.social_feed.AddStory
import ru.obvirio.app.landingnew.domain.entity.social_feed.SocialFeedPage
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
    /** The signed-in user's "add a story" entry of the stories row; null for a guest. */
    suspend fun loadMainPage(): AddStory?
    suspend fun loadSecondMainPage(path: String, page: Int): Result<MainPage>
    /**
     * Throws when there is no saved country and the lookup gives none.
     */
    suspend fun getCurrentCountry(): Country
    /**
     * Reads preferences only, with no repository call; may be null.
     */
    fun getSavedCountry(): Country?
    suspend fun refreshBadges()
    /** One page of the home feed of a gender. */
    suspend fun loadPage(path: String, page: Int): Result<MainPage>
    /** The stories row from the anchor on. */
    suspend fun searchProducts(path: String): Result<SocialFeedPage>
    suspend fun updateSubscription(id: Long, isSubscribe: Boolean): Boolean

    /**
     * Gets failures only from calls that return a fallback instead of a Result.
     */
    val error: MutableSharedFlow<LandingError>
    val toolbarBadgesState: MutableStateFlow<ToolbarBadges>
    suspend fun setCountry(country: Country): Result<*>
}
