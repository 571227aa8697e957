/*
 * Handles a click on a view owned by the description fragment and picks one of two flows based on
 * fragment.isAddingProduct(). While a product is being added, it logs an "add_product" analytics
 * event and then sends a SaveStep3 event with the current description and product id to the
 * fragment's listener. Otherwise it just navigates back.
 */
package ru.obvirio.app.publicationdescription.presentation;

import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.FragmentActivity;

import com.amplitude.api.Amplitude;
import com.android.volley.LongStringBuildHelper;

import java.util.LinkedHashMap;

import ru.obvirio.app.publication.presentation.PublicationActivity;
import ru.obvirio.app.publication.presentation.PublicationContract;
import app.util.Helpers;

public final class PublicationDescriptionStepClickListener implements View.OnClickListener {
    public final PublicationDescriptionFragment fragment;

    public PublicationDescriptionStepClickListener(PublicationDescriptionFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public final void onClick(View v) {
        if ( fragment.isAddingProduct() ) {
            // Report the add-product step, then save the description step
            LinkedHashMap settings = Helpers.singletonMap("status", "point3");
            settings.put("id_product", fragment.getProductId());
            // The instanceof test also covers a detached fragment: a null activity fails it, and
            // the id_seller entry is then left out of the event.
            FragmentActivity activity = fragment.getActivity();
            PublicationActivity instance = null;
            if (activity instanceof PublicationActivity) {
                instance = (PublicationActivity) activity;
            }
            if ( instance != null ) {
                settings.put("id_seller", instance.pendingProductId);
            }
            LongStringBuildHelper.logEvent(settings, Amplitude.getInstance(null), "add_product");
            PublicationDescriptionFragment.OnFragmentInteractionListener listener = fragment.getListener();
            // The analytics event has already been sent at this point, so a missing listener only
            // skips the save.
            if ( listener == null ) {
                return;
            }
            listener.onEvent(new PublicationContract.Event.SaveStep3(fragment.getState().getDescription(), fragment.getProductId(), false));
        } else {
            ComponentActivity activity = fragment.getActivity();
            // A fragment no longer attached to an activity makes the click do nothing.
            if ( activity != null ) {
                activity.onBackPressed();
            }
        }
    }
}
