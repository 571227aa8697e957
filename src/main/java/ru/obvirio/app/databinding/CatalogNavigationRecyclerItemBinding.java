/*
 * Binds a navigation item rooted in a FrameLayout that must contain an ImageView and a TextView.
 * bind checks both ids, ImageView first, then builds the binding from the cast root and the text
 * view; the image view is required but not kept. rootView and textView are public final fields,
 * and getRoot returns the root that bind stores.
 */
package ru.obvirio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.obvirio.app.R;

public final class CatalogNavigationRecyclerItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView textView;

  /**
   * Only these two views are stored; root is assigned by bind, so direct construction leaves
   * getRoot returning null.
   */
  public CatalogNavigationRecyclerItemBinding(@NonNull FrameLayout rootView,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @NonNull
  public static CatalogNavigationRecyclerItemBinding bind(@NonNull View rootView) {
    ImageView imageView;
    // A missing image view stops binding here even though the result does not hold it, so the
    // layout must keep this id.
    imageView = ViewBindings.findChildViewById(rootView, R.id.id_0136);
    if (imageView == null) {
      String missingId = rootView.getResources().getResourceName(R.id.id_0136);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    TextView textView;
    textView = ViewBindings.findChildViewById(rootView, R.id.id_0138);
    if (textView == null) {
      String missingId = rootView.getResources().getResourceName(R.id.id_0138);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    CatalogNavigationRecyclerItemBinding binding = new CatalogNavigationRecyclerItemBinding((FrameLayout) rootView, textView);
            binding.root = rootView;
            return binding;
  }

  @NonNull
  public static CatalogNavigationRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
  }

  @NonNull
  public static CatalogNavigationRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates the named layout without attaching; bind then runs on the new root whether or not
    // it was added to parent.
    View root = inflater.inflate(R.layout.catalog_navigation_recycler_item, parent, false);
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
