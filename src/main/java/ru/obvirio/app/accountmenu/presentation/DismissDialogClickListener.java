/*
 * Handles dialog button presses, with kind telling which dialog the listener belongs to. The
 * pressed button index i is never read, so any button of a dialog gets the same handling.
 */
package ru.obvirio.app.accountmenu.presentation;

import android.content.DialogInterface;

import ru.obvirio.app.main.di.MainComponent;
import ru.obvirio.app.main.presentation.MainActivity;

public final class DismissDialogClickListener implements DialogInterface.OnClickListener {
    // Selects which dialog this listener belongs to.
    public final int kind;

    /**
     * Only a kind is stored, and no dialog or activity is held, so each action works solely on the
     * DialogInterface passed to onClick.
     */
    public DismissDialogClickListener(int i) {
        this.kind = i;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.kind) {
            case 0:
                dialogInterface.dismiss();
                return;
            case 1:
                dialogInterface.dismiss();
                return;
            case 2:
                dialogInterface.dismiss();
                return;
            case 3:
                dialogInterface.dismiss();
                return;
            case 4:
                dialogInterface.dismiss();
                return;
            case 5:
                // Kind 5 reads the static MainActivity.mainComponent and still dismisses the
                // dialog, as kinds 0 to 4, 7, 8 and any other value do.
                MainComponent component6 = MainActivity.mainComponent;
                dialogInterface.dismiss();
                return;
            // Kind 6 is the only branch that returns without calling dismiss(), so the dialog is
            // not closed by this listener.
            case 6:
                MainComponent component7 = MainActivity.mainComponent;
                return;
            case 7:
                dialogInterface.dismiss();
                return;
            case 8:
                dialogInterface.dismiss();
                return;
            default:
                dialogInterface.dismiss();
                return;
        }
    }
}
