/*
 * Inflates a LinearLayout-rooted layout and wraps the root once bind has confirmed that its one
 * required TextView is present. The single-argument inflate passes no parent and no attaching.
 * Both overloads end in bind, which throws a NullPointerException carrying the resource name of
 * the id if the view is absent.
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

public final class DialogCartFirstTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  public DialogCartFirstTimeBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCartFirstTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCartFirstTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets the code below decide; when attachToParent is true the
    // parent must be non-null.
    View root = inflater.inflate(2131558500, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCartFirstTimeBinding bind(@NonNull View rootView) {
    // Reports the first required child view that is missing.
    int id;
    missingId: {
      // findChildViewById searches the root's children and their descendants, not the root itself,
      // so an id placed on the root would not satisfy this check. A non-ViewGroup root yields null
      // here.
      TextView messageTextView = ViewBindings.findChildViewById(rootView, R.id.emptyText_01f8);
      if (messageTextView == null) {
        id = R.id.emptyText_01f8;
        break missingId;
      }

      return new DialogCartFirstTimeBinding((LinearLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
