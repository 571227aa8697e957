/*
 * Dispatches clicks on the seller filter screen by action code: 0 goes back through the activity,
 * 1 asks the view model to reload the filters, and any other code unwinds the back stack to the
 * filter menu entry.
 */
package ru.obvirio.app.filter.presentation.screens2;

import android.view.View;

import androidx.activity.ComponentActivity;

public final class FilterSellerClickListener implements View.OnClickListener {
    public final int action;
    public final FilterSellerFragment fragment;

    public FilterSellerClickListener(FilterSellerFragment filterSellerFragment, int i) {
        this.action = i;
        this.fragment = filterSellerFragment;
    }

    @Override
    public final void onClick(View view) {
        FilterSellerFragment filterSellerFragment = this.fragment;
        switch (this.action) {
            case 0: {
                ComponentActivity activity = filterSellerFragment.getActivity();
                // No activity means the fragment is detached, and the click is ignored.
                if (activity != null) {
                    activity.onBackPressed();
                }
                return;
            }
            // Each click builds a new CounterpartResultMapper and hands it to reloadFilters.
            case 1:
                filterSellerFragment.getViewModel().reloadFilters(new ru.obvirio.app.counterpartedit.data.CounterpartResultMapper(22));
                return;
            // Flags 0 pop only the entries above the named one; the pop is queued and does nothing
            // if the name is absent.
            default:
                // Return to the filter menu
                filterSellerFragment.getParentFragmentManager().popBackStack("FilterMenuFragment", 0);
                return;
        }
    }
}
