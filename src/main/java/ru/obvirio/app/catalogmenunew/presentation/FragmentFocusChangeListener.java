/*
 * Forwards focus changes from a view in the catalog menu fragment to the hosting activity's focus
 * controller. It calls onFocusGained or onFocusLost to match the change, but only when the
 * fragment is attached to a MainActivity.
 */
package ru.obvirio.app.catalogmenunew.presentation;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import ru.obvirio.app.main.presentation.MainActivity;
import ru.obvirio.app.main.presentation.NavigationActivity;

public final class FragmentFocusChangeListener implements View.OnFocusChangeListener {
    public final NewCatalogMenuFragment fragment;

    public FragmentFocusChangeListener(NewCatalogMenuFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        Fragment fragment = this.fragment;
        NavigationActivity activity = null;
        // Any other host, or a detached fragment whose getActivity is null, fails the instanceof
        // check, so activity stays null and the focus change is ignored.
        if (hasFocus) {
            FragmentActivity fragmentActivity = fragment.getActivity();
            if (fragmentActivity instanceof MainActivity) {
                activity = (MainActivity) fragmentActivity;
            }
            if (activity != null) {
                activity.getFocusController().onFocusGained();
            }
        } else {
            FragmentActivity fragmentActivity = fragment.getActivity();
            if (fragmentActivity instanceof MainActivity) {
                activity = (MainActivity) fragmentActivity;
            }
            if (activity != null) {
                activity.getFocusController().onFocusLost();
            }
        }
    }
}
