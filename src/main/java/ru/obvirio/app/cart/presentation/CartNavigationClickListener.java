/*
 * Routes clicks on the cart screen to one of several actions picked by the variant fixed at
 * construction: go back, open the catalog or authorization through the fragment's interaction
 * listener, or request the cart again through the fragment's event stream.
 */
package ru.obvirio.app.cart.presentation;

import android.view.View;

import androidx.activity.ComponentActivity;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class CartNavigationClickListener implements View.OnClickListener {
    // Selects which cart screen action this listener triggers.
    public final int variant;
    public final NewCartFragment fragment;

    public CartNavigationClickListener(NewCartFragment fragment, int variant) {
        this.variant = variant;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        NewCartFragment fragment = this.fragment;
        switch (variant) {
            // Variants 0 and 1 behave the same: they log a back action to analytics first and then
            // go back, so the event is sent even when no activity is attached.
            case 0:
                {
                    NewCartFragment.Companion companion = NewCartFragment.Companion;
                    fragment.sendAnalyticsEvent(MapsKt.mapOf(new Pair<>("action", "back")));
                    ComponentActivity activity = fragment.getActivity();
                    // A detached fragment has no activity to go back in, and then nothing more
                    // happens.
                    if (activity != null) {
                        activity.onBackPressed();
                    }
                    return;
                }
            case 1:
                {
                    NewCartFragment.Companion companion = NewCartFragment.Companion;
                    fragment.sendAnalyticsEvent(MapsKt.mapOf(new Pair<>("action", "back")));
                    ComponentActivity activity = fragment.getActivity();
                    if (activity != null) {
                        activity.onBackPressed();
                    }
                    return;
                }
            case 2:
                {
                    NewCartFragment.Companion companion = NewCartFragment.Companion;
                    // A null listener makes the click do nothing; a non-null listener of another
                    // type fails the cast.
                    NewCartFragment.OnFragmentInteractionListener listener = (NewCartFragment.OnFragmentInteractionListener) fragment.interactionListener;
                    if (listener != null) {
                        listener.openCatalog();
                    }
                    return;
                }
            case 3:
                {
                    NewCartFragment.Companion companion = NewCartFragment.Companion;
                    NewCartFragment.OnFragmentInteractionListener listener = (NewCartFragment.OnFragmentInteractionListener) fragment.interactionListener;
                    if (listener != null) {
                        listener.openAuthorization();
                    }
                    return;
                }
            // Every value other than 0 to 3, including negatives, emits GetCart on the fragment's
            // events subject.
            default:
                fragment.events.onNext(CartContract.Event.GetCart.INSTANCE);
                return;
        }
    }
}
