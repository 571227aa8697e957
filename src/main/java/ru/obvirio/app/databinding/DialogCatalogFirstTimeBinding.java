/*
 * Inflates the dialog_catalog_first_time layout, whose root must be a LinearLayout. In bind it
 * requires a TextView and then an ImageView among its descendants before wrapping the root. Both
 * inflate overloads end in bind. A missing view aborts with a NullPointerException carrying its
 * resource name. The binding keeps only the root, exposed through getRoot.
 */
package ru.obvirio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.obvirio.app.R;

public final class DialogCatalogFirstTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  public DialogCatalogFirstTimeBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCatalogFirstTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCatalogFirstTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only uses parent for layout params; addView below needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_catalog_first_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCatalogFirstTimeBinding bind(@NonNull View rootView) {
    // Reports the first required child view that is missing.
    int id;
    missingId: {
      // Several first-time dialog bindings in this package check this same id, so the error text
      // alone does not say which layout failed.
      TextView messageTextView = ViewBindings.findChildViewById(rootView, R.id.emptyText_01f8);
      if (messageTextView == null) {
        id = R.id.emptyText_01f8;
        break missingId;
      }

      // Searched only after the TextView lookup succeeds, so it is reported only when the TextView
      // exists.
      ImageView catalogImageView = ViewBindings.findChildViewById(rootView, R.id.id_01f9);
      if (catalogImageView == null) {
        id = R.id.id_01f9;
        break missingId;
      }

      // The root cast needs a LinearLayout root, or a ClassCastException is thrown.
      return new DialogCatalogFirstTimeBinding((LinearLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
