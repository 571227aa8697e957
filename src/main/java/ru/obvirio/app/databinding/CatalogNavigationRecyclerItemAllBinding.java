/*
 * Binds an item whose root is a FrameLayout holding one required TextView. bind finds the text
 * view and casts the root while constructing the binding. The result exposes both as public final
 * fields, and getRoot returns the same root.
 */
package ru.obvirio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.obvirio.app.R;

public final class CatalogNavigationRecyclerItemAllBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView textView;

  /**
   * The constructor only stores its arguments; root stays null until bind sets it, so a binding
   * built directly with this constructor returns null from getRoot.
   */
  public CatalogNavigationRecyclerItemAllBinding(@NonNull FrameLayout rootView,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @NonNull
  public static CatalogNavigationRecyclerItemAllBinding bind(@NonNull View rootView) {
    TextView textView;
    textView = ViewBindings.findChildViewById(rootView, R.id.id_0135);
    if (textView == null) {
      String missingId = rootView.getResources().getResourceName(R.id.id_0135);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The FrameLayout cast happens in the constructor argument, so a root of another type throws
    // ClassCastException before any binding exists.
    CatalogNavigationRecyclerItemAllBinding binding = new CatalogNavigationRecyclerItemAllBinding((FrameLayout) rootView, textView);
            binding.root = rootView;
            return binding;
  }

  @NonNull
  public static CatalogNavigationRecyclerItemAllBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
  }

  @NonNull
  public static CatalogNavigationRecyclerItemAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.catalog_navigation_recycler_item_all, parent, false);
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
