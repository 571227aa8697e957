/*
 * One click listener class serves CounterpartEditFragment, and its int variant picks one of five
 * actions. It can reload the counterpart by pushing a GetCounterpart event into the fragment's
 * eventSubject, show one of two dialogs held by the fragment, trigger a back press, or open a
 * delete confirmation dialog. All state lives in the fragment; the listener keeps only a reference
 * to it.
 */
package ru.obvirio.app.counterpartedit.presentation;

import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import ru.obvirio.app.R;
import ru.obvirio.app.accountmenu.presentation.DismissDialogClickListener;
import ru.obvirio.app.publicationcondition.presentation.SimpleBottomDialog;

public final class CounterpartEditClickListener implements View.OnClickListener {
    public final CounterpartEditFragment fragment;
    /**
     * Values 0 to 3 select their own case. Any other value, negative ones included, falls through
     * to the delete confirmation dialog.
     */
    public final int variant;

    public CounterpartEditClickListener(CounterpartEditFragment counterpartEditFragment, int i) {
        this.variant = i;
        this.fragment = counterpartEditFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
                CounterpartEditFragment counterpartEditFragment = this.fragment;
                Long counterpartId = counterpartEditFragment.getCounterpartId();
                // getCounterpartId() can return null. In that case the click is ignored and no
                // GetCounterpart event is emitted.
                if (counterpartId != null) {
                    CounterpartEditContract.Event.GetCounterpart output = new CounterpartEditContract.Event.GetCounterpart(counterpartId.longValue());
                    counterpartEditFragment.eventSubject.onNext(output);
                }
                break;
            case 1:
                this.fragment.lazyValue.getValue().show();
                break;
            case 2:
                this.fragment.lazyHolder.getValue().show();
                break;
            case 3:
                CounterpartEditFragment counterpartEditFragment2 = this.fragment;
                FragmentActivity activity = counterpartEditFragment2.getActivity();
                // getActivity() returns null when the fragment is detached, so the back press is
                // skipped rather than throwing.
                if (activity != null) {
                    activity.onBackPressed();
                }
                break;
            default:
                CounterpartEditFragment counterpartEditFragment3 = this.fragment;
                // requireContext() throws IllegalStateException if the fragment is not attached,
                // unlike the null-checked getActivity() path above.
                AlertDialog.Builder builderI = new AlertDialog.Builder(counterpartEditFragment3.requireContext());
                builderI.setTitle(R.string.counterpart_delete_dialog_title);
                builderI.setMessage(R.string.counterpart_delete_dialog_text);
                // Only the positive button leads on to deletion, through
                // DeleteConfirmClickListener bound to this fragment. The negative button uses a
                // DismissDialogClickListener constructed with 3.
                builderI.setPositiveButton(R.string.counterpart_delete_dialog_confirm, new DeleteConfirmClickListener(counterpartEditFragment3)).setNegativeButton(R.string.counterpart_delete_dialog_cancel, new DismissDialogClickListener(3)).show();
                break;
        }
    }
}
