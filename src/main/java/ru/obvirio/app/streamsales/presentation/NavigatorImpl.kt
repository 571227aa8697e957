/*
 * Implements Navigator by routing each Destination to one callback on a supplied fragment listener
 * or on the main activity. Back navigation goes through the injected onBackPress lambda, and the
 * ban case calls it before showing the ban. The past-streams, publish and unauthorized cases cast
 * the account-menu listener to MainActivity. That listener must therefore be a MainActivity
 * instance, or those cases throw ClassCastException.
 */
package ru.obvirio.app.streamsales.presentation

import ru.obvirio.app.accountmenu.presentation.AccountMenuFragment
import ru.obvirio.app.bargain.domain.Destination
import ru.obvirio.app.bargain.domain.Navigator
import ru.obvirio.app.main.presentation.MainActivity
import ru.obvirio.app.core.presentation.UnauthorizedInteractionListener
import ru.obvirio.app.main.presentation.NavigationViewsDelegate
import ru.obvirio.app.product.presentation.ProductFragment
import ru.obvirio.app.publicprofile.presentation.ProfileFragment
import ru.obvirio.app.streamsales.data.network.dto.StreamStatusDTO
import ru.obvirio.app.streamsales.presentation.buyer_sales.BuyerStreamsFragment
import ru.obvirio.app.streamsales.presentation.buyer_stream.BuyerStreamDetailsFragment
import ru.obvirio.app.streamsales.presentation.my_streams.MyStreamsFragment

internal class NavigatorImpl(private val onBackPress: () -> Unit,
                             viewDelegate: NavigationViewsDelegate,
                             private val myStreamsFragmentListener: MyStreamsFragment.OnFragmentInteractionListener,
                             private val accountMenuFragmentListener: AccountMenuFragment.OnFragmentInteractionListener,
                             private val buyerStreamsFragmentListener: BuyerStreamsFragment.OnFragmentInteractionListener,
                             private val buyerStreamDetailsFragmentListener: BuyerStreamDetailsFragment.OnFragmentInteractionListener,
                             private val productFragmentListener: ProductFragment.OnFragmentInteractionListener,
                             private val profileFragmentListener: ProfileFragment.OnFragmentInteractionListener) : Navigator {
    /**
     * Going back only runs the lambda passed in by the owner.
     */
    override fun goBack() = onBackPress()
    override fun navigate(destination: Destination) {
        // Destinations with no branch fall into the empty else and do nothing.
        when (destination) {
            is Destination.Stream -> myStreamsFragmentListener.onStreamDeleted(destination.id)
            is Destination.MyStreams -> myStreamsFragmentListener.openMyStreams()
            is Destination.StartStream -> myStreamsFragmentListener.onStreamTapped(destination.id)
            is Destination.PlayStream -> buyerStreamsFragmentListener.watchStream(destination.id, destination.resourceURI.orEmpty())
            is Destination.StreamAnnounce -> buyerStreamDetailsFragmentListener.openStreamAnnounce(destination.id)
            is Destination.WatchStream -> buyerStreamsFragmentListener.watchStream(destination.id, destination.resourceURI)
            is Destination.ShareLink -> productFragmentListener.shareLink(destination.link)
            is Destination.ProductPage -> productFragmentListener.openProduct(destination.id, destination.source)
            is Destination.PublicProfile -> accountMenuFragmentListener.onProfileClick(destination.id)
            is Destination.Ban -> {
                // The current screen is left first, and then the ban is shown through the profile
                // listener.
                onBackPress()
                // The fields are copied from the ban response one by one and then passed on.
                val banEntity = destination.response
                val type = banEntity.banType
                val reason = banEntity.reason
                val timeToEndBan = banEntity.timeToEndBan
                val title = banEntity.title
                val description = banEntity.description
                // The arguments go in the order type, title, reason, description, time, which is
                // not the order in which they were read above.
                profileFragmentListener.showBan(type, title, reason, description, timeToEndBan)
            }
            is Destination.SubscribeSeller -> productFragmentListener.subscribeToSeller(destination.id, true)
            is Destination.PastStreams -> (accountMenuFragmentListener as MainActivity).apply {
                // The current screen goes before the archived-streams list is shown.
                supportFragmentManager.popBackStack()
                // The buyer streams list is created for the archived status, so it lists past
                // streams only.
                val fragment = BuyerStreamsFragment.newInstance(StreamStatusDTO.archived)
                // The fragment is shown through the activity's navigator under the tag
                // BUYER_STREAMS_FRAGMENT, after the back-stack pop has been requested.
                mainNavigator.showFragment(this, fragment, "BUYER_STREAMS_FRAGMENT")
            }
            is Destination.PublishProduct -> (accountMenuFragmentListener as MainActivity).openPublication()
            is Destination.Unauthorized -> (accountMenuFragmentListener as MainActivity).onUnauthorizedInteraction(null, false, UnauthorizedInteractionListener.NO_RESULT, "subscribe_stream")
            else -> {}
        }
    }
}
