package ru.obvirio.app.publicprofile.presentation;

import android.view.View;

/**
 * Click handler for a user card, with mode choosing the action. Mode 0 asks the fragment behind
 * the adapter's follows listener to change the card user's subscription; any other mode opens that
 * user through the same fragment. Both do nothing when the adapter has no follows listener.
 */
public final class UserCardClickListener implements View.OnClickListener {
    public final int mode;
    public final UserCardAdapter adapter;
    /**
     * The holder itself is stored, not its data, so each click uses the holder's userId and
     * isFollowed values as they are at click time.
     */
    public final UserCardAdapter.UserCardHolder holder;

    public UserCardClickListener(UserCardAdapter adapter, UserCardAdapter.UserCardHolder holder, int mode) {
        this.mode = mode;
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        UserCardAdapter.UserCardHolder holder = this.holder;
        UserCardAdapter adapter = this.adapter;
        // Any mode other than 0 falls to the user-opening branch, so only 0 toggles the
        // subscription.
        switch (mode) {
            case 0:
                {
                    ProfileFollowsListener listener = adapter.followsListener;
                    if (listener != null) {
                        // Sends the opposite of holder.isFollowed as read at click time, so the
                        // toggle follows the holder's last bound state.
                        listener.fragment.changeSubscription(holder.userId, !holder.isFollowed);
                    }
                }
                break;
            default:
                {
                    ProfileFollowsListener listener = adapter.followsListener;
                    if (listener != null) {
                        listener.fragment.onUserClick(holder.userId);
                    }
                }
                break;
        }
    }
}
