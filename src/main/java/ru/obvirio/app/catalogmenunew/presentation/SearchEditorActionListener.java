package ru.obvirio.app.catalogmenunew.presentation;

import android.view.KeyEvent;
import android.widget.TextView;

import ru.obvirio.app.databinding.FragmentCatalogMenuBinding;

public final class SearchEditorActionListener implements TextView.OnEditorActionListener {
    public final FragmentCatalogMenuBinding binding;

    public SearchEditorActionListener(FragmentCatalogMenuBinding binding) {
        this.binding = binding;
    }

    @Override
    public final boolean onEditorAction(TextView view, int actionId, KeyEvent keyEvent) {
        // 6 is EditorInfo.IME_ACTION_DONE
        if (actionId != 6) {
            return false;
        }
        this.binding.searchInput.clearFocus();
        // Returns false even after handling Done, so the system's default handling of the action
        // still runs.
        return false;
    }
}
