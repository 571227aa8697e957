/*
 * Binds item_static_order_finish, a LinearLayout holding a title text and a body text. Both
 * inflate overloads end in bind, which finds the two children in order and throws a
 * NullPointerException naming the first id missing. Otherwise bind builds the binding through the
 * private constructor.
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
 * Binding for item_static_order_finish.
 */
public final class ItemStaticOrderFinishBinding implements ViewBinding {
  @NonNull
  public static ItemStaticOrderFinishBinding bind(@NonNull View rootView) {
    // Assigned before each lookup, so a missing bodyText, for instance, leaves it at R.id.bodyText
    // for the message.
    int id;
    missingId: {
      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.bodyText;
      TextView bodyText = ViewBindings.findChildViewById(rootView, id);
      if (bodyText == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws.
      return new ItemStaticOrderFinishBinding((LinearLayout) rootView, titleText, bodyText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemStaticOrderFinishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStaticOrderFinishBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root its layout params but the root is not attached here; the step
    // below does that and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_static_order_finish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView bodyText;

  private ItemStaticOrderFinishBinding(@NonNull LinearLayout rootView, @NonNull TextView titleText, @NonNull TextView bodyText) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.bodyText = bodyText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
