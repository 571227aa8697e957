/*
 * Inflates a LinearLayout-rooted layout and, in bind, requires four TextViews before wrapping the
 * root. Both inflate overloads end in bind, which checks the views in a fixed order. The first one
 * it cannot find aborts with a NullPointerException carrying its resource name. The binding keeps
 * only the root, returned by getRoot.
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

public final class DialogDeleteWatchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  public DialogDeleteWatchBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeleteWatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeleteWatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params; the manual addView requires a non-null
    // parent if attachToParent is true.
    View root = inflater.inflate(2131558503, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeleteWatchBinding bind(@NonNull View rootView) {
    // Reports the first required child view that is missing.
    int id;
    missingId: {
      TextView messageTextView = ViewBindings.findChildViewById(rootView, R.id.id_011d);
      if (messageTextView == null) {
        id = R.id.id_011d;
        break missingId;
      }

      // If the first TextView exists but this one does not, the exception names R.id.id_01d8 and
      // the two remaining lookups are skipped.
      TextView negativeButton = ViewBindings.findChildViewById(rootView, R.id.id_01d8);
      if (negativeButton == null) {
        id = R.id.id_01d8;
        break missingId;
      }

      TextView positiveButton = ViewBindings.findChildViewById(rootView, R.id.id_070e);
      if (positiveButton == null) {
        id = R.id.id_070e;
        break missingId;
      }

      TextView titleTextView = ViewBindings.findChildViewById(rootView, R.id.id_093b);
      if (titleTextView == null) {
        id = R.id.id_093b;
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new DialogDeleteWatchBinding((LinearLayout) rootView);
    }
    // The message appends the package:type/entry name of the missing id; an unknown id makes
    // getResourceName throw Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
