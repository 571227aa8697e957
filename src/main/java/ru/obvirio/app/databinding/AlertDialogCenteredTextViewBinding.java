/*
 * Binds the alert_dialog_centered_text_view layout: bind requires a TextView with ID
 * rejectSubtitle under a LinearLayout root and returns a binding that exposes only that root.
 */
package ru.obvirio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.obvirio.app.R;

public final class AlertDialogCenteredTextViewBinding implements ViewBinding {
  @NonNull
  public static AlertDialogCenteredTextViewBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The same rejectSubtitle ID is required by BottomRejectDialogBinding, so renaming it
            // in one layout calls for checking both.
            id = R.id.rejectSubtitle;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            LinearLayout rootLayout = (LinearLayout) rootView;

            AlertDialogCenteredTextViewBinding binding = new AlertDialogCenteredTextViewBinding();
            binding.root = rootView;
            return binding;
        }
        // On failure id can only be rejectSubtitle, since it is the single lookup; the message
        // carries its full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static AlertDialogCenteredTextViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }


    @NonNull
    public static AlertDialogCenteredTextViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation and attachment are separate steps, so the root takes parent's layout params
        // whether or not it is attached.
        View root = inflater.inflate(R.layout.alert_dialog_centered_text_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

  public AlertDialogCenteredTextViewBinding() {
  }

  private View root;

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
}
