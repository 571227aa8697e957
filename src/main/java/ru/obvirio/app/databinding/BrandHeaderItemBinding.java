/*
 * Binds a layout whose root is a single TextView, with no child lookups; bind null-checks and
 * casts the root, and both inflate overloads end in bind.
 */
package ru.obvirio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class BrandHeaderItemBinding implements ViewBinding {
  @NonNull
  public static BrandHeaderItemBinding bind(@NonNull View rootView) {
    // A null root fails here with the message rootView, before the cast could run.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Verifies the root view type.
    TextView textView = (TextView) rootView;

    BrandHeaderItemBinding binding = new BrandHeaderItemBinding();
            binding.root = rootView;
            return binding;
  }

  @NonNull
  public static BrandHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
  }

  @NonNull
  public static BrandHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added only when attachToParent is true, so bind sees the
    // same root either way.
    View root = inflater.inflate(2131558452, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  private View root;

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
}
