/*
 * Dialog button handler that first dismisses the dialog, then triggers a back press on the profile
 * fragment's host activity, so confirming behaves like pressing back.
 */
package ru.obvirio.app.publicprofile.presentation;

import android.content.DialogInterface;

import androidx.activity.ComponentActivity;

public final class ExitConfirmListener implements DialogInterface.OnClickListener {
    public final ProfileFragment fragment;

    public ExitConfirmListener(ProfileFragment profileFragment) {
        this.fragment = profileFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
        ComponentActivity activity = fragment.getActivity();
        // getActivity() returns null when the fragment is detached; in that case the dialog only
        // closes.
        if (activity != null) {
            activity.onBackPressed();
        }
    }
}
