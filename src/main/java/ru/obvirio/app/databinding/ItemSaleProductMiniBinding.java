/*
 * Exposes the four child views of an item_sale_product_mini row, one image and three texts,
 * together with its LinearLayout root. Either inflate overload inflates the layout without
 * attaching it, adds it to the parent only when asked, and delegates to bind. bind checks the ids
 * in order and throws a NullPointerException naming the first one missing.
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
 * Binding for item_sale_product_mini: the root and the views its screen looks up.
 */
public final class ItemSaleProductMiniBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemSaleSimpleIv;

  @NonNull
  public final TextView itemSaleBrandTv;

  @NonNull
  public final TextView itemSalePriceTv;

  @NonNull
  public final TextView itemSaleIncomeTv;

  private ItemSaleProductMiniBinding(@NonNull LinearLayout rootView, @NonNull ImageView itemSaleSimpleIv, @NonNull TextView itemSaleBrandTv, @NonNull TextView itemSalePriceTv, @NonNull TextView itemSaleIncomeTv) {
    this.rootView = rootView;
    this.itemSaleSimpleIv = itemSaleSimpleIv;
    this.itemSaleBrandTv = itemSaleBrandTv;
    this.itemSalePriceTv = itemSalePriceTv;
    this.itemSaleIncomeTv = itemSaleIncomeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSaleProductMiniBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSaleProductMiniBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attach false yields parent-based layout params for the root but leaves
    // adding it to the step below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_sale_product_mini, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSaleProductMiniBinding bind(@NonNull View rootView) {
    // After a break this still holds the id that failed, because each step assigns it before the
    // lookup. With itemSalePriceTv absent, the image and brand lookups succeed and the message
    // names itemSalePriceTv.
    int id;
    missingId: {
      id = R.id.itemSaleSimpleIv;
      ImageView itemSaleSimpleIv = ViewBindings.findChildViewById(rootView, id);
      if (itemSaleSimpleIv == null) {
        break missingId;
      }

      id = R.id.itemSaleBrandTv;
      TextView itemSaleBrandTv = ViewBindings.findChildViewById(rootView, id);
      if (itemSaleBrandTv == null) {
        break missingId;
      }

      id = R.id.itemSalePriceTv;
      TextView itemSalePriceTv = ViewBindings.findChildViewById(rootView, id);
      if (itemSalePriceTv == null) {
        break missingId;
      }

      id = R.id.itemSaleIncomeTv;
      TextView itemSaleIncomeTv = ViewBindings.findChildViewById(rootView, id);
      if (itemSaleIncomeTv == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; a different root type throws
      // ClassCastException here.
      return new ItemSaleProductMiniBinding((LinearLayout) rootView, itemSaleSimpleIv, itemSaleBrandTv, itemSalePriceTv, itemSaleIncomeTv);
    }
    // Runs only on a break, converting the failing id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
