/*
 * Binds item_sort: a LinearLayout root with a title text between two divider views. inflate
 * produces the row without attaching it, adds it to the parent when asked, then calls bind. bind
 * looks up the three ids top to bottom and throws a NullPointerException naming the first one
 * absent.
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

public final class ItemSortBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up by R.id.sort_divider, and dividerBottom by R.id.sort_divider_bottom; both are plain
   * View, so any view type under those ids is accepted.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView filterTitleTv;

  @NonNull
  public final View dividerBottom;

  private ItemSortBinding(@NonNull LinearLayout rootView, @NonNull View divider, @NonNull TextView filterTitleTv, @NonNull View dividerBottom) {
    this.rootView = rootView;
    this.divider = divider;
    this.filterTitleTv = filterTitleTv;
    this.dividerBottom = dividerBottom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSortBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attach false keeps the root detached while still using parent for its layout params; the
    // explicit addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.item_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSortBinding bind(@NonNull View rootView) {
    // The id of the first view not found names the exception.
    int id;
    missingId: {
      id = R.id.sort_divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.filterTitleTv;
      TextView filterTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (filterTitleTv == null) {
        break missingId;
      }

      id = R.id.sort_divider_bottom;
      View dividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (dividerBottom == null) {
        break missingId;
      }

      // Requires the layout's root to be a LinearLayout, or the cast throws ClassCastException.
      return new ItemSortBinding((LinearLayout) rootView, divider, filterTitleTv, dividerBottom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
