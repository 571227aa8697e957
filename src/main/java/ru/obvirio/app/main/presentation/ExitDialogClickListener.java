/*
 * Dialog click handler that forwards any button press to the owning MainActivity's onDialogClick;
 * neither the dialog nor the button index is passed on, so every button triggers the same action.
 */
package ru.obvirio.app.main.presentation;

import android.content.DialogInterface;

import ru.obvirio.app.main.di.MainComponent;

public final class ExitDialogClickListener implements DialogInterface.OnClickListener {
    public final MainActivity activity;

    public ExitDialogClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        MainComponent component = MainActivity.mainComponent;
        activity.onDialogClick();
    }
}
