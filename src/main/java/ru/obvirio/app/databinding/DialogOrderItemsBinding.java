/*
 * Binds the dialog_order_items layout: a close control, the seller's avatar image, its initial,
 * nickname and status texts, and a product list, all under a LinearLayout root. inflate creates
 * the views and passes the root to bind. bind looks up the six required children in a fixed order
 * and only then calls the private constructor. Every instance is therefore built from six views
 * that were actually found.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.obvirio.app.R;

/**
 * Binding for dialog_order_items: the checkout's items with their seller.
 */
public final class DialogOrderItemsBinding implements ViewBinding {
  @NonNull
  public static DialogOrderItemsBinding bind(@NonNull View rootView) {
    // id holds the id being searched when a break fires. The lookups run in the order close,
    // avatar, initial, nickname, status, list. The first one that fails ends the search, and the
    // views after it are never looked up.
    int id;
    missingId: {
      id = R.id.close;
      // close is typed as plain View, so any widget with this id is accepted. The other lookups
      // assign to a specific class and throw ClassCastException if the view with that id is of an
      // unrelated type.
      View close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.sellerAvatarIv;
      ImageView sellerAvatarIv = ViewBindings.findChildViewById(rootView, id);
      if (sellerAvatarIv == null) {
        break missingId;
      }

      id = R.id.sellerInitial;
      TextView sellerInitial = ViewBindings.findChildViewById(rootView, id);
      if (sellerInitial == null) {
        break missingId;
      }

      id = R.id.sellerNickname;
      TextView sellerNickname = ViewBindings.findChildViewById(rootView, id);
      if (sellerNickname == null) {
        break missingId;
      }

      id = R.id.sellerStatus;
      TextView sellerStatus = ViewBindings.findChildViewById(rootView, id);
      if (sellerStatus == null) {
        break missingId;
      }

      id = R.id.dialogOrderRv;
      RecyclerView dialogOrderRv = ViewBindings.findChildViewById(rootView, id);
      if (dialogOrderRv == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here. A root of any other type gets past the lookups
      // and then fails with ClassCastException.
      return new DialogOrderItemsBinding((LinearLayout) rootView, close, sellerAvatarIv, sellerInitial, sellerNickname, sellerStatus, dialogOrderRv);
    }
    // Example: if sellerStatus is absent, close, avatar, initial and nickname are found first. The
    // break leaves id at R.id.sellerStatus, and the message ends with <package>:id/sellerStatus.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static DialogOrderItemsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOrderItemsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only to size the root. Attaching is done below so that
    // the inflated root, not the parent, is what bind receives.
    View root = inflater.inflate(R.layout.dialog_order_items, parent, false);
    // attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  private final LinearLayout rootView;

  /**
   * Because the field is declared as View, callers get only View methods on it unless they cast.
   */
  @NonNull
  public final View close;

  @NonNull
  public final ImageView sellerAvatarIv;

  @NonNull
  public final TextView sellerInitial;

  @NonNull
  public final TextView sellerNickname;

  @NonNull
  public final TextView sellerStatus;

  @NonNull
  public final RecyclerView dialogOrderRv;

  private DialogOrderItemsBinding(@NonNull LinearLayout rootView, @NonNull View close, @NonNull ImageView sellerAvatarIv, @NonNull TextView sellerInitial, @NonNull TextView sellerNickname, @NonNull TextView sellerStatus, @NonNull RecyclerView dialogOrderRv) {
    this.rootView = rootView;
    this.close = close;
    this.sellerAvatarIv = sellerAvatarIv;
    this.sellerInitial = sellerInitial;
    this.sellerNickname = sellerNickname;
    this.sellerStatus = sellerStatus;
    this.dialogOrderRv = dialogOrderRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
