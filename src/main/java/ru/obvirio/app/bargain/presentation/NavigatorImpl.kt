/*
 * Each navigate call maps one Destination to one action. The buyer and seller bargain pages
 * replace the content of fragment_container. Profile, cart, product and share go to the listeners,
 * and catalog and publications go to the activity. A ban runs the back action and then adds the
 * ban screen. Destinations not listed are ignored.
 */
package ru.obvirio.app.bargain.presentation

import androidx.fragment.app.Fragment
import ru.obvirio.app.R
import ru.obvirio.app.ban.presentation.BanFragment
import ru.obvirio.app.bargain.domain.Destination
import ru.obvirio.app.bargain.domain.Navigator
import ru.obvirio.app.bargain.presentation.bargains_buyer.BargainBuyerFragment
import ru.obvirio.app.bargain.presentation.bargains_seller.BargainSellerFragment
import ru.obvirio.app.main.presentation.MainActivity
import ru.obvirio.app.offer.presentation.OfferFragment
import ru.obvirio.app.product.presentation.ProductFragment
import ru.obvirio.app.publicprofile.presentation.ProfileFragment

/**
 * Opens what the bargain screens ask for: the bargain screens themselves in the main screen's
 * container, the rest through the main screen's listeners.
 */
internal class NavigatorImpl(
    private val offerListener: OfferFragment.OnFragmentInteractionListener,
    private val productListener: ProductFragment.OnFragmentInteractionListener,
    profileListener: ProfileFragment.OnFragmentInteractionListener,
    private val onBackPress: () -> Unit
) : Navigator {

    /**
     * Requires offerListener to be the MainActivity. The cast runs on every use, so the catalog,
     * publications, ban and bargain-page paths throw for any other listener.
     */
    private val activity get() = offerListener as MainActivity

    override fun goBack() = onBackPress()

    override fun navigate(destination: Destination) {
        when (destination) {
            is Destination.BuyerBargain -> show(BargainBuyerFragment.newInstance(destination.productId, destination.sizeId))
            is Destination.BuyerBargainById -> show(BargainBuyerFragment.newInstance(destination.bargainId))
            is Destination.SellerBargain -> show(BargainSellerFragment.newInstance(destination.bargainId))
            is Destination.PublicProfile -> offerListener.openUserProfile(destination.id)
            is Destination.Cart -> offerListener.openCart()
            is Destination.ProductPage -> productListener.openProduct(destination.id, destination.source)
            is Destination.ShareLink -> productListener.shareLink(destination.link)
            is Destination.Catalog -> activity.openCatalog()
            is Destination.Publications -> activity.openPublication()
            is Destination.Ban -> {
                // The back action runs before BanFragment.show. The ban's end time and optional
                // reason are passed on unchanged.
                onBackPress()
                val ban = destination.response
                BanFragment.show(activity.supportFragmentManager, ban.banType, ban.title, ban.description, ban.timeToEndBan, ban.reason)
            }
            else -> Unit
        }
    }

    private fun show(fragment: Fragment) {
        // replace with a back-stack entry tagged by class name lets back restore the screen it
        // covered, whereas BanFragment.show adds its screen instead.
        activity.supportFragmentManager.beginTransaction()
            .replace(R.id.fragment_container, fragment, fragment.javaClass.simpleName)
            .addToBackStack(fragment.javaClass.simpleName)
            .commit()
    }
}
