/*
 * One click listener class serves three unrelated controls, selected by the action code passed at
 * construction, with target carrying the object that action needs. Action 0 scrolls the profile's
 * view pager to its first page with animation. Action 1 dismisses a bottom sheet. Any other code
 * opens the celebrities screen through the user-card adapter's follows listener.
 */
package ru.obvirio.app.publicprofile.presentation;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import ru.obvirio.app.celebrities.presentation.CelebritiesFragment;
import ru.obvirio.app.databinding.FragmentProfileBinding;

public final class ProfileClickListener implements View.OnClickListener {
    public final int action;
    /**
     * Its runtime type must match action: FragmentProfileBinding for 0, BottomSheetDialog for 1,
     * UserCardAdapter otherwise. A mismatch throws ClassCastException only when the view is
     * clicked.
     */
    public final Object target;

    public ProfileClickListener(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        Object target = this.target;
        switch (action) {
            case 0:
                {
                    ViewPager pager = ((FragmentProfileBinding) target).viewPager;
                    pager.setCurrentItem(0, true);
                    return;
                }
            case 1:
                {
                    BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) target;
                    bottomSheetDialog.dismiss();
                    return;
                }
            // If the follows listener, its fragment's activity or that activity's fragment manager
            // is null, the click does nothing. For example, a card clicked after the fragment has
            // detached is ignored.
            default:
                {
                    ProfileFollowsListener listener = ((UserCardAdapter) target).followsListener;
                    if (listener != null) {
                        FragmentActivity activity = listener.fragment.getActivity();
                        if (activity != null) {
                            FragmentManager fragmentManager = activity.getSupportFragmentManager();
                            if (fragmentManager != null) {
                                CelebritiesFragment.Companion.getClass();
                                CelebritiesFragment.Companion.show(fragmentManager);
                            }
                        }
                    }
                    return;
                }
        }
    }
}
