/*
 * Binds a layout whose root is a single Button, with no child lookups; both inflate overloads
 * inflate the view and return bind's result, which keeps the root for getRoot.
 */
package ru.obvirio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class CatalogRecyclerRetryItemBinding implements ViewBinding {
  @NonNull
  public static CatalogRecyclerRetryItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Verifies the root view type.
    Button button = (Button) rootView;

    // Reached only for a non-null Button root; the root field is set before the binding is
    // returned, so getRoot never sees null on this path.
    CatalogRecyclerRetryItemBinding binding = new CatalogRecyclerRetryItemBinding();
            binding.root = rootView;
            return binding;
  }

  @NonNull
  public static CatalogRecyclerRetryItemBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
  }

  @NonNull
  public static CatalogRecyclerRetryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131558466, parent, false);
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
