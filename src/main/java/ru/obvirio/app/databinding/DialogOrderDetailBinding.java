/*
 * Holds typed references to the close icon, title and product list of the dialog_order_detail
 * layout, whose root is a LinearLayout. Both inflate overloads create the views and pass the root
 * to bind. bind finds each required child and builds the binding. bind can also be called on a
 * view that was inflated elsewhere.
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
 * Binding for dialog_order_detail: the bottom sheet listing an order's products.
 */
public final class DialogOrderDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView dialogOrderClose;

  @NonNull
  public final TextView dialogOrderTitle;

  @NonNull
  public final RecyclerView dialogOrderRv;

  public DialogOrderDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView dialogOrderClose, @NonNull TextView dialogOrderTitle, @NonNull RecyclerView dialogOrderRv) {
    this.rootView = rootView;
    this.dialogOrderClose = dialogOrderClose;
    this.dialogOrderTitle = dialogOrderTitle;
    this.dialogOrderRv = dialogOrderRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot turn the root's layout_ attributes into layout params,
    // so those attributes are lost. Use the three-argument form when the future parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params that match it. Attaching is done by
    // hand below because inflate with attachToRoot true would return the parent, not the inflated
    // root that bind needs.
    View root = inflater.inflate(R.layout.dialog_order_detail, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOrderDetailBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so when a break leaves the block it still names the view that
    // was not found.
    int id;
    missingId: {
      id = R.id.dialog_order_close;
      // findChildViewById searches the descendants of rootView child by child. If rootView is not
      // a ViewGroup, it returns null, so the first id, dialog_order_close, is the one reported.
      ImageView dialogOrderClose = ViewBindings.findChildViewById(rootView, id);
      if (dialogOrderClose == null) {
        break missingId;
      }

      id = R.id.dialog_order_title;
      TextView dialogOrderTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogOrderTitle == null) {
        break missingId;
      }

      id = R.id.dialog_order_rv;
      RecyclerView dialogOrderRv = ViewBindings.findChildViewById(rootView, id);
      if (dialogOrderRv == null) {
        break missingId;
      }

      // The cast runs only after all three lookups succeed. A root of another type passes those
      // checks and then fails here with ClassCastException instead of the missing-view message.
      return new DialogOrderDetailBinding((LinearLayout) rootView, dialogOrderClose, dialogOrderTitle, dialogOrderRv);
    }
    // This line is reached only through a break. getResourceName returns a package:id/entry
    // string, so a layout without the list gives "Missing required view with ID:
    // <package>:id/dialog_order_rv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
