/*
 * Binds item_sale_in_progress_mini, exposing an image view and three text views under a
 * LinearLayout root. The inflate overloads build the view tree, optionally attach it, and pass it
 * to bind. bind looks the four ids up in field order, stops at the first absent one and throws a
 * NullPointerException with that id's resource name. The private constructor just stores the found
 * views, so bind is the only way an instance is made.
 */
package ru.obvirio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.obvirio.app.R;

/**
 * Binding for item_sale_in_progress_mini: the root and the views its screen looks up.
 */
public final class ItemSaleInProgressMiniBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView saleSimpleIv;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvProductStatus;

  @NonNull
  public final TextView tvLogo;

  private ItemSaleInProgressMiniBinding(@NonNull LinearLayout rootView, @NonNull ImageView saleSimpleIv, @NonNull TextView tvProductName, @NonNull TextView tvProductStatus, @NonNull TextView tvLogo) {
    this.rootView = rootView;
    this.saleSimpleIv = saleSimpleIv;
    this.tvProductName = tvProductName;
    this.tvProductStatus = tvProductStatus;
    this.tvLogo = tvLogo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSaleInProgressMiniBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSaleInProgressMiniBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attach false so the view is added at most once, by the explicit addView below,
    // when attachToParent is true; that path needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_sale_in_progress_mini, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSaleInProgressMiniBinding bind(@NonNull View rootView) {
    // Tracks the current id so the failure message can name it. For example, a layout without
    // tvLogo gets past saleSimpleIv, tvProductName and tvProductStatus and throws naming tvLogo.
    int id;
    missingId: {
      id = R.id.saleSimpleIv;
      ImageView saleSimpleIv = ViewBindings.findChildViewById(rootView, id);
      if (saleSimpleIv == null) {
        break missingId;
      }

      id = R.id.tvProductName;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tvProductStatus;
      TextView tvProductStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvProductStatus == null) {
        break missingId;
      }

      id = R.id.tvLogo;
      TextView tvLogo = ViewBindings.findChildViewById(rootView, id);
      if (tvLogo == null) {
        break missingId;
      }

      // Reached only when all four were found; throws ClassCastException if the root is not a
      // LinearLayout.
      return new ItemSaleInProgressMiniBinding((LinearLayout) rootView, saleSimpleIv, tvProductName, tvProductStatus, tvLogo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
