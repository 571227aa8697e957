/*
 * Serves two unrelated click actions through one listener type. The mode decides how the untyped
 * target is cast and used: either clearing the catalog search field or closing a bottom sheet
 * dialog.
 */
package ru.obvirio.app.catalogmenunew.presentation;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import ru.obvirio.app.databinding.FragmentCatalogMenuBinding;

public final class ClearOrDismissClickListener implements View.OnClickListener {
    public final int mode;
    public final Object target;

    public ClearOrDismissClickListener(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        Object target = this.target;
        // mode 0 clears the search input, anything else dismisses the bottom sheet
        switch (mode) {
            case 0:
                ((FragmentCatalogMenuBinding) target).searchInput.setText(null);
                return;
            default:
                ((BottomSheetDialog) target).dismiss();
                return;
        }
    }
}
