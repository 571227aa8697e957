/*
 * Domain layer of the new landing screen that wraps LandingNewRepository calls and turns their
 * Result values into plain answers with fallbacks. Failed calls go through handleError, which
 * pushes a LandingError onto the shared error flow for the UI to collect, while the method still
 * returns a default or locally predicted value. Toolbar counters live in toolbarBadgesState and
 * are replaced whenever refreshBadges runs. Page and feed loads pass the repository Result
 * straight back to the caller.
 */
package ru.obvirio.app.landingnew.domain

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

import ru.obvirio.app.address.domain.entities.Country
import ru.obvirio.app.bargain.domain.PreferencesApi
import ru.obvirio.app.core.common.base.Result
import ru.obvirio.app.core.data.AccountManager
import ru.obvirio.app.landingnew.domain.entity.Gender
import ru.obvirio.app.landingnew.domain.entity.MainPage
import ru.obvirio.app.landingnew.domain.entity.social_feed.AddStory
import ru.obvirio.app.landingnew.domain.entity.social_feed.SocialFeedPage
import ru.obvirio.app.landingnew.domain.entity.ToggleLike
import ru.obvirio.app.landingnew.domain.entity.badges.ToolbarBadges
import ru.obvirio.app.landingnew.domain.entity.error.LandingError
import ru.obvirio.app.landingnew.domain.entity.product.Product

class LandingNewInteractorImpl(
    private val repository: LandingNewRepository,
    private val accountManager: AccountManager,
    private val preferences: PreferencesApi,
) : LandingNewInteractor {

    /**
     * No replay and one extra slot with DROP_OLDEST, so emit never suspends; an error with no
     * active collector is lost, not queued.
     */
    override val error = MutableSharedFlow<LandingError>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    /**
     * Starts at zero counts until the first refreshBadges call.
     */
    override val toolbarBadgesState: MutableStateFlow<ToolbarBadges> =
        MutableStateFlow(
            ToolbarBadges(
                wishCount = 0,
                cartCount = 0
            )
        )

    override suspend fun loadSecondMainPage(path: String, page: Int): Result<MainPage> {
        return repository.loadSecondMainPage(path, page)
    }

    override suspend fun loadGender(): Gender {
        val result = repository.loadGender()
        if (result is Result.Success) {
            return result.data
        }
        // The error is reported before falling back to FEMALE, so the caller always gets a gender.
        handleError(result)
        return Gender.FEMALE
    }

    override suspend fun loadMainPage(): AddStory? {
        return repository.loadAddStory()
    }

    override suspend fun updateLike(product: Product): ToggleLike {
        val id = product.id
        val result = repository.toggleLike(id)
        if (result is Result.Success) {
            return result.data
        }
        handleError(result)
        // On failure the like is flipped locally, as if the request had succeeded.
        return onErrorToggleLike(product)
    }

    override suspend fun getCurrentCountry(): Country {
        // A saved country wins over asking the server.
        preferences.getCountry()?.let { return it }
        val result = repository.determineCountry()
        if (result is Result.Success) {
            result.data?.let { return it }
        }
        // A Success holding null falls into the else branch of handleError, so nothing is emitted
        // before the throw.
        handleError(result)
        // Callers must catch this when neither a saved nor a server country exists.
        throw IllegalStateException("error")
    }

    override fun getSavedCountry(): Country? {
        return preferences.getCountry()
    }

    override suspend fun updateSubscription(id: Long, isSubscribe: Boolean): Boolean {
        return if (isSubscribe) {
            subscribe(id, isSubscribe)
        } else {
            unSubscribe(id, isSubscribe)
        }
    }

    private fun onErrorToggleLike(product: Product): ToggleLike {
        // Example: isLiked false and likeCount 5 give ToggleLike(true, 6); isLiked true and 5 give
        // (false, 4).
        val like = !product.isLiked.value
        val count = if (like) product.likeCount.value + 1 else product.likeCount.value - 1
        return ToggleLike(
            like,
            count
        )
    }

    /**
     * @return - состояние подписки после запроса: isSubscribe при успехе, иначе противоположное
     */
    private suspend fun subscribe(id: Long, isSubscribe: Boolean): Boolean {
        val result = repository.subscribe(id)
        if (result is Result.Success) {
            return isSubscribe
        }
        handleError(result)
        return !isSubscribe
    }

    /**
     * @return - состояние подписки после запроса: isSubscribe при успехе, иначе противоположное
     */
    private suspend fun unSubscribe(id: Long, isSubscribe: Boolean): Boolean {
        val result = repository.unSubscribe(id)
        if (result is Result.Success) {
            return isSubscribe
        }
        handleError(result)
        return !isSubscribe
    }

    override suspend fun refreshBadges() {
        val countFuture = repository.loadCartSize()
        // Guests get a synthetic Failure, so the wishlist badge reads 0 without a request.
        val badgesFuture = if (accountManager.isAuthorized()) {
            repository.loadBubbles()
        } else {
            Result.Failure(null, null)
        }

        // Failed loads fall back to 0 and are not passed to handleError, so badge errors stay
        // silent.
        val count = if (countFuture is Result.Success) countFuture.data else 0
        val wishlistCount = if (badgesFuture is Result.Success) badgesFuture.data.wishlistCount else 0

        // Both counters are replaced in one assignment, so collectors never see a half-updated
        // pair.
        toolbarBadgesState.value = ToolbarBadges(
            wishCount = wishlistCount,
            cartCount = count
        )
    }

    override suspend fun loadPage(path: String, page: Int): Result<MainPage> {
        return repository.loadMainPage(path, page)
    }

    override suspend fun searchProducts(path: String): Result<SocialFeedPage> {
        // The fixed 20 is passed as the repository's page argument.
        return repository.loadSocialFeed(path, 20)
    }

    override suspend fun setCountry(country: Country): Result<*> {
        return repository.setCountry(country)
    }

    private suspend fun handleError(result: Result<*>) {
        when (result) {
            is Result.Error -> {
                // Status 403 maps to PermissionDenyError; any other status carries the server's
                // human message.
                if (result.data.statusCode == 403) {
                    error.emit(LandingError.PermissionDenyError)
                } else {
                    error.emit(LandingError.SomethingWentWrongError(result.data.humanMessage))
                }
            }
            is Result.Failure -> {
                error.emit(LandingError.SomethingWentWrongError(result.error?.message))
            }
            is Result.NetworkError -> {
                error.emit(LandingError.NetworkError)
            }
            else -> {}
        }
    }


}
