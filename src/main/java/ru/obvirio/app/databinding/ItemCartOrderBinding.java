/*
 * Binds item_cart_order, a LinearLayout root, to seven child views looked up by ids prefixed
 * cartOrder and stored under other names. cartOrderSeller becomes sellerNickname, cartOrderItems
 * becomes itemsList, cartOrderTotal becomes totalPrice, and cartOrderCheckout becomes
 * checkoutButton. The delivery, expertise and packing ids map to the matching info fields. inflate
 * creates the tree and delegates to bind, and the constructor only stores what bind found.
 */
package ru.obvirio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.obvirio.app.R;

/**
 * Binding for item_cart_order.
 */
public final class ItemCartOrderBinding implements ViewBinding {
  @NonNull
  public static ItemCartOrderBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run from seller to checkout and stop at the first absent view. If cartOrderTotal is
    // missing, the seller text and items list are found, the remaining four lookups are skipped,
    // and cartOrderTotal is named.
    missingId: {
      id = R.id.cartOrderSeller;
      TextView sellerNickname = ViewBindings.findChildViewById(rootView, id);
      if (sellerNickname == null) {
        break missingId;
      }

      id = R.id.cartOrderItems;
      RecyclerView itemsList = ViewBindings.findChildViewById(rootView, id);
      if (itemsList == null) {
        break missingId;
      }

      id = R.id.cartOrderTotal;
      TextView totalPrice = ViewBindings.findChildViewById(rootView, id);
      if (totalPrice == null) {
        break missingId;
      }

      id = R.id.cartOrderDeliveryInfo;
      TextView deliveryInfo = ViewBindings.findChildViewById(rootView, id);
      if (deliveryInfo == null) {
        break missingId;
      }

      id = R.id.cartOrderExpertiseInfo;
      TextView expertiseInfo = ViewBindings.findChildViewById(rootView, id);
      if (expertiseInfo == null) {
        break missingId;
      }

      id = R.id.cartOrderPackingInfo;
      TextView packingInfo = ViewBindings.findChildViewById(rootView, id);
      if (packingInfo == null) {
        break missingId;
      }

      id = R.id.cartOrderCheckout;
      Button checkoutButton = ViewBindings.findChildViewById(rootView, id);
      if (checkoutButton == null) {
        break missingId;
      }

      return new ItemCartOrderBinding((LinearLayout) rootView, sellerNickname, itemsList, totalPrice, deliveryInfo, expertiseInfo, packingInfo, checkoutButton);
    }
    // The message carries the resource name of the id, such as one ending in id/cartOrderCheckout,
    // not the field name checkoutButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemCartOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies layout params during inflation. The root joins parent only through addView
   * when attachToParent is true, which requires parent to be non-null.
   */
  @NonNull
  public static ItemCartOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_cart_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView sellerNickname;

  /**
   * Only found here, inside this root. Nothing in this binding sets an adapter or layout manager
   * on it, so that is left to the code using the binding.
   */
  @NonNull
  public final RecyclerView itemsList;

  @NonNull
  public final TextView totalPrice;

  @NonNull
  public final TextView deliveryInfo;

  @NonNull
  public final TextView expertiseInfo;

  @NonNull
  public final TextView packingInfo;

  @NonNull
  public final Button checkoutButton;

  private ItemCartOrderBinding(@NonNull LinearLayout rootView, @NonNull TextView sellerNickname, @NonNull RecyclerView itemsList, @NonNull TextView totalPrice, @NonNull TextView deliveryInfo, @NonNull TextView expertiseInfo, @NonNull TextView packingInfo, @NonNull Button checkoutButton) {
    this.rootView = rootView;
    this.sellerNickname = sellerNickname;
    this.itemsList = itemsList;
    this.totalPrice = totalPrice;
    this.deliveryInfo = deliveryInfo;
    this.expertiseInfo = expertiseInfo;
    this.packingInfo = packingInfo;
    this.checkoutButton = checkoutButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
