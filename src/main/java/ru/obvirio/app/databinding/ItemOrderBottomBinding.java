/*
 * Binds item_order_bottom. The binding keeps its ConstraintLayout root and eight children as
 * public final fields: a separator View, an ImageView icon and six TextViews for title, price,
 * count, date, status and total. bind looks the children up in constructor order and stops at the
 * first absent id with a NullPointerException naming it. All references are set once and never
 * change.
 */
package ru.obvirio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.obvirio.app.R;

public final class ItemOrderBottomBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View separatorView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView priceView;

  @NonNull
  public final TextView countView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView dateView;

  @NonNull
  public final TextView statusView;

  @NonNull
  public final TextView totalView;

  /**
   * Six parameters are TextViews, so the compiler cannot catch two of them swapped. bind passes
   * them in the declared order: title, price, count, date, status, total.
   */
  public ItemOrderBottomBinding(@NonNull ConstraintLayout rootView, @NonNull View separatorView,
      @NonNull TextView titleView, @NonNull TextView priceView, @NonNull TextView countView,
      @NonNull ImageView iconView, @NonNull TextView dateView, @NonNull TextView statusView,
      @NonNull TextView totalView) {
    this.rootView = rootView;
    this.separatorView = separatorView;
    this.titleView = titleView;
    this.priceView = priceView;
    this.countView = countView;
    this.iconView = iconView;
    this.dateView = dateView;
    this.statusView = statusView;
    this.totalView = totalView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added through addView only on request, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_order_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderBottomBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // For example, if separatorView_0213 and titleView_0475 exist but priceView does not, id holds
    // R.id.priceView at the break and the five later lookups are skipped.
    missingId: {
      id = R.id.separatorView_0213;
      // Typed as a plain View, so any view type under this id passes.
      View separatorView = ViewBindings.findChildViewById(rootView, id);
      if (separatorView == null) {
        break missingId;
      }

      id = R.id.titleView_0475;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.priceView;
      TextView priceView = ViewBindings.findChildViewById(rootView, id);
      if (priceView == null) {
        break missingId;
      }

      id = R.id.countView;
      TextView countView = ViewBindings.findChildViewById(rootView, id);
      if (countView == null) {
        break missingId;
      }

      id = R.id.iconView;
      // A view under iconView that is not an ImageView throws ClassCastException here, not the
      // missing-view error.
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.dateView_0479;
      TextView dateView = ViewBindings.findChildViewById(rootView, id);
      if (dateView == null) {
        break missingId;
      }

      id = R.id.statusView;
      TextView statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.totalView;
      TextView totalView = ViewBindings.findChildViewById(rootView, id);
      if (totalView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, and the children are passed in constructor order.
      return new ItemOrderBottomBinding((ConstraintLayout) rootView, separatorView, titleView,
          priceView, countView, iconView, dateView, statusView, totalView);
    }
    // The id found missing becomes its package:type/name form in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
