/*
 * Binds the bottom_reject_dialog layout by checking that the rejectSubtitle and titleText_08bd
 * text views exist under a LinearLayout root; only the root is kept, reachable through getRoot.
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

public final class BottomRejectDialogBinding implements ViewBinding {
  @NonNull
  public static BottomRejectDialogBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Checked first, so it is reported when both texts are missing; the titleText_08bd
            // check only runs once this one passes.
            id = R.id.rejectSubtitle;
            TextView rejectSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (rejectSubtitle == null) {
                break missingId;
            }

            // The local name textView2 differs from the ID; the lookup goes by ID alone, so only
            // titleText_08bd matters.
            id = R.id.titleText_08bd;
            TextView textView2 = ViewBindings.findChildViewById(rootView, id);
            if (textView2 == null) {
                break missingId;
            }

            LinearLayout rootLayout = (LinearLayout) rootView;

            BottomRejectDialogBinding binding = new BottomRejectDialogBinding();
            binding.root = rootView;
            return binding;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static BottomRejectDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }


    @NonNull
    public static BottomRejectDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent true requires a non-null parent, since the root is added with addView
        // after inflation.
        View root = inflater.inflate(R.layout.bottom_reject_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

  public BottomRejectDialogBinding() {
  }

  /**
   * Assigned by bind; null on an instance made with the public constructor only.
   */
  private View root;

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
}
