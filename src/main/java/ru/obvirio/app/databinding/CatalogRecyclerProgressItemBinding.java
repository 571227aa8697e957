/*
 * Binds a layout that is just a ProgressBar: inflate builds it from the
 * catalog_recycler_progress_item layout, and bind checks and stores the root for getRoot.
 */
package ru.obvirio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.obvirio.app.R;

public final class CatalogRecyclerProgressItemBinding implements ViewBinding {
  @NonNull
  public static CatalogRecyclerProgressItemBinding bind(@NonNull View rootView) {
    // Null is rejected with a NullPointerException naming rootView; the cast that follows rejects
    // any view that is not a ProgressBar.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Verifies the root view type.
    ProgressBar progressBar = (ProgressBar) rootView;

    CatalogRecyclerProgressItemBinding binding = new CatalogRecyclerProgressItemBinding();
            binding.root = rootView;
            return binding;
  }

  @NonNull
  public static CatalogRecyclerProgressItemBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
  }

  @NonNull
  public static CatalogRecyclerProgressItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent throws at addView after the view is inflated.
    View root = inflater.inflate(R.layout.catalog_recycler_progress_item, parent, false);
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
