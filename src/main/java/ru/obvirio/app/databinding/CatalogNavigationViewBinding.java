/*
 * Binds a layout that is inflated straight into a caller's parent. inflate adds the
 * categories_navigation layout's views to parent, then bind searches parent for a required
 * RecyclerView. The binding's root and rootView are both that parent.
 */
package ru.obvirio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.obvirio.app.R;

public final class CatalogNavigationViewBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  public CatalogNavigationViewBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public static CatalogNavigationViewBinding bind(@NonNull View rootView) {
    RecyclerView recyclerView3;
    recyclerView3 = ViewBindings.findChildViewById(rootView, R.id.id_0130);
    if (recyclerView3 == null) {
      String missingId = rootView.getResources().getResourceName(R.id.id_0130);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    CatalogNavigationViewBinding binding = new CatalogNavigationViewBinding(rootView);
            binding.root = rootView;
            return binding;
  }

  @NonNull
  public static CatalogNavigationViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent throws here with the message parent, before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }

    // The two-argument inflate attaches to parent, so the lookup in bind runs against parent, not
    // against the view returned here.
    inflater.inflate(R.layout.categories_navigation, parent);
    return bind(parent);
  }

  private View root;

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
}
