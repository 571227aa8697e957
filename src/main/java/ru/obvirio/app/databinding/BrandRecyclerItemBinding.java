/*
 * Binds an item layout rooted in a FrameLayout that must contain five children: a LinearLayout, an
 * ImageView, two TextViews and a Button. bind looks each one up in turn and throws on the first
 * that is absent, then casts the root. inflate builds the tree from a layout resource and
 * delegates to bind. The binding keeps only the root, exposed through getRoot.
 */
package ru.obvirio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.obvirio.app.R;

public final class BrandRecyclerItemBinding implements ViewBinding {
  @NonNull
  public static BrandRecyclerItemBinding bind(@NonNull View rootView) {
    // The lookups run in declaration order, so when several ids are missing only the first one, bg
    // here, is reported.
    LinearLayout bg;
    bg = ViewBindings.findChildViewById(rootView, R.id.id_00fa);
    if (bg == null) {
      String missingId = rootView.getResources().getResourceName(R.id.id_00fa);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    ImageView logo;
    logo = ViewBindings.findChildViewById(rootView, R.id.id_0148);
    if (logo == null) {
      String missingId = rootView.getResources().getResourceName(R.id.id_0148);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    TextView meta;
    meta = ViewBindings.findChildViewById(rootView, R.id.id_02bd);
    if (meta == null) {
      String missingId = rootView.getResources().getResourceName(R.id.id_02bd);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    TextView metaSecondary;
    metaSecondary = ViewBindings.findChildViewById(rootView, R.id.id_02be);
    if (metaSecondary == null) {
      String missingId = rootView.getResources().getResourceName(R.id.id_02be);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    Button button;
    button = ViewBindings.findChildViewById(rootView, R.id.actionButton_0853);
    if (button == null) {
      String missingId = rootView.getResources().getResourceName(R.id.actionButton_0853);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Verifies the root view type.
    FrameLayout frameLayout = (FrameLayout) rootView;

    // Reached only when all five children exist and the root is a FrameLayout; otherwise an
    // exception has already been thrown and no binding is created.
    BrandRecyclerItemBinding binding = new BrandRecyclerItemBinding();
            binding.root = rootView;
            return binding;
  }

  @NonNull
  public static BrandRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
  }

  @NonNull
  public static BrandRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout parameters from parent
    // without adding the view; with a null parent no such parameters are generated.
    View root = inflater.inflate(2131558453, parent, false);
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
