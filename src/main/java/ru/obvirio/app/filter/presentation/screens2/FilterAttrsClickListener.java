/*
 * Handles two kinds of click on the attributes filter screen, chosen by the action code given at
 * construction: leaving through the activity's back handling, or unwinding the fragment back stack
 * to the filter menu entry.
 */
package ru.obvirio.app.filter.presentation.screens2;

import android.view.View;

import androidx.activity.ComponentActivity;

public final class FilterAttrsClickListener implements View.OnClickListener {
    public final int action;
    public final FilterAttrsFragment fragment;

    public FilterAttrsClickListener(FilterAttrsFragment filterAttrsFragment, int i) {
        this.action = i;
        this.fragment = filterAttrsFragment;
    }

    @Override
    public final void onClick(View view) {
        FilterAttrsFragment filterAttrsFragment = this.fragment;
        switch (this.action) {
            case 0: {
                ComponentActivity activity = filterAttrsFragment.getActivity();
                // getActivity() is null once the fragment is detached, so a late click does
                // nothing.
                if (activity != null) {
                    activity.onBackPressed();
                }
                return;
            }
            // With flags 0 the pop is queued, keeps the named entry and removes only the entries
            // above it; if no entry has that name, nothing is popped.
            default:
                // Return to the filter menu
                filterAttrsFragment.getParentFragmentManager().popBackStack("FilterMenuFragment", 0);
                return;
        }
    }
}
