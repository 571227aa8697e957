/*
 * Handles keyboard actions for the seller input fields. The meaning of target depends on kind:
 * with kind 0 it must be a PublicationSellerFragment, and with any other kind a
 * FragmentPublicationSellerNewBinding. A mismatched pair fails with a ClassCastException.
 */
package ru.obvirio.app.publicationseller.presentation;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import kotlin.reflect.KProperty;

import ru.obvirio.app.core.presentation.ExtensionsKt;
import ru.obvirio.app.databinding.FragmentPublicationSellerNewBinding;

public final class EditorActionListener implements TextView.OnEditorActionListener {
    public final int kind;
    public final Object target;

    public EditorActionListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        Object target = this.target;
        // Kind 0 hides the keyboard on Enter/Done; any other kind moves focus on Next.
        switch (this.kind) {
            case 0: {
                // A null event still passes on Done.
                if ((event == null || event.getKeyCode() != KeyEvent.KEYCODE_ENTER) && actionId != EditorInfo.IME_ACTION_DONE) {
                    return false;
                }
                // A detached fragment has no activity, so the keyboard is hidden only while one is
                // attached.
                FragmentActivity activity = ((PublicationSellerFragment) target).getActivity();
                if (activity != null) {
                    ExtensionsKt.hideKeyboard(activity);
                }
                // Returns false even after hiding the keyboard, so the event is not consumed and
                // the default Done/Enter handling still runs.
                return false;
            }
            default: {
                if (actionId != EditorInfo.IME_ACTION_NEXT) {
                    return false;
                }
                ((FragmentPublicationSellerNewBinding) target).thirdInput.requestFocus();
                // Returning true consumes the Next action, so the system does not also move focus
                // to the next field in its own order.
                return true;
            }
        }
    }
}
