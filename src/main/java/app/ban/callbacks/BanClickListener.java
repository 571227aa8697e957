/*
 * Handles clicks on a ban screen, with the integer from construction choosing the action: 1 and 5
 * go back through the host activity, and every other value calls the fragment's static action
 * handler. The clicked view is never used, and only the back branches need the fragment reference.
 */
package app.ban.callbacks;

import android.view.View;

import androidx.activity.ComponentActivity;

import ru.obvirio.app.ban.presentation.BanFragment;

public final class BanClickListener implements View.OnClickListener {

    public final int $state;
    public final BanFragment fragment;

    public BanClickListener(BanFragment banFragment, int i) {
        this.$state = i;
        this.fragment = banFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.$state;
        BanFragment banFragment = this.fragment;
        switch (i) {
            case 0:
                BanFragment.onActionButtonClick();
                return;
            case 1:
                // getActivity returns null once the fragment is detached, and the click is then
                // ignored instead of failing.
                ComponentActivity activity = banFragment.getActivity();
                if (activity != null) {
                    activity.onBackPressed();
                    return;
                }
                return;
            case 2:
                BanFragment.onActionButtonClick();
                return;
            case 3:
                BanFragment.onActionButtonClick();
                return;
            case 4:
                BanFragment.onActionButtonClick();
                return;
            case 5:
                ComponentActivity activity2 = banFragment.getActivity();
                if (activity2 != null) {
                    activity2.onBackPressed();
                    return;
                }
                return;
            case 6:
                BanFragment.onActionButtonClick();
                return;
            // Values outside 0 to 6 land here and act like the action branches.
            default:
                BanFragment.onActionButtonClick();
                return;
        }
    }
}
