/*
 * Handles the add-product button on the seller screen. It logs an "add_product" analytics event
 * with Amplitude, then asks the fragment to add the product. The event always carries the "status"
 * and "id_product" properties; "id_seller" is added only under the condition described below.
 */
package ru.obvirio.app.publicationseller.presentation;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.amplitude.api.Amplitude;

import java.util.Map;

import kotlin.reflect.KProperty;

import org.json.JSONObject;

import ru.obvirio.app.publication.presentation.PublicationActivity;

import app.util.Helpers;

public final class AddProductClickListener implements View.OnClickListener {
    public final PublicationSellerFragment fragment;

    public AddProductClickListener(PublicationSellerFragment publicationSellerFragment) {
        this.fragment = publicationSellerFragment;
    }

    @Override
    public final void onClick(View view) {
        PublicationActivity publicationActivity;
        PublicationSellerFragment publicationSellerFragment = this.fragment;
        Map eventProperties = Helpers.singletonMap("status", "point5");
        eventProperties.put("id_product", publicationSellerFragment.getProductId());
        // getActivity() is null when the fragment is detached, and the instanceof test then fails.
        // The event is still logged in that case, just without "id_seller".
        FragmentActivity activity = publicationSellerFragment.getActivity();
        if (activity instanceof PublicationActivity) {
            publicationActivity = (PublicationActivity) activity;
        } else {
            publicationActivity = null;
        }
        if (publicationActivity != null) {
            eventProperties.put("id_seller", publicationActivity.pendingProductId);
        }
        Amplitude.getInstance(null).logEvent("add_product", new JSONObject(eventProperties));
        // Runs after the event is logged, so the analytics call happens before the product action
        // starts.
        publicationSellerFragment.addProduct(false);
    }
}
