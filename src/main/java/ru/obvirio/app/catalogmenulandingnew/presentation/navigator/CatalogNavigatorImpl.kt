/*
 * Routes each catalog landing event to a screen transition, using either the fragment interaction
 * listener or the main activity. An `OpenLink` event picks its destination from the concrete link
 * type, and each link carries the ids, titles and filters that destination needs. Only the search,
 * wishlist and cart clicks are sent to analytics. They go through `trackEvent`, which stamps the
 * page name onto each event's parameters before sending.
 */
package ru.obvirio.app.catalogmenulandingnew.presentation.navigator

import android.net.Uri
import com.android.volley.AppHelpers
import ru.obvirio.app.analytics.AnalyticsSender
import ru.obvirio.app.analytics.model.AnalyticsEvent
import ru.obvirio.app.catalogmenulandingnew.CatalogMenuLandingNewEvent
import ru.obvirio.app.catalogmenulandingnew.domain.data.BrandsLink
import ru.obvirio.app.catalogmenulandingnew.domain.data.CategoryLink
import ru.obvirio.app.catalogmenulandingnew.domain.data.ChoiceLink
import ru.obvirio.app.catalogmenulandingnew.domain.data.DeeplinkLink
import ru.obvirio.app.catalogmenulandingnew.domain.data.ProLink
import ru.obvirio.app.catalogmenulandingnew.domain.data.SaleLink
import ru.obvirio.app.catalogmenulandingnew.domain.data.StockLink
import ru.obvirio.app.catalogmenulandingnew.presentation.CatalogMenuLandingNewFragment
import ru.obvirio.app.core.data.AccountManager
import ru.obvirio.app.core.domain.model.Category
import ru.obvirio.app.core.presentation.openAuthorization
import ru.obvirio.app.main.presentation.MainActivity

/**
 * Each collaborator is injected and held for the navigator's lifetime; the navigator keeps no
 * state of its own between events.
 */
class CatalogNavigatorImpl(
    private val onFragmentInteractionListener: CatalogMenuLandingNewFragment.OnFragmentInteractionListener,
    private val mainActivity: MainActivity,
    private val accountManager: AccountManager,
    private val analyticsSender: AnalyticsSender
) : CatalogNavigator {

    /**
     * Runs synchronously on the caller's thread. Each branch starts at most one navigation call
     * and, for three branches, one analytics send.
     */
    override fun handleEvent(event: CatalogMenuLandingNewEvent) {

        when (event) {
            is CatalogMenuLandingNewEvent.Search -> {
                mainActivity.openSearch()
                trackEvent(AnalyticsEvent("click", mutableMapOf("action" to "search")))
            }

            is CatalogMenuLandingNewEvent.Wish -> {
                // An unauthorized user is sent to authorization instead of the wishlist. The click
                // is tracked either way, since tracking comes after the if/else.
                if (accountManager.isAuthorized()) {
                    mainActivity.openWishlist()
                } else {
                    mainActivity.openAuthorization(2)
                }
                trackEvent(AnalyticsEvent("click", mutableMapOf("action" to "wishlist")))
            }


            is CatalogMenuLandingNewEvent.OpenLink -> {
                // The link is captured as `link` so each branch can read its subtype's fields
                // through the smart cast.
                when (val link = event.link) {
                    is CategoryLink -> {
                        // Only the parent id is known here, so the parent category is built with
                        // just that id and every other field left at its default.
                        val category = Category(id = link.parentCategoryId)

                        onFragmentInteractionListener.onSubcategoryClick(
                            link.categoryId,
                            link.title,
                            category
                        )
                    }
                    is SaleLink -> {
                        // The category object and its id are passed separately, together with the
                        // sale's tags, title and filter request.
                        AppHelpers.openFilteredCatalog(
                            onFragmentInteractionListener,
                            link.category,
                            link.category.id,
                            tags = link.tags,
                            title = link.title,
                            filterRequest = link.filterRequest
                        )
                    }
                    is ChoiceLink -> {
                        // A choice link opens its category through the listener's close-click
                        // path, not the regular category click.
                        onFragmentInteractionListener.onCategoryCloseClick(link.category)
                    }
                    is BrandsLink -> {
                        // Passes the root category along with the target id and title.
                        onFragmentInteractionListener.onCategoryClick(link.categoryId, link.title, link.rootCategory)
                    }
                    is DeeplinkLink -> {
                        // `Uri.parse` is lenient and does not reject a malformed string. Whatever
                        // the link holds goes straight to the activity.
                        mainActivity.openDeeplink(Uri.parse(link.deepLink))
                    }
                    is ProLink -> {
                        // Same call as the sale branch, but with a fixed criteria list and the
                        // link's seller type as the campaign type instead of tags.
                        AppHelpers.openFilteredCatalog(
                            onFragmentInteractionListener,
                            link.category,
                            link.category.id,
                            criteria = listOf(1L),
                            campaignType = link.sellerType,
                            title = link.title,
                            filterRequest = link.filterRequest
                        )
                    }
                    is StockLink -> {
                        // A stock banner is opened as a category built from the link's id, with
                        // the banner title as its name.
                        onFragmentInteractionListener.onCategoryBannerClick(Category(id = link.categoryId, name = link.bannerDataDto.title))
                    }
                }
            }

            is CatalogMenuLandingNewEvent.OpenNew -> {
                // The category comes straight from the event and needs no mapping.
                onFragmentInteractionListener.onCategoryInfoClick(event.category)
            }
            is CatalogMenuLandingNewEvent.Cart -> {
                mainActivity.openCart()
                trackEvent(AnalyticsEvent("click", mutableMapOf("action" to "cart")))
            }
            is CatalogMenuLandingNewEvent.OpenStreams -> {
                onFragmentInteractionListener.openStreams()
            }
            is CatalogMenuLandingNewEvent.OpenStories -> {
                onFragmentInteractionListener.openStories()
            }
            // Loads are the view model's; they never reach here.
            else -> {}
        }
    }

    /**
     * `params` must be a mutable map. All callers here pass `mutableMapOf`, so the page key can be
     * written into it.
     */
    fun trackEvent(analyticsEvent: AnalyticsEvent) {
        // Overwrites any existing "page" entry. For example, the search click is sent as
        // action=search with page=catalog_main.
        analyticsEvent.params["page"] = "catalog_main"
        analyticsSender.send(analyticsEvent)
    }
}
