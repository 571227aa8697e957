/*
 * Pull-to-refresh handler shared by three lists and selected by a mode code. Each branch turns the
 * spinner on, then asks the adapter's fragment to reload: products for 0, favorites for 1, stories
 * for anything else. Products reload through a direct fragment call, while favorites and stories
 * go out as events on the fragment's events stream.
 */
package ru.obvirio.app.publicprofile.presentation;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class ProfileRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final int mode;
    public final SwipeRefreshLayout layout;
    public final ProfileAdapter adapter;

    public ProfileRefreshListener(SwipeRefreshLayout layout, ProfileAdapter adapter, int mode) {
        this.mode = mode;
        this.layout = layout;
        this.adapter = adapter;
    }

    @Override
    public final void onRefresh() {
        switch (mode) {
            case 0:
                {
                    // Refreshing is switched on before the fragment check, so with a null fragment
                    // the spinner shows but no reload is requested.
                    layout.setRefreshing(true);
                    ProfileFragment profileFragment = adapter.fragment;
                    if (profileFragment != null) {
                        profileFragment.reloadProducts();
                    }
                }
                break;
            case 1:
                {
                    layout.setRefreshing(true);
                    ProfileFragment profileFragment = adapter.fragment;
                    if (profileFragment != null) {
                        // The user id and favorites filter are read from the fragment at refresh
                        // time, so a filter change made before the swipe is included in the
                        // request.
                        ProfileContract.Event.GetFavorites getFavorites = new ProfileContract.Event.GetFavorites(profileFragment.getUserId(), profileFragment.favoritesFilter());
                        profileFragment.events.onNext(getFavorites);
                    }
                }
                break;
            default:
                {
                    layout.setRefreshing(true);
                    ProfileFragment profileFragment = adapter.fragment;
                    if (profileFragment != null) {
                        ProfileContract.Event.GetStories getStories = new ProfileContract.Event.GetStories(0, profileFragment.getUserId());
                        profileFragment.events.onNext(getStories);
                    }
                }
                break;
        }
    }
}
