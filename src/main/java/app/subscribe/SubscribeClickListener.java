/*
 * Handles clicks on a profile row, with the stored selector choosing between two actions. Selector
 * 0 asks the fragment behind the adapter's listener to unfollow the bound profile. Any other
 * selector toggles the follow state. It reads the current flag, flips the matching entry in the
 * list reached through the fragment's card adapter and refreshes that row, then reports the new
 * state through updateFollow. Both actions do nothing when the adapter has no listener.
 */
package app.subscribe;

import android.view.View;

import java.util.Iterator;

import kotlin.collections.CollectionsKt;

import ru.obvirio.app.landingnew.presentation.SubscribeCelebritiesAdapter;
import ru.obvirio.app.publicprofile.data.ProfileResponse;
import ru.obvirio.app.publicprofile.presentation.ProfileFragment;
import ru.obvirio.app.publicprofile.presentation.ProfileCelebrityClickListener;
import ru.obvirio.app.publicprofile.presentation.UserCardAdapter;

public final class SubscribeClickListener implements View.OnClickListener {
    public final int kind;
    /**
     * Used only to reach its listener. The list that gets updated is the one found through the
     * fragment's card adapter, and nothing here requires that to be this same instance.
     */
    public final SubscribeCelebritiesAdapter adapter;
    /**
     * Supplies the id to act on and, for the toggle, the follow flag as it was before any change.
     */
    public final ProfileResponse profile;

    public SubscribeClickListener(SubscribeCelebritiesAdapter subscribeCelebritiesAdapter, ProfileResponse profileResponse, int kind) {
        this.kind = kind;
        this.adapter = subscribeCelebritiesAdapter;
        this.profile = profileResponse;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ProfileResponse profileResponse = this.profile;
        SubscribeCelebritiesAdapter subscribeCelebritiesAdapter = this.adapter;
        switch (this.kind) {
            case 0:
                // A null listener makes the click do nothing, for both selectors.
                ProfileCelebrityClickListener followsListener = subscribeCelebritiesAdapter.listener;
                if (followsListener != null) {
                    followsListener.fragment.onUnfollow(profileResponse.getId());
                    return;
                }
                return;
            default:
                ProfileCelebrityClickListener followsListener2 = subscribeCelebritiesAdapter.listener;
                if (followsListener2 != null) {
                    long id = profileResponse.getId();
                    Boolean doIFollow = profileResponse.getDoIFollow();
                    // A null flag counts as not followed. For example, doIFollow null gives false,
                    // the first branch sets the matching entry to TRUE, and updateFollow receives
                    // true.
                    boolean booleanValue = doIFollow != null ? doIFollow.booleanValue() : false;
                    ProfileFragment profileFragment = followsListener2.fragment;
                    if (!booleanValue) {
                        // If the card adapter or its celebrities adapter is missing, the list
                        // update is skipped, but updateFollow below still runs.
                        UserCardAdapter userCardAdapter = profileFragment.cardAdapter;
                        if (userCardAdapter != null) {
                            SubscribeCelebritiesAdapter celebritiesAdapter = userCardAdapter.celebritiesAdapter;
                            if (celebritiesAdapter != null) {
                                // Linear search for the first item whose id equals the clicked
                                // profile's id. match stays null when no element has that id.
                                Iterator it = celebritiesAdapter.items.iterator();
                                Object match;
                                while (true) {
                                    if (it.hasNext()) {
                                        Object next = it.next();
                                        if (((ProfileResponse) next).getId() == id) {
                                            match = next;
                                            break;
                                        }
                                    } else {
                                        match = null;
                                        break;
                                    }
                                }
                                // profileResponse2 is null exactly when no id matched, so
                                // setDoIFollow runs only on a real match.
                                ProfileResponse profileResponse2 = match instanceof ProfileResponse ? (ProfileResponse) match : null;
                                if (match != null) {
                                    profileResponse2.setDoIFollow(Boolean.TRUE);
                                }
                                // When no id matched, the loop dereferenced every element, so all
                                // of them are non-null. Searching for null then gives -1 and no
                                // row is refreshed.
                                int index = CollectionsKt.indexOf(celebritiesAdapter.items, profileResponse2);
                                // The row is refreshed only when indexOf does not return -1.
                                if (index != -1) {
                                    celebritiesAdapter.notifyItemAt(index);
                                }
                            }
                        }
                    } else {
                        UserCardAdapter userCardAdapter2 = profileFragment.cardAdapter;
                        if (userCardAdapter2 != null) {
                            SubscribeCelebritiesAdapter celebritiesAdapter2 = userCardAdapter2.celebritiesAdapter;
                            if (celebritiesAdapter2 != null) {
                                Iterator it2 = celebritiesAdapter2.items.iterator();
                                Object match;
                                while (true) {
                                    if (it2.hasNext()) {
                                        Object next2 = it2.next();
                                        if (((ProfileResponse) next2).getId() == id) {
                                            match = next2;
                                            break;
                                        }
                                    } else {
                                        match = null;
                                        break;
                                    }
                                }
                                // Same lookup as the other branch, here followed by clearing the
                                // flag to FALSE.
                                ProfileResponse profileResponse3 = match instanceof ProfileResponse ? (ProfileResponse) match : null;
                                if (match != null) {
                                    profileResponse3.setDoIFollow(Boolean.FALSE);
                                }
                                int index2 = CollectionsKt.indexOf(celebritiesAdapter2.items, profileResponse3);
                                if (index2 != -1) {
                                    celebritiesAdapter2.notifyItemAt(index2);
                                }
                            }
                        }
                    }
                    // Runs after either branch with the inverted flag, whether or not the list
                    // entry was found. So the fragment receives the new state even when the list
                    // was not updated.
                    profileFragment.updateFollow(id, !booleanValue);
                    return;
                }
                return;
        }
    }
}
