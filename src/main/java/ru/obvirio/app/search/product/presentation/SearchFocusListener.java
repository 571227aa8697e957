/*
 * Focus listener for the product search field that hides the host's bottom navigation while the
 * field has focus and shows it again once focus is lost. Only a MainActivity host is acted on,
 * reached through its views delegate.
 */
package ru.obvirio.app.search.product.presentation;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import ru.obvirio.app.main.presentation.MainActivity;
import ru.obvirio.app.main.presentation.NavigationActivity;

/**
 * Слушатель, который сообщает MainActivity о получении и потере фокуса полем поиска
 */
public final class SearchFocusListener implements View.OnFocusChangeListener {

    public final ProductSearchFragment fragment;

    public SearchFocusListener(ProductSearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            NavigationActivity activity = null;
            // getActivity returns null once the fragment is detached, and instanceof is false for
            // null. The call is then skipped, just as it is for any host other than MainActivity.
            FragmentActivity tempActivity = fragment.getActivity();
            if (tempActivity instanceof MainActivity) {
                activity = (MainActivity) tempActivity;
            }
            if (activity != null) {
                activity.getViewsDelegate().hideBottomNavigation();
            }
        } else {
            // Any focus loss, including one caused by clearFocus, lands here and restores the
            // bottom navigation with the same host checks.
            NavigationActivity activity = null;
            FragmentActivity tempActivity = fragment.getActivity();
            if (tempActivity instanceof MainActivity) {
                activity = (MainActivity) tempActivity;
            }
            if (activity != null) {
                activity.getViewsDelegate().showBottomNavigation();
            }
        }
    }
}
