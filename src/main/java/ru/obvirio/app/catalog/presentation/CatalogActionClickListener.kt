/*
 * Handles a click on one of the catalog's action controls, chosen by the index given at
 * construction. Index 0 tracks a filters event and then opens the filter screen. Any other index
 * pushes a subscribe or unsubscribe event for the fragment's brand into the fragment's events
 * subject.
 */
package ru.obvirio.app.catalog.presentation

import android.view.View
import ru.obvirio.app.core.presentation.requestLogin
import ru.obvirio.app.main.presentation.MainActivity

class CatalogActionClickListener(
    private val fragment: CatalogFragment,
    private val actionIndex: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (actionIndex) {
            0 -> {
                fragment.trackEvent(mapOf("action" to "filters"))
                fragment.openFilters()

            } else -> {
                // Only a signed-in user can (un)subscribe; otherwise the host is asked to log in.
                if ((fragment.activity as MainActivity).accountManager.isAuthorized()) {
                    // The event depends only on the fragment's isSubscribed flag at click time, so
                    // each click sends the opposite operation; this listener never changes that
                    // flag itself.
                    if (!fragment.isSubscribed) fragment.eventsSubject.onNext(
                        CatalogContract.Event.SubscribeBrand(fragment.brandId, fragment.brandName)
                    ) else fragment.eventsSubject.onNext(
                        CatalogContract.Event.UnsubscribeBrand(fragment.brandId)
                    )
                } else {
                    (fragment.listener as CatalogFragment.OnFragmentInteractionListener?)?.requestLogin(
                        fragment,
                        "subscribe_brand",
                        4
                    )
                }
            }
        }
    }
}
