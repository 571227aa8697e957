/*
 * Binds item_my_sales_finished. The binding keeps its ConstraintLayout root plus four children as
 * public final fields: a separator View, two TextViews and a RecyclerView. bind finds each child
 * by id, stops at the first absent one with a NullPointerException naming it, and passes the found
 * views to the constructor. The constructor takes the root as its fourth argument rather than its
 * first.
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

public final class ItemMySalesFinishedBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View separatorView;

  @NonNull
  public final TextView primaryTextView;

  @NonNull
  public final TextView secondaryTextView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Argument order is separator, primary text, secondary text, root, list, unlike the field order.
   * The two TextView parameters share a type, so swapping them still compiles but crosses the
   * fields.
   */
  public ItemMySalesFinishedBinding(@NonNull View separatorView,
      @NonNull TextView primaryTextView, @NonNull TextView secondaryTextView,
      @NonNull ConstraintLayout rootView, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.separatorView = separatorView;
    this.primaryTextView = primaryTextView;
    this.secondaryTextView = secondaryTextView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMySalesFinishedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMySalesFinishedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached; addView attaches it only when requested, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_my_sales_finished, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMySalesFinishedBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // For example, with contentView_0212 and subtitleText_0615 present but titleText_062e absent,
    // the exception names titleText_062e and salesList is never looked up.
    missingId: {
      id = R.id.contentView_0212;
      // Declared as a plain View, so any view type under this id is accepted.
      View separatorView = ViewBindings.findChildViewById(rootView, id);
      if (separatorView == null) {
        break missingId;
      }

      id = R.id.subtitleText_0615;
      TextView primaryTextView = ViewBindings.findChildViewById(rootView, id);
      if (primaryTextView == null) {
        break missingId;
      }

      id = R.id.titleText_062e;
      TextView secondaryTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondaryTextView == null) {
        break missingId;
      }

      id = R.id.salesList;
      // A view under salesList that is not a RecyclerView throws ClassCastException rather than
      // the missing-view error.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast root goes in fourth position, matching the constructor's parameter order.
      return new ItemMySalesFinishedBinding(separatorView, primaryTextView, secondaryTextView,
          (ConstraintLayout) rootView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
