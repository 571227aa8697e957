package ru.obvirio.app.myaccountinfo.presentation;

import android.content.DialogInterface;

/**
 * Listener that clears focus from the fragment's input field
 * after the dialog is dismissed.
 */
public final class DismissFocusListener implements DialogInterface.OnDismissListener {

    public final MyAccountInfoFragment fragment;

    public DismissFocusListener(MyAccountInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        // This runs on every dismissal, whether by button, back press or cancel, so the input
        // never keeps focus after the dialog closes.
        fragment.getBinding().emailInput.clearFocus();
    }
}
