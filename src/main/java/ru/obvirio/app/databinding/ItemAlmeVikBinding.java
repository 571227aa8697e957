/*
 * Inflates a list-item layout and checks that eight required child views exist before wrapping its
 * ConstraintLayout root. Both inflate overloads end in bind, which looks up each child id in a
 * fixed order and stops at the first missing one, throwing an exception that carries that id's
 * resource name. Only the root is kept, so callers reach children through getRoot().
 */
package ru.obvirio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.obvirio.app.R;

public final class ItemAlmeVikBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  public ItemAlmeVikBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAlmeVikBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAlmeVikBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false, so the parent only supplies layout
    // parameters. Attaching is done by the addView call just below, so a true attachToParent needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_publication_landing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAlmeVikBinding bind(@NonNull View rootView) {
    int id;
    // The id variable always holds the id currently being checked, so breaking out of this block
    // leaves it naming the missing view. For example, if iv_var_data is absent, the search stops
    // there and the six later ids are never searched.
    missingId: {
      id = R.id.iv_count;
      ImageView ivCount = ViewBindings.findChildViewById(rootView, id);
      if (ivCount == null) {
        break missingId;
      }

      id = R.id.iv_var_data;
      ImageView ivVarData = ViewBindings.findChildViewById(rootView, id);
      if (ivVarData == null) {
        break missingId;
      }

      id = R.id.iv_var_product;
      ImageView ivVarProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivVarProduct == null) {
        break missingId;
      }

      id = R.id.pb_count;
      ProgressBar pbCount = ViewBindings.findChildViewById(rootView, id);
      if (pbCount == null) {
        break missingId;
      }

      id = R.id.pb_var_data;
      ProgressBar pbVarData = ViewBindings.findChildViewById(rootView, id);
      if (pbVarData == null) {
        break missingId;
      }

      id = R.id.tv_count_text;
      TextView tvCountText = ViewBindings.findChildViewById(rootView, id);
      if (tvCountText == null) {
        break missingId;
      }

      id = R.id.tv_var_data_text;
      TextView tvVarDataText = ViewBindings.findChildViewById(rootView, id);
      if (tvVarDataText == null) {
        break missingId;
      }

      id = R.id.tv_var_product_text;
      TextView tvVarProductText = ViewBindings.findChildViewById(rootView, id);
      if (tvVarProductText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type makes this cast throw
      // ClassCastException even after every child was found.
      return new ItemAlmeVikBinding((ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
