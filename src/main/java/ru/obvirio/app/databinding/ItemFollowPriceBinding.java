/*
 * Binds the item_follow_price layout and exposes only its ConstraintLayout root through getRoot.
 * bind checks for fifteen child views by id in a fixed sequence, from copyButton to
 * descriptionText_07b4. The first absent id stops the sequence and is reported in a
 * NullPointerException. If every child is found, the binding is built from the root alone, so
 * callers reach the children through that root.
 */
package ru.obvirio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ItemFollowPriceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  public ItemFollowPriceBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFollowPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFollowPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching happens through addView when
    // requested, and that call needs a non-null parent.
    View root = inflater.inflate(R.layout.item_follow_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFollowPriceBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // id is set before each lookup, so a break reports the first missing view. For example, with
    // copyButton and deleteButton present but dateView_0483 absent, id still holds
    // R.id.dateView_0483 when the block exits and the later twelve lookups are skipped.
    missingId: {
      id = R.id.copyButton;
      ImageView copyButton = ViewBindings.findChildViewById(rootView, id);
      if (copyButton == null) {
        break missingId;
      }

      id = R.id.deleteButton;
      // findChildViewById is generic, so the local's declared type decides the cast. A view under
      // deleteButton that is not an AppCompatImageView throws ClassCastException rather than being
      // reported as missing.
      AppCompatImageView deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.dateView_0483;
      TextView dateView = ViewBindings.findChildViewById(rootView, id);
      if (dateView == null) {
        break missingId;
      }

      id = R.id.gradeView;
      TextView gradeView = ViewBindings.findChildViewById(rootView, id);
      if (gradeView == null) {
        break missingId;
      }

      id = R.id.priceHeaderView;
      TextView priceHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (priceHeaderView == null) {
        break missingId;
      }

      id = R.id.shareButton_0486;
      AppCompatImageView shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.tagView;
      TextView tagView = ViewBindings.findChildViewById(rootView, id);
      if (tagView == null) {
        break missingId;
      }

      id = R.id.textTag;
      TextView textTag = ViewBindings.findChildViewById(rootView, id);
      if (textTag == null) {
        break missingId;
      }

      id = R.id.titleView_0489;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.subtitleView;
      TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      id = R.id.galleryDescriptionDataImage;
      // The error message uses the resource name, galleryDescriptionDataImage, not the name of
      // this local.
      ImageView viewOverlay = ViewBindings.findChildViewById(rootView, id);
      if (viewOverlay == null) {
        break missingId;
      }

      id = R.id.galleryDescriptionText;
      TextView viewOverlayBg = ViewBindings.findChildViewById(rootView, id);
      if (viewOverlayBg == null) {
        break missingId;
      }

      id = R.id.galleryDescriptionLayout;
      LinearLayout viewsLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewsLayout == null) {
        break missingId;
      }

      id = R.id.tvDot;
      TextView viewsView = ViewBindings.findChildViewById(rootView, id);
      if (viewsView == null) {
        break missingId;
      }

      id = R.id.descriptionText_07b4;
      TextView viewsViewText = ViewBindings.findChildViewById(rootView, id);
      if (viewsViewText == null) {
        break missingId;
      }

      // Only the root goes into the binding, so a successful return guarantees only that the
      // fifteen children existed when bind ran.
      return new ItemFollowPriceBinding((ConstraintLayout) rootView);
    }
    // The message is "Missing required view with ID: " followed by the package:type/name form of
    // the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
