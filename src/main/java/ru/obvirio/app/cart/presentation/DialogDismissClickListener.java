/*
 * Closes the bottom sheet dialog passed in when a view carrying this listener is clicked, whatever
 * the variant.
 */
package ru.obvirio.app.cart.presentation;

import android.view.View;

import androidx.appcompat.app.AppCompatDialog;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class DialogDismissClickListener implements View.OnClickListener {
    /**
     * Every branch dismisses the same dialog, so the value stored here does not change what a
     * click does.
     */
    public final int variant;
    public final BottomSheetDialog dialog;

    public DialogDismissClickListener(BottomSheetDialog dialog, int variant) {
        this.variant = variant;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        AppCompatDialog dialog = this.dialog;
        switch (variant) {
            case 0:
                {
                    NewCartFragment.Companion companion = NewCartFragment.Companion;
                    // Dismissing is the only effect, and the clicked view argument is ignored, so
                    // one listener can be attached to several views of the sheet.
                    dialog.dismiss();
                    return;
                }
            case 1:
                {
                    NewCartFragment.Companion companion = NewCartFragment.Companion;
                    dialog.dismiss();
                    return;
                }
            case 2:
                {
                    NewCartFragment.Companion companion = NewCartFragment.Companion;
                    dialog.dismiss();
                    return;
                }
            default:
                {
                    NewCartFragment.Companion companion = NewCartFragment.Companion;
                    dialog.dismiss();
                    return;
                }
        }
    }
}
