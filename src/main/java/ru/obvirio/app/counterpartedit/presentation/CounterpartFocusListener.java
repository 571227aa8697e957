/*
 * Focus listener that clears the error state of one text input layout in the counterpart edit
 * binding when that layout's field gains focus. The variant picks which layout, so a single class
 * serves five fields.
 */
package ru.obvirio.app.counterpartedit.presentation;

import android.view.View;

import ru.obvirio.app.databinding.FragmentCounterpartEditBinding;

public final class CounterpartFocusListener implements View.OnFocusChangeListener {
    public final FragmentCounterpartEditBinding binding;
    /**
     * 0 selects the name layout, 1 the phone layout, 2 til3 and 3 til4; any other value selects
     * the note layout.
     */
    public final int variant;

    public CounterpartFocusListener(FragmentCounterpartEditBinding fragmentCounterpartEditBinding, int i) {
        this.variant = i;
        this.binding = fragmentCounterpartEditBinding;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean hasFocus) {
        switch (this.variant) {
            case 0:
                // Only gaining focus clears the error. When the field loses focus the layout's
                // error state is left unchanged, and setErrorEnabled(false) removes both the error
                // text and its reserved space.
                if (hasFocus) {
                    this.binding.nameInputLayout.setErrorEnabled(false);
                }
                break;
            case 1:
                if (hasFocus) {
                    this.binding.phoneInputLayout.setErrorEnabled(false);
                }
                break;
            case 2:
                if (hasFocus) {
                    this.binding.til3.setErrorEnabled(false);
                }
                break;
            case 3:
                if (hasFocus) {
                    this.binding.til4.setErrorEnabled(false);
                }
                break;
            default:
                if (hasFocus) {
                    this.binding.noteInputLayout.setErrorEnabled(false);
                }
                break;
        }
    }
}
