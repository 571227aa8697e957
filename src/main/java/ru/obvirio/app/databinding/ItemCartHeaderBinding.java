/*
 * Binds item_cart_header, a LinearLayout root holding a single TextView,
 * itemCartOrderItemHeaderTitle. With one lookup, bind either returns a binding or throws a
 * NullPointerException naming that id. The LinearLayout cast then needs the inflated root to be of
 * that class.
 */
package ru.obvirio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.obvirio.app.R;

/**
 * Binding for item_cart_header.
 */
public final class ItemCartHeaderBinding implements ViewBinding {
  @NonNull
  public static ItemCartHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.itemCartOrderItemHeaderTitle;
      TextView itemCartOrderItemHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemCartOrderItemHeaderTitle == null) {
        break missingId;
      }

      return new ItemCartHeaderBinding((LinearLayout) rootView, itemCartOrderItemHeaderTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemCartHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated without attaching and added to parent only when attachToParent is true.
   * That path needs a non-null parent.
   */
  @NonNull
  public static ItemCartHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_cart_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemCartOrderItemHeaderTitle;

  private ItemCartHeaderBinding(@NonNull LinearLayout rootView, @NonNull TextView itemCartOrderItemHeaderTitle) {
    this.rootView = rootView;
    this.itemCartOrderItemHeaderTitle = itemCartOrderItemHeaderTitle;
  }

  /**
   * Returns the exact root given to bind, typed as LinearLayout rather than View, so callers can
   * use its layout methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
