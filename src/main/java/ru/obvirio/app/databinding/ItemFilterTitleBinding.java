/*
 * Wraps the item_filter_title layout, whose root is itself a TextView, so the binding exposes only
 * that root and bind does no child lookups.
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

public final class ItemFilterTitleBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  public ItemFilterTitleBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilterTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilterTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_filter_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilterTitleBinding bind(@NonNull View rootView) {
    // The explicit check throws a NullPointerException with the parameter name right away, despite
    // the annotation, rather than failing later.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root view that is not a TextView throws ClassCastException here.
    TextView view = (TextView) rootView;

    return new ItemFilterTitleBinding(view);
  }
}
