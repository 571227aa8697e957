package ru.obvirio.app.myaccountinfo.presentation;

import android.content.DialogInterface;

/**
 * Listener that produces the [MyAccountInfoContract.Event.DeleteAccount] event
 * when the dialog button is clicked, then dismisses the dialog.
 */
public final class DeleteAccountClickListener implements DialogInterface.OnClickListener {

    public final MyAccountInfoFragment fragment;

    public DeleteAccountClickListener(MyAccountInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final DialogInterface dialog, int which) {
        // The event is emitted before dismissing, and the which argument is ignored, so any button
        // bound to this listener requests deletion.
        fragment.events.onNext(MyAccountInfoContract.Event.DeleteAccount.INSTANCE);
        dialog.dismiss();
    }
}
