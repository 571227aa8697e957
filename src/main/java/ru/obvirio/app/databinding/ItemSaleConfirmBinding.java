/*
 * Holds the views of one item_sale_confirm section, a count text, a sum text and a RecyclerView,
 * over a LinearLayout root. Callers get an instance from either inflate overload, both of which
 * end in bind, or from bind on a view inflated elsewhere. bind finds the three children in order
 * and throws a NullPointerException naming the first missing id.
 */
package ru.obvirio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.obvirio.app.R;

/**
 * Binding for item_sale_confirm: one section of the sales that an address confirms, its count, its
 * sum and the list of its sales.
 */
public final class ItemSaleConfirmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView productsCountTv;

  @NonNull
  public final TextView sumTv;

  @NonNull
  public final RecyclerView saleItemListRv;

  private ItemSaleConfirmBinding(@NonNull LinearLayout rootView, @NonNull TextView productsCountTv,
      @NonNull TextView sumTv, @NonNull RecyclerView saleItemListRv) {
    this.rootView = rootView;
    this.productsCountTv = productsCountTv;
    this.sumTv = sumTv;
    this.saleItemListRv = saleItemListRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSaleConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSaleConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached; the parent only shapes the root's layout params, and attaching,
    // which needs a non-null parent, happens next.
    View root = inflater.inflate(R.layout.item_sale_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSaleConfirmBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so a break leaves it on the failing id. With sum_tv missing,
    // products_count_tv passes and the message names sum_tv.
    int id;
    missingId: {
      id = R.id.products_count_tv;
      TextView productsCountTv = ViewBindings.findChildViewById(rootView, id);
      if (productsCountTv == null) {
        break missingId;
      }

      id = R.id.sum_tv;
      TextView sumTv = ViewBindings.findChildViewById(rootView, id);
      if (sumTv == null) {
        break missingId;
      }

      id = R.id.sale_item_list_rv;
      RecyclerView saleItemListRv = ViewBindings.findChildViewById(rootView, id);
      if (saleItemListRv == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ItemSaleConfirmBinding((LinearLayout) rootView, productsCountTv, sumTv, saleItemListRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
