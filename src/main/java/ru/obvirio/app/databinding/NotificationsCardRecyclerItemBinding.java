/*
 * Binds the notification card item layout, whose root is a ConstraintLayout, by checking that
 * seventeen children exist. It keeps only the root and the child with id contentView_05a4. inflate
 * loads the layout, optionally adds it to a parent, and calls bind. bind looks up the ids in a
 * fixed order and throws a NullPointerException naming the first one not found. A caller therefore
 * gets either a binding whose required children all exist or an exception, never a partly checked
 * binding.
 */
package ru.obvirio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.obvirio.app.R;

public final class NotificationsCardRecyclerItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the child found under id contentView_05a4, the only child this binding exposes.
   */
  @NonNull
  public final View contentView;

  public NotificationsCardRecyclerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull View contentView) {
    this.rootView = rootView;
    this.contentView = contentView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationsCardRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationsCardRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends its layout params to the inflated root, but the root is added only when
    // attachToParent is true. In that case parent must be non-null.
    View root = inflater.inflate(R.layout.notifications_card_recycler_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationsCardRecyclerItemBinding bind(@NonNull View rootView) {
    // Required children are looked up in turn; the first missing one is reported.
    int id;
    // Any failed lookup breaks out of this labeled block, skipping the return, and reaches the
    // throw while id still holds the id that failed. For example, if skuText is absent, the
    // thirteen lookups before it succeed and the message names skuText.
    missingId: {
      id = R.id.firstBarrier;
      // A null result means no view with this id was found under the root. The break then leaves
      // id set to this barrier's id for the message.
      Barrier firstBarrier = ViewBindings.findChildViewById(rootView, id);
      if (firstBarrier == null) {
        break missingId;
      }

      id = R.id.needOfferButton;
      Button needOfferButton = ViewBindings.findChildViewById(rootView, id);
      if (needOfferButton == null) {
        break missingId;
      }

      id = R.id.offersCountText;
      TextView offersCountText = ViewBindings.findChildViewById(rootView, id);
      if (offersCountText == null) {
        break missingId;
      }

      id = R.id.offersImageRecycler;
      RecyclerView offersImageRecycler = ViewBindings.findChildViewById(rootView, id);
      if (offersImageRecycler == null) {
        break missingId;
      }

      id = R.id.obvirioInfoText;
      TextView obvirioInfoText = ViewBindings.findChildViewById(rootView, id);
      if (obvirioInfoText == null) {
        break missingId;
      }

      id = R.id.priceText_05a3;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.contentView_05a4;
      // Typed as a plain View, so a view of any class with this id passes the check.
      View contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.seenStatusIcon;
      ImageView seenStatusIcon = ViewBindings.findChildViewById(rootView, id);
      if (seenStatusIcon == null) {
        break missingId;
      }

      id = R.id.priceTypeText;
      TextView priceTypeText = ViewBindings.findChildViewById(rootView, id);
      if (priceTypeText == null) {
        break missingId;
      }

      id = R.id.shortInfoText;
      TextView shortInfoText = ViewBindings.findChildViewById(rootView, id);
      if (shortInfoText == null) {
        break missingId;
      }

      id = R.id.showHideButton;
      Button showHideButton = ViewBindings.findChildViewById(rootView, id);
      if (showHideButton == null) {
        break missingId;
      }

      id = R.id.showHideButtonText;
      TextView showHideButtonText = ViewBindings.findChildViewById(rootView, id);
      if (showHideButtonText == null) {
        break missingId;
      }

      id = R.id.showHideIcon;
      ImageView showHideIcon = ViewBindings.findChildViewById(rootView, id);
      if (showHideIcon == null) {
        break missingId;
      }

      id = R.id.skuText;
      TextView skuText = ViewBindings.findChildViewById(rootView, id);
      if (skuText == null) {
        break missingId;
      }

      id = R.id.warningIcon;
      ImageView warningIcon = ViewBindings.findChildViewById(rootView, id);
      if (warningIcon == null) {
        break missingId;
      }

      id = R.id.warningIconBarrier;
      Barrier warningIconBarrier = ViewBindings.findChildViewById(rootView, id);
      if (warningIconBarrier == null) {
        break missingId;
      }

      id = R.id.zoomInIcon;
      ImageView zoomInIcon = ViewBindings.findChildViewById(rootView, id);
      if (zoomInIcon == null) {
        break missingId;
      }

      // The cast happens only after every lookup succeeded, and it throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new NotificationsCardRecyclerItemBinding((ConstraintLayout) rootView, contentView);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message shows a
    // readable id instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
