/*
 * Wraps the fragment_commission layout so callers reach its single required ImageView through a
 * typed field instead of a lookup. Both inflate overloads build the view tree and hand its root to
 * bind. bind finds the view, confirms it exists and creates the binding. Callers can also call
 * bind directly on a root that was inflated elsewhere.
 */
package ru.obvirio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.obvirio.app.R;

/**
 * Holds the views of fragment_commission, the commission page: its close button.
 */
public final class FragmentCommissionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView checkBtn;

  public FragmentCommissionBinding(@NonNull LinearLayout rootView, @NonNull ImageView checkBtn) {
    this.rootView = rootView;
    this.checkBtn = checkBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters, but attachToRoot stays false. The addView call below
    // does the attaching, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_commission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommissionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.checkBtn;
      ImageView checkBtn = ViewBindings.findChildViewById(rootView, id);
      if (checkBtn == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a layout whose root is not a LinearLayout fails here
      // with ClassCastException.
      return new FragmentCommissionBinding((LinearLayout) rootView, checkBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
