/*
 * Translates landing-screen events into navigation calls on the fragment interaction listener,
 * while the main activity handles back presses and the country selector. handleEvent switches on
 * the sealed event type and makes at most one navigation call per event. The account manager is
 * consulted only for the Wish event, to choose between the profile screen and authorization.
 */
package ru.obvirio.app.landingnew.presentation.navigator

import ru.obvirio.app.address.domain.entities.AddressContext
import ru.obvirio.app.core.data.AccountManager
import ru.obvirio.app.core.presentation.UnauthorizedInteractionListener
import ru.obvirio.app.core.presentation.openAuthorization
import ru.obvirio.app.landingnew.presentation.landing.LandingNewFragment
import ru.obvirio.app.main.presentation.MainActivity

class LandingNewNavigatorImpl constructor(
    private val offerFragmentListener: LandingNewFragment.OnFragmentInteractionListener,
    private val accountManager: AccountManager,
    private val mainActivity: MainActivity,
) : LandingNewNavigator {
    override fun goBack() {
        mainActivity.onBackPressed()
    }

    override fun handleEvent(landingNewEvents: LandingNewEvents) {
        // The else branch keeps the when total over the sealed class, so an event with no branch
        // here, such as LoadBadge, compiles but is ignored.
        when (landingNewEvents) {
            is LandingNewEvents.Cart -> {
                offerFragmentListener.openCart()
            }

            is LandingNewEvents.Search -> {
                offerFragmentListener.openSearch()
            }
            is LandingNewEvents.Wish -> {
                // Wish depends on login: an authorized user goes to the profile screen, and anyone
                // else goes to authorization with NO_RESULT.
                if (accountManager.isAuthorized()) {
                    offerFragmentListener.openProfile()
                } else {
                    offerFragmentListener.openAuthorization(UnauthorizedInteractionListener.NO_RESULT)
                }
            }
            is LandingNewEvents.ProductClick -> {
                offerFragmentListener.openProduct(
                    landingNewEvents.id,
                    landingNewEvents.previousPage
                )
            }

            is LandingNewEvents.ProfileClick -> {
                offerFragmentListener.openProfile(landingNewEvents.id)
            }

            is LandingNewEvents.ShowAllCelebrity -> {
                offerFragmentListener.openFavorites()
            }
            is LandingNewEvents.NavigationLink -> {
                // NavigationLink and BannerClick both send their link through openSection, so
                // banners and navigation links open the same kind of screen.
                offerFragmentListener.openSection(landingNewEvents.link)
            }
            is LandingNewEvents.Blog -> {
                offerFragmentListener.openCategory(landingNewEvents.link)
            }


            is LandingNewEvents.StoryClick -> {
                // Only the story's link is passed on, and the rest of the Story plays no part in
                // navigation.
                offerFragmentListener.openLink(landingNewEvents.story.link)
            }


            is LandingNewEvents.StreamClick -> {}

            is LandingNewEvents.AddStoryClick -> {
                offerFragmentListener.openCatalog()
            }

            is LandingNewEvents.Unauthorized -> {
                offerFragmentListener.openAuthorization(UnauthorizedInteractionListener.NO_RESULT)
            }

            is LandingNewEvents.Recently -> {

            }

            is LandingNewEvents.InstagramObvirioClick -> {
                offerFragmentListener.openBrand(landingNewEvents.link)
            }

            is LandingNewEvents.BannerClick -> {
                offerFragmentListener.openSection(landingNewEvents.jumpLink)
            }

            is LandingNewEvents.CountrySelect -> {
                // Country selection goes through the activity rather than the listener, with
                // APPLICATION as the address context.
                mainActivity.showCountrySelect(AddressContext.APPLICATION)
            }

            else -> {}
        }
    }
}
