package ru.obvirio.app.counterpartedit.presentation;

import android.content.DialogInterface;

/**
 * The delete dialog's positive button: asks the screen to delete its requisite.
 */
public final class DeleteConfirmClickListener implements DialogInterface.OnClickListener {
    public final CounterpartEditFragment fragment;

    public DeleteConfirmClickListener(CounterpartEditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        fragment.eventSubject.onNext(CounterpartEditContract.Event.ShowDeleteContragent.INSTANCE);
    }
}
