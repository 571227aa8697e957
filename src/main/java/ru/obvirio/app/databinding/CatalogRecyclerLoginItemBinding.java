/*
 * Binds a layout whose root is a lone Button: bind null-checks, casts and stores the root, and the
 * inflate overloads create the view and call bind.
 */
package ru.obvirio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class CatalogRecyclerLoginItemBinding implements ViewBinding {
  @NonNull
  public static CatalogRecyclerLoginItemBinding bind(@NonNull View rootView) {
    // A null root throws a NullPointerException with the message rootView; a non-null root that is
    // not a Button fails at the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Verifies the root view type.
    Button button = (Button) rootView;

    CatalogRecyclerLoginItemBinding binding = new CatalogRecyclerLoginItemBinding();
            binding.root = rootView;
            return binding;
  }

  @NonNull
  public static CatalogRecyclerLoginItemBinding inflate(@NonNull LayoutInflater inflater) {
      // With no parent, the root gets no layout parameters from the inflater.
      return inflate(inflater, null, false);
  }

  @NonNull
  public static CatalogRecyclerLoginItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131558464, parent, false);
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
