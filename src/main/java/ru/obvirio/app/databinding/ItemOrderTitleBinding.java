/*
 * Wraps the item_order_title layout, whose root is itself the TextView, so there are no children
 * to look up. inflate builds the view and passes it to bind. bind only rejects null and casts the
 * root to TextView.
 */
package ru.obvirio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.obvirio.app.R;

public final class ItemOrderTitleBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  public ItemOrderTitleBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; attachToParent alone decides whether addView runs.
    View root = inflater.inflate(R.layout.item_order_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderTitleBinding bind(@NonNull View rootView) {
    // Null is rejected explicitly with the message rootView, because there is no child lookup that
    // could fail first.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView throws ClassCastException here.
    return new ItemOrderTitleBinding((TextView) rootView);
  }
}
