/*
 * Reacts to focus changes on the search field. Gaining focus hides the host MainActivity's bottom
 * navigation, and losing it shows the navigation again, both through the activity's views
 * delegate.
 */
package ru.obvirio.app.search.user.presentation;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import ru.obvirio.app.main.presentation.MainActivity;

public final class SearchFocusListener implements View.OnFocusChangeListener {
    public final UserSearchFragment fragment;

    public SearchFocusListener(UserSearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {

        if (hasFocus) {
            // The activity is looked up at each change rather than stored. A host that is not a
            // MainActivity, including null once the fragment is detached, fails the instanceof
            // check and is skipped without error.
            FragmentActivity hostActivity = fragment.getActivity();
            if (hostActivity instanceof MainActivity) {
                MainActivity activity = (MainActivity) hostActivity;
                activity.getViewsDelegate().hideBottomNavigation();
            }
        } else {
            // This branch repeats the lookup so that losing focus restores navigation under the
            // same host check.
            FragmentActivity hostActivity = fragment.getActivity();
            if (hostActivity instanceof MainActivity) {
                MainActivity activity = (MainActivity) hostActivity;
                activity.getViewsDelegate().showBottomNavigation();
            }
        }
    }
}
