/*
 * Handles the two clicks of the Instagram subscription screen, choosing by classId. Id 0 goes back
 * through the hosting activity. Any other id logs an analytics event with Amplitude and opens the
 * profile URL with a VIEW intent.
 */
package ru.obvirio.app.subscribeinstagram.presentation;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.activity.ComponentActivity;

import com.amplitude.api.Amplitude;

public final /* synthetic */ class SubscribeInstagramClickListener implements View.OnClickListener {
    // 0 is the back button, anything else opens the Instagram profile
    public final int classId;
    public final SubscribeInstagramFragment fragment;

    public SubscribeInstagramClickListener(SubscribeInstagramFragment subscribeInstagramFragment, int i) {
        this.classId = i;
        this.fragment = subscribeInstagramFragment;
    }

    @Override
    public final void onClick(View view) {
        SubscribeInstagramFragment fragment = this.fragment;
        switch (this.classId) {
            case 0: {
                ComponentActivity activity = fragment.getActivity();
                // getActivity returns null when the fragment is detached, and in that case the
                // click does nothing.
                if (activity != null) {
                    activity.onBackPressed();
                }
                return;
            }
            default: {
                // The event is logged before the activity starts, so it is recorded even if
                // starting the activity throws, for example ActivityNotFoundException when no app
                // can view the link.
                Amplitude.getInstance(null).logEvent("instagram_button", null);
                fragment.startActivity(new Intent("android.intent.action.VIEW",
                        Uri.parse("https://www.instagram.com/" + (String) fragment.profileId.getValue())));
                return;
            }
        }
    }
}
