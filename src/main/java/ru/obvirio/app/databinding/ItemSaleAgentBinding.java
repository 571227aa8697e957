/*
 * Inflates the item_sale_agent layout and keeps four of its children plus the ConstraintLayout
 * root as public fields. bind finds the divider, title, list and subtitle in that order and throws
 * NullPointerException with the name of the first missing id. It then passes the found views to
 * the constructor, whose argument order differs from the lookup order.
 */
package ru.obvirio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.obvirio.app.R;

public final class ItemSaleAgentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final View dividerView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final TextView subtitleView;

  /**
   * Arguments go divider, title, subtitle, root, list. The list comes last even though bind finds
   * it before the subtitle, so positional calls must follow this order.
   */
  public ItemSaleAgentBinding(@NonNull View dividerView, @NonNull TextView titleView,
      @NonNull TextView subtitleView, @NonNull ConstraintLayout rootLayout,
      @NonNull RecyclerView listView) {
    this.rootLayout = rootLayout;
    this.dividerView = dividerView;
    this.titleView = titleView;
    this.listView = listView;
    this.subtitleView = subtitleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object as the public rootLayout field.
    return rootLayout;
  }

  @NonNull
  public static ItemSaleAgentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSaleAgentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_sale_agent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSaleAgentBinding bind(@NonNull View rootView) {
    int id;
    // The search stops at the first null lookup with id still naming it; for example, a missing
    // listView reports listView and subtitleView is not searched.
    missingId: {
      id = R.id.dividerView;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.listView;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.subtitleView;
      TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a ConstraintLayout,
      // even after all four children were found.
      return new ItemSaleAgentBinding(dividerView, titleView, subtitleView,
          (ConstraintLayout) rootView, listView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
