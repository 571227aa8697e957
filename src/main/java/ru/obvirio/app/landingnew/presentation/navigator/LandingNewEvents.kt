/*
 * Defines the closed set of user actions and load requests that the landing screen raises, with
 * each one a subclass of a single sealed type so a handler can switch over them exhaustively.
 * Singleton objects stand for actions that carry no data. Data classes carry the id, link or
 * entity the handler needs. The navigator in this package receives these through handleEvent and
 * turns the navigation-related ones into screen changes.
 */
package ru.obvirio.app.landingnew.presentation.navigator

import ru.obvirio.app.landingnew.domain.entity.instagram.InstagramObvirio
import ru.obvirio.app.address.domain.entities.Country
import ru.obvirio.app.landingnew.domain.entity.celebrity.CelebritySome
import ru.obvirio.app.landingnew.domain.entity.product.Product
import ru.obvirio.app.landingnew.domain.entity.social_feed.Story
import ru.obvirio.app.main.presentation.PreviousProduct

sealed class LandingNewEvents {
    /**
     * A plain class rather than an object or data class, so every instance is distinct and two
     * RefreshSocialFeed() values never compare equal.
     */
    class RefreshSocialFeed : LandingNewEvents()
    data class InstagramObvirioClick(val link: String) : LandingNewEvents()
    data class InstagramObvirioSubscribeClick(val instagramObvirio: InstagramObvirio) : LandingNewEvents()
    /**
     * The story defaults to null, so StreamClick() is valid with no story attached.
     */
    data class StreamClick(
        val story: Story? = null,
    ) : LandingNewEvents()

    data class NavigationLink(val link: String) : LandingNewEvents()
    data class Blog(val link: String) : LandingNewEvents()
    data class ProductLikeClick(val product: Product) : LandingNewEvents()
    object AddStoryClick : LandingNewEvents()
    object BottomSheetClose : LandingNewEvents()

    object ShowProductLabelEvent : LandingNewEvents()
    object LoadBadge : LandingNewEvents()

    data class BannerClick(val jumpLink: String) : LandingNewEvents()
    object LoadInitialPage : LandingNewEvents()
    object LoadMaleMainPage : LandingNewEvents()
    object LoadFemaleMainPage : LandingNewEvents()
    object Search : LandingNewEvents()
    object Wish : LandingNewEvents()
    object Cart : LandingNewEvents()
    object Recently : LandingNewEvents()
    object OnBack : LandingNewEvents()
    /**
     * When no origin is given, previousPage falls back to PreviousProduct.MAIN, and the navigator
     * forwards it to openProduct together with the id.
     */
    data class ProductClick(
        val id: Long,
        val previousPage: PreviousProduct = PreviousProduct.MAIN,
    ) : LandingNewEvents()

    data class ProfileClick(
        val id: Long,
    ) : LandingNewEvents()

    data class LoadSecondMainPage(
        val bannerId: Long? = null,
    ) :
        LandingNewEvents()

    object Unauthorized : LandingNewEvents()
    data class CelebritySubsClick(
        val celebrity: CelebritySome,
    ) : LandingNewEvents()

    data class StoryClick(
        val story: Story
    ) : LandingNewEvents()

    object LoadSocialFeed : LandingNewEvents()

    object CountrySelect : LandingNewEvents()


    object ShowAllCelebrity : LandingNewEvents()

    /**
     * Carries the country picked in the selector, and null is allowed, so a handler has to cope
     * with no selection.
     */
    data class CountrySelectResult(
        val result: Country?
    ) : LandingNewEvents()
}
