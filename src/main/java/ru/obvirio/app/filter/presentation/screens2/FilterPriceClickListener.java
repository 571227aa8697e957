/*
 * Handles two kinds of click on the price filter screen, chosen by the action code given at
 * construction: leaving through the activity's back handling, or unwinding the fragment back stack
 * to the filter menu entry.
 */
package ru.obvirio.app.filter.presentation.screens2;

import android.view.View;

import androidx.activity.ComponentActivity;

public final class FilterPriceClickListener implements View.OnClickListener {
    public final int action;
    public final FilterPriceFragment fragment;

    public FilterPriceClickListener(FilterPriceFragment filterPriceFragment, int i) {
        this.action = i;
        this.fragment = filterPriceFragment;
    }

    @Override
    public final void onClick(View view) {
        FilterPriceFragment filterPriceFragment = this.fragment;
        switch (this.action) {
            case 0: {
                ComponentActivity activity = filterPriceFragment.getActivity();
                // getActivity() returns null after the fragment detaches; the click then does
                // nothing.
                if (activity != null) {
                    activity.onBackPressed();
                }
                return;
            }
            // The pop is queued; flags 0 keep the named entry and remove only the entries above
            // it, and a missing name pops nothing.
            default:
                // Return to the filter menu
                filterPriceFragment.getParentFragmentManager().popBackStack("FilterMenuFragment", 0);
                return;
        }
    }
}
