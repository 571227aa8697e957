/*
 * Editor action listener for the product search field that drops focus from the search input when
 * the keyboard's Done action fires.
 */
package ru.obvirio.app.search.product.presentation;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import ru.obvirio.app.databinding.FragmentSearchProductsBinding;

/**
 * Слушатель, который снимает фокус с поля поиска при нажатии Done.
 * Событие не поглощается.
 */
public final class SearchEditorActionListener implements TextView.OnEditorActionListener {

    public final FragmentSearchProductsBinding binding;

    public SearchEditorActionListener(FragmentSearchProductsBinding binding) {
        this.binding = binding;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Other action ids pass through untouched. The event argument is never read, so a null
        // KeyEvent from the input method is never dereferenced.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            binding.searchInput.clearFocus();
        }
        return false;
    }
}
