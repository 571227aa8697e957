/*
 * Binds item_cart_footer's LinearLayout root and its two buttons. The field names differ from the
 * ids they come from: contactPhoneButton is read from cartContactPhone, and contactChatButton from
 * cartContactChat. The static methods appear before the fields, which has no effect, since bind is
 * the only caller of the private constructor.
 */
package ru.obvirio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.obvirio.app.R;

/**
 * Binding for item_cart_footer.
 */
public final class ItemCartFooterBinding implements ViewBinding {
  @NonNull
  public static ItemCartFooterBinding bind(@NonNull View rootView) {
    int id;
    // The phone button is looked up before the chat button, so when both are absent the exception
    // names cartContactPhone and the chat lookup never runs.
    missingId: {
      id = R.id.cartContactPhone;
      Button contactPhoneButton = ViewBindings.findChildViewById(rootView, id);
      if (contactPhoneButton == null) {
        break missingId;
      }

      id = R.id.cartContactChat;
      Button contactChatButton = ViewBindings.findChildViewById(rootView, id);
      if (contactChatButton == null) {
        break missingId;
      }

      return new ItemCartFooterBinding((LinearLayout) rootView, contactPhoneButton, contactChatButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemCartFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent only decides whether the root is added to parent by addView afterwards. When it
   * is true, parent must not be null.
   */
  @NonNull
  public static ItemCartFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_cart_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button contactPhoneButton;

  @NonNull
  public final Button contactChatButton;

  /**
   * Private and called only from bind after both lookups succeed, so neither button field can be
   * null.
   */
  private ItemCartFooterBinding(@NonNull LinearLayout rootView, @NonNull Button contactPhoneButton, @NonNull Button contactChatButton) {
    this.rootView = rootView;
    this.contactPhoneButton = contactPhoneButton;
    this.contactChatButton = contactChatButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
