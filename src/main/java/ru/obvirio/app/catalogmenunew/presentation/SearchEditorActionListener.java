/*
 * Drops focus from the catalog search field when the keyboard's done action fires, leaving the
 * typed text in place.
 */
package ru.obvirio.app.catalogmenunew.presentation;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import ru.obvirio.app.databinding.FragmentCatalogMenuBinding;

public final class SearchEditorActionListener implements TextView.OnEditorActionListener {
    public final FragmentCatalogMenuBinding binding;

    public SearchEditorActionListener(FragmentCatalogMenuBinding binding) {
        this.binding = binding;
    }

    @Override
    public final boolean onEditorAction(TextView view, int actionId, KeyEvent keyEvent) {
        if (actionId != EditorInfo.IME_ACTION_DONE) {
            return false;
        }
        this.binding.searchInput.clearFocus();
        // Returning false on every path marks the action as unhandled, so the editor's default
        // done behaviour still runs after focus is cleared.
        return false;
    }
}
