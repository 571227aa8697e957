package ru.obvirio.app.landingnew.domain

import ru.obvirio.app.address.domain.entities.Country
import ru.obvirio.app.core.common.base.Result
import ru.obvirio.app.landingnew.domain.entity.Gender
import ru.obvirio.app.landingnew.domain.entity.MainPage
import ru.obvirio.app.landingnew.domain.entity.ToggleLike
import ru.obvirio.app.landingnew.domain.entity.badges.Badges
import ru.obvirio.app.landingnew.domain.entity.social_feed.AddStory
import ru.obvirio.app.landingnew.domain.entity.social_feed.SocialFeedPage

/**
 * Failures come back as Result variants; the interactor decides whether to map them to
 * LandingError.
 */
interface LandingNewRepository {
    suspend fun loadGender(): Result<Gender>
    /** The signed-in user's "add a story" entry; null for a guest. */
    suspend fun loadAddStory(): AddStory?
    /** One page of the home feed of a gender ("FEMALE" or "MALE"). */
    suspend fun loadMainPage(query: String, page: Int): Result<MainPage>
    /** One page of a banner's page. */
    suspend fun loadSecondMainPage(query: String, page: Int): Result<MainPage>
    /** The stories row from the anchor on ("" for its start). */
    suspend fun loadSocialFeed(query: String, page: Int): Result<SocialFeedPage>
    suspend fun toggleLike(id: Long): Result<ToggleLike>
    /** The country the server places the user in. */
    suspend fun determineCountry(): Result<Country?>
    /** Feeds the bag badge count. */
    suspend fun loadCartSize(): Result<Int>
    suspend fun loadBubbles(): Result<Badges>
    suspend fun subscribe(id: Long): Result<*>
    suspend fun unSubscribe(id: Long): Result<*>
    suspend fun setCountry(country: Country): Result<*>
}
