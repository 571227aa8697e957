/*
 * Editor action listener that takes focus away from the binding's searchInput when the keyboard's
 * Done action fires.
 */
package ru.obvirio.app.search.user.presentation;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import ru.obvirio.app.databinding.FragmentSearchUsersBinding;

public final class ClearFocusOnDoneListener implements TextView.OnEditorActionListener {
    public final FragmentSearchUsersBinding binding;

    public ClearFocusOnDoneListener(FragmentSearchUsersBinding binding) {
        this.binding = binding;
    }

    @Override
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            this.binding.searchInput.clearFocus();
        }

        // Returning false leaves the action unconsumed, so TextView's default handling of it still
        // runs.
        return false;
    }
}
