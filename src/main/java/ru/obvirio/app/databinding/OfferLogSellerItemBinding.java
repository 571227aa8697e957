/*
 * Binds a seller entry of an offer log, whose root is a ConstraintLayout. Ten children are
 * required to exist: texts, an icon, its FrameLayout holder, a content view and a Group. The
 * binding keeps the root and the content view. inflate loads the layout, optionally attaches it,
 * and calls bind. bind checks the ids in order and throws a NullPointerException naming the first
 * missing one.
 */
package ru.obvirio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.obvirio.app.R;

public final class OfferLogSellerItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the child with id contentView_0212.
   */
  @NonNull
  public final View contentView;

  public OfferLogSellerItemBinding(@NonNull ConstraintLayout rootView, @NonNull View contentView) {
    this.rootView = rootView;
    this.contentView = contentView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OfferLogSellerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OfferLogSellerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the root parent-appropriate layout params. The
    // explicit addView then attaches it only on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.offer_log_seller_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OfferLogSellerItemBinding bind(@NonNull View rootView) {
    // Required children are looked up in turn; the first missing one is reported.
    int id;
    // A failed lookup leaves the labeled block with id still naming that child. For example, if
    // statusText_05c3 and titleText_05c4 are both absent, the first seven lookups pass and
    // statusText_05c3 is reported.
    missingId: {
      // This id is checked first, so a layout missing it reports contentView_0212 no matter which
      // other children are also absent.
      id = R.id.contentView_0212;
      View contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.dateText_05bd;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.iconImage_05be;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.iconLayout;
      // Assigned to a FrameLayout variable, so a view with this id of another class raises
      // ClassCastException here.
      FrameLayout iconLayout = ViewBindings.findChildViewById(rootView, id);
      if (iconLayout == null) {
        break missingId;
      }

      id = R.id.newPriceText;
      TextView newPriceText = ViewBindings.findChildViewById(rootView, id);
      if (newPriceText == null) {
        break missingId;
      }

      id = R.id.noteText_05c1;
      TextView noteText = ViewBindings.findChildViewById(rootView, id);
      if (noteText == null) {
        break missingId;
      }

      id = R.id.oldPriceText;
      TextView oldPriceText = ViewBindings.findChildViewById(rootView, id);
      if (oldPriceText == null) {
        break missingId;
      }

      id = R.id.statusText_05c3;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.titleText_05c4;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.sellerViewsGroup;
      // The ConstraintLayout Group is a helper view, but it is found by id like any other child
      // and is required all the same.
      Group sellerViewsGroup = ViewBindings.findChildViewById(rootView, id);
      if (sellerViewsGroup == null) {
        break missingId;
      }

      // Built only after all ten children exist. The root must be a ConstraintLayout for the cast
      // to succeed.
      return new OfferLogSellerItemBinding((ConstraintLayout) rootView, contentView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
