/*
 * Inflates the dialog_brands_first_time layout with a LinearLayout root. In bind it requires a
 * TextView and an ImageView among the root's descendants before wrapping the root. The binding
 * keeps only the root, which getRoot returns. A failed lookup in bind surfaces as a
 * NullPointerException carrying the resource name of the first missing view.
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

public final class DialogBrandsFirstTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  public DialogBrandsFirstTimeBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBrandsFirstTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBrandsFirstTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params to the inflater here; attachToParent true with a null
    // parent would fail at addView.
    View root = inflater.inflate(R.layout.dialog_brands_first_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBrandsFirstTimeBinding bind(@NonNull View rootView) {
    // Reports the first required child view that is missing.
    int id;
    missingId: {
      TextView messageTextView = ViewBindings.findChildViewById(rootView, R.id.emptyText_01f8);
      if (messageTextView == null) {
        id = R.id.emptyText_01f8;
        break missingId;
      }

      // This check is reached only if the TextView lookup succeeded, so a layout lacking both
      // views reports R.id.emptyText_01f8.
      ImageView toggleImageView = ViewBindings.findChildViewById(rootView, R.id.id_0438);
      if (toggleImageView == null) {
        id = R.id.id_0438;
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout, otherwise a ClassCastException
      // is thrown here.
      return new DialogBrandsFirstTimeBinding((LinearLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
