/*
 * Click listener that makes a view act like the system back key by passing the click to the
 * hosting activity's back handling.
 */
package ru.obvirio.app.sizegrid.presentation;

import android.view.View;

import androidx.activity.ComponentActivity;

public final class BackButtonClickListener implements View.OnClickListener {
    public final SizeGridFragment fragment;

    public BackButtonClickListener(SizeGridFragment sizeGridFragment) {
        this.fragment = sizeGridFragment;
    }

    @Override
    public final void onClick(View view) {
        ComponentActivity activity = this.fragment.getActivity();
        // A detached fragment has no activity, so in that case the click is ignored.
        if (activity != null) {
            activity.onBackPressed();
        }
    }
}
