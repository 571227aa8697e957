/*
 * Binds an order item layout with a ConstraintLayout root. It finds four children, a header view,
 * a RecyclerView and two texts, and exposes all of them, along with the root, as public fields.
 * inflate loads the layout, optionally attaches it, and calls bind. bind throws a
 * NullPointerException naming the first child id it cannot find.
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

public final class OrderRecyclerItemBinding implements ViewBinding {
  /**
   * Public here, so the root is reachable both directly and through getRoot.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Holds the child whose id is contentView_0212, as looked up in bind.
   */
  @NonNull
  public final View headerView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  /**
   * The parameter order differs from the field order. Callers must pass the header, subtitle,
   * title, root and recycler in that order, or views of the same static type can be swapped
   * without a compile error.
   */
  public OrderRecyclerItemBinding(@NonNull View headerView, @NonNull TextView subtitleText,
      @NonNull TextView titleText, @NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.headerView = headerView;
    this.recyclerView = recyclerView;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params during inflation. The root is added to it only when
    // attachToParent is true, so the parent must then be non-null.
    View root = inflater.inflate(R.layout.order_recycler_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderRecyclerItemBinding bind(@NonNull View rootView) {
    // Required children are looked up in turn; the first missing one is reported.
    int id;
    // Lookups run in field-unrelated order: header, recycler, subtitle, title. The reported id is
    // the first of these that is absent, for example subtitleText_0615 when both texts are
    // missing.
    missingId: {
      id = R.id.contentView_0212;
      View headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.recyclerView_060a;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.subtitleText_0615;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.titleText_062e;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Arguments follow the constructor's order, not the lookup order. The cast requires a
      // ConstraintLayout root.
      return new OrderRecyclerItemBinding(headerView, subtitleText, titleText,
          (ConstraintLayout) rootView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
