/*
 * Inflates the item_published layout, checks fifteen required children, and keeps the
 * ConstraintLayout root plus the view found under R.id.dividerView. inflate passes the new tree to
 * bind, which searches each id in sequence and throws NullPointerException with the resource name
 * of the first missing one. The divider is the only child stored, so it is the only one callers
 * can reach without their own lookup.
 */
package ru.obvirio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.obvirio.app.R;

public final class ItemPublishedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Set once in the constructor from the lookup of R.id.dividerView; bind guarantees it is
   * non-null.
   */
  @NonNull
  public final View dividerView;

  /**
   * Callers that build this directly must supply both views themselves; no presence checks run
   * here.
   */
  public ItemPublishedBinding(@NonNull ConstraintLayout rootView, @NonNull View dividerView) {
    this.rootView = rootView;
    this.dividerView = dividerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPublishedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPublishedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, the parent contributes only layout parameters. A true
    // attachToParent then calls addView on it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_published, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPublishedBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so a break reports exactly the failing view. If
    // buttonWrapper and dividerView are present but btnMoreData is missing, the message names
    // btnMoreData and the twelve lookups after it are skipped.
    missingId: {
      id = R.id.buttonWrapper;
      LinearLayout buttonWrapper = ViewBindings.findChildViewById(rootView, id);
      if (buttonWrapper == null) {
        break missingId;
      }

      id = R.id.dividerView;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      // The root cast happens between the second and third lookups. A root that is not a
      // ConstraintLayout therefore throws ClassCastException here before btnMoreData or later ids
      // are checked, even if one of them is also missing.
      ConstraintLayout cardView = (ConstraintLayout) rootView;

      id = R.id.btnMoreData;
      ImageView btnMoreData = ViewBindings.findChildViewById(rootView, id);
      if (btnMoreData == null) {
        break missingId;
      }

      id = R.id.btnNewItem;
      TextView btnNewItem = ViewBindings.findChildViewById(rootView, id);
      if (btnNewItem == null) {
        break missingId;
      }

      id = R.id.item_number_wrapper;
      // This id is typed as Button; a view of another type under it fails the assignment with
      // ClassCastException instead of the missing-view error.
      Button itemNumberWrapper = ViewBindings.findChildViewById(rootView, id);
      if (itemNumberWrapper == null) {
        break missingId;
      }

      id = R.id.logo;
      TextView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.menuView;
      AppCompatImageView menuView = ViewBindings.findChildViewById(rootView, id);
      if (menuView == null) {
        break missingId;
      }

      id = R.id.priceOriginalView;
      TextView priceOriginalView = ViewBindings.findChildViewById(rootView, id);
      if (priceOriginalView == null) {
        break missingId;
      }

      id = R.id.priceView;
      TextView priceView = ViewBindings.findChildViewById(rootView, id);
      if (priceView == null) {
        break missingId;
      }

      id = R.id.priceWrapperView;
      TextView priceWrapperView = ViewBindings.findChildViewById(rootView, id);
      if (priceWrapperView == null) {
        break missingId;
      }

      id = R.id.tvCustomNumber;
      TextView tvCustomNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomNumber == null) {
        break missingId;
      }

      id = R.id.statusView;
      AppCompatImageView statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tvText;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      ImageView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      return new ItemPublishedBinding(cardView, dividerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
