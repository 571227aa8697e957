/*
 * Click listener that asks the host activity of a CounterpartConfirmFragment to handle a back
 * press. Both switch branches do the same thing, so whatever int is passed in, a click ends in
 * onBackPressed.
 */
package ru.obvirio.app.counterpartedit.presentation;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

public final class BackClickListener implements View.OnClickListener {
    public final CounterpartConfirmFragment fragment;
    /**
     * Selects the switch branch in onClick. A value of 0 takes the first case, and any other value
     * takes the default.
     */
    public final int variant;

    public BackClickListener(CounterpartConfirmFragment counterpartConfirmFragment, int i) {
        this.variant = i;
        this.fragment = counterpartConfirmFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
                CounterpartConfirmFragment counterpartConfirmFragment = this.fragment;
                FragmentActivity activity = counterpartConfirmFragment.getActivity();
                // getActivity() returns null once the fragment is detached, so a click that
                // arrives late does nothing instead of throwing.
                if (activity != null) {
                    activity.onBackPressed();
                }
                break;
            default:
                CounterpartConfirmFragment counterpartConfirmFragment2 = this.fragment;
                FragmentActivity activity2 = counterpartConfirmFragment2.getActivity();
                if (activity2 != null) {
                    activity2.onBackPressed();
                }
                break;
        }
    }
}
