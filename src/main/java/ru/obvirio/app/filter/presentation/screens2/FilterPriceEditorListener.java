/*
 * Reacts to the keyboard's Done action in the price inputs by clearing focus from either the
 * minimum or the maximum field. The action code given at construction picks the field.
 */
package ru.obvirio.app.filter.presentation.screens2;

import android.view.KeyEvent;
import android.widget.TextView;

import ru.obvirio.app.databinding.FragmentFilterPriceBinding;

public final class FilterPriceEditorListener implements TextView.OnEditorActionListener {
    public final int action;
    public final FragmentFilterPriceBinding binding;

    public FilterPriceEditorListener(FragmentFilterPriceBinding fragmentFilterPriceBinding, int i) {
        this.action = i;
        this.binding = fragmentFilterPriceBinding;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        FragmentFilterPriceBinding fragmentFilterPriceBinding = this.binding;
        switch (this.action) {
            case 0:
                // 6 is EditorInfo.IME_ACTION_DONE
                if (i == 6) {
                    // Focus is cleared on the bound field, not on the TextView passed in, so the
                    // listener must be attached to the matching input.
                    fragmentFilterPriceBinding.minPriceInput.clearFocus();
                }
                // Returning false leaves the action unconsumed, so TextView still runs its default
                // Done handling, such as hiding the soft keyboard.
                return false;
            default:
                if (i == 6) {
                    fragmentFilterPriceBinding.maxPriceInput.clearFocus();
                }
                return false;
        }
    }
}
