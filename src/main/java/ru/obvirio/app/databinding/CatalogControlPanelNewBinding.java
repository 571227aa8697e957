/*
 * Binds a panel layout whose root must be a LinearLayout containing an ImageView and four
 * FrameLayouts. bind checks each child id in turn, throwing a NullPointerException with the
 * resource name of the first one missing, then checks the root type and keeps only the root. The
 * inflate overloads create the view tree and pass it to bind, so a binding exists only for a
 * complete layout.
 */
package ru.obvirio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.obvirio.app.R;

public final class CatalogControlPanelNewBinding implements ViewBinding {
  @NonNull
  public static CatalogControlPanelNewBinding bind(@NonNull View rootView) {
    // Each local holds a found child only for its presence check; none of them is stored in the
    // binding, so callers reach the children through getRoot.
    ImageView imageView6;
    imageView6 = ViewBindings.findChildViewById(rootView, R.id.id_0129);
    if (imageView6 == null) {
      String missingId = rootView.getResources().getResourceName(R.id.id_0129);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    FrameLayout obtainSize;
    obtainSize = ViewBindings.findChildViewById(rootView, R.id.id_02bb);
    if (obtainSize == null) {
      String missingId = rootView.getResources().getResourceName(R.id.id_02bb);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    FrameLayout sortButton;
    sortButton = ViewBindings.findChildViewById(rootView, R.id.id_05cf);
    if (sortButton == null) {
      String missingId = rootView.getResources().getResourceName(R.id.id_05cf);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    FrameLayout open_actions;
    open_actions = ViewBindings.findChildViewById(rootView, R.id.id_05d0);
    if (open_actions == null) {
      String missingId = rootView.getResources().getResourceName(R.id.id_05d0);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    FrameLayout open_search;
    open_search = ViewBindings.findChildViewById(rootView, R.id.id_05d1);
    if (open_search == null) {
      String missingId = rootView.getResources().getResourceName(R.id.id_05d1);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Verifies the root view type.
    LinearLayout catalogGoodsPanelLayout = (LinearLayout) rootView;

    // A root that is not a LinearLayout has already thrown ClassCastException at the cast above,
    // so only matching roots get here.
    CatalogControlPanelNewBinding binding = new CatalogControlPanelNewBinding();
            binding.root = rootView;
            return binding;
  }

  @NonNull
  public static CatalogControlPanelNewBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
  }

  @NonNull
  public static CatalogControlPanelNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent throws at addView after inflation has succeeded. If
    // bind then throws, the view stays added to parent.
    View root = inflater.inflate(2131558460, parent, false);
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
