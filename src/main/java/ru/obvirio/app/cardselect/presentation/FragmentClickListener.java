/*
 * Click handler for the card-selection screen's buttons, with a mode fixed at construction
 * deciding which fragment action runs on each click.
 */
package ru.obvirio.app.cardselect.presentation;

import android.view.View;

import androidx.activity.ComponentActivity;

public final class FragmentClickListener implements View.OnClickListener {
    public final int mode;
    public final CardSelectFragment fragment;

    public FragmentClickListener(CardSelectFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // Mode 0 navigates back; any other mode starts the payment
        switch (mode) {
            case 0:
                ComponentActivity activity = fragment.getActivity();
                // The null check turns a back click with no available activity into a no-op
                // instead of a NullPointerException.
                if (activity != null) {
                    activity.onBackPressed();
                }
                return;
            default:
                fragment.initiatePayment();
                return;
        }
    }
}
