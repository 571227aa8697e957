/*
 * Handles clicks on the extra info screen with one listener class whose behaviour is picked by
 * kind. Kind 0 dismisses an AlertDialog target. Any other kind treats the target as a
 * PublicationExtraInfoFragment, logs an analytics event, calls saveStep(false) and then goes back
 * through the hosting activity.
 */
package ru.obvirio.app.publicationextrainfo.presentation;

import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import com.amplitude.api.Amplitude;

import java.util.Map;

import org.json.JSONObject;

import ru.obvirio.app.publication.presentation.PublicationActivity;
import app.util.Helpers;

public final class ActionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ActionClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        Object target = this.target;
        // kind 0 closes a dialog, any other kind finishes the extra info step of a fragment
        switch (this.kind) {
            case 0:
                ((AlertDialog) target).dismiss();
                return;
            default:
                // The caller must pair each kind with a target of the matching type, because a
                // mismatch fails here with ClassCastException.
                PublicationExtraInfoFragment fragment = (PublicationExtraInfoFragment) target;

                String key = "status";
                String value = "point6";
                // put is called on this map afterwards, so Helpers.singletonMap must return a map
                // that accepts more entries. For publication 42 inside a PublicationActivity, the
                // event carries status=point6, id_product=42 and id_seller taken from
                // pendingProductId.
                Map telemetryParams = Helpers.singletonMap(key, value);
                long publicationId = fragment.getPublicationId();
                key = "id_product";
                telemetryParams.put(key, publicationId);

                FragmentActivity activity = fragment.getActivity();
                PublicationActivity publicationActivity = activity instanceof PublicationActivity ? (PublicationActivity) activity : null;
                if (publicationActivity != null) {
                    key = "id_seller";
                    telemetryParams.put(key, publicationActivity.pendingProductId);
                }

                Amplitude.getInstance(null).logEvent("add_product", new JSONObject(telemetryParams));

                // Next saves the step on the server; the switches only change the form.
                fragment.saveStep(false);

                ComponentActivity activity2 = fragment.getActivity();
                if (activity2 != null) {
                    activity2.onBackPressed();
                }
                return;
        }
    }
}
