/*
 * Wraps an inflated item_cart_order_unfinished row and hands its six required child views to
 * callers as final fields. Both inflate overloads end in bind. bind looks up each child by id in a
 * fixed order and, at the first one absent, throws a NullPointerException carrying that id's
 * resource name. Otherwise it builds the binding, casting the root to LinearLayout, and getRoot
 * returns that root.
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
 * Binding for item_cart_order_unfinished.
 */
public final class ItemCartOrderUnfinishedBinding implements ViewBinding {
  @NonNull
  public static ItemCartOrderUnfinishedBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it names the view that was not found. For
    // example, if cartUnfinishedItems is absent, the title and seller checks pass and id ends as
    // R.id.cartUnfinishedItems.
    int id;
    missingId: {
      id = R.id.cartUnfinishedTitle;
      TextView orderTitle = ViewBindings.findChildViewById(rootView, id);
      if (orderTitle == null) {
        break missingId;
      }

      id = R.id.cartUnfinishedSeller;
      TextView sellerNickname = ViewBindings.findChildViewById(rootView, id);
      if (sellerNickname == null) {
        break missingId;
      }

      id = R.id.cartUnfinishedItems;
      RecyclerView itemsList = ViewBindings.findChildViewById(rootView, id);
      if (itemsList == null) {
        break missingId;
      }

      id = R.id.cartUnfinishedTotal;
      TextView totalPrice = ViewBindings.findChildViewById(rootView, id);
      if (totalPrice == null) {
        break missingId;
      }

      id = R.id.cartUnfinishedPay;
      Button payButton = ViewBindings.findChildViewById(rootView, id);
      if (payButton == null) {
        break missingId;
      }

      id = R.id.cartUnfinishedDelete;
      Button deleteOrderButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteOrderButton == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ItemCartOrderUnfinishedBinding((LinearLayout) rootView, orderTitle, sellerNickname, itemsList, totalPrice, payButton, deleteOrderButton);
    }
    // Runs only after a break, turning the failing id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemCartOrderUnfinishedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCartOrderUnfinishedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, while false keeps it
    // unattached, so attaching happens once, below, and only on request.
    View root = inflater.inflate(R.layout.item_cart_order_unfinished, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView orderTitle;

  @NonNull
  public final TextView sellerNickname;

  @NonNull
  public final RecyclerView itemsList;

  @NonNull
  public final TextView totalPrice;

  @NonNull
  public final Button payButton;

  @NonNull
  public final Button deleteOrderButton;

  private ItemCartOrderUnfinishedBinding(@NonNull LinearLayout rootView, @NonNull TextView orderTitle, @NonNull TextView sellerNickname, @NonNull RecyclerView itemsList, @NonNull TextView totalPrice, @NonNull Button payButton, @NonNull Button deleteOrderButton) {
    this.rootView = rootView;
    this.orderTitle = orderTitle;
    this.sellerNickname = sellerNickname;
    this.itemsList = itemsList;
    this.totalPrice = totalPrice;
    this.payButton = payButton;
    this.deleteOrderButton = deleteOrderButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
