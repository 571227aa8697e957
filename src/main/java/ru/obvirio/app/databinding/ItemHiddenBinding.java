/*
 * Binds the item_hidden layout, whose root is a ConstraintLayout. bind checks eight children in
 * order and reports the first absent id through a NullPointerException. Two of these children are
 * AppCompatImageViews, under moreButton_0493 and moreButton_0499, and one is a Button under
 * moderButton. The resulting binding keeps only the root.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.obvirio.app.R;

public final class ItemHiddenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  public ItemHiddenBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHiddenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHiddenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by addView below, not by the inflater, so a true flag needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_hidden, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHiddenBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // id is assigned before each lookup, so the exception names the first missing child. For
    // example, a layout without moderButton fails after editButton and moreButton_0493 were found,
    // and the message names moderButton.
    missingId: {
      id = R.id.editButton;
      ImageView editButton = ViewBindings.findChildViewById(rootView, id);
      if (editButton == null) {
        break missingId;
      }

      id = R.id.moreButton_0493;
      // The declared type makes this a type check as well: a view under moreButton_0493 that is
      // not an AppCompatImageView throws ClassCastException instead of the missing-view error.
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.moderButton;
      // Likewise, moderButton must be a Button or a subclass of it.
      Button moderButton = ViewBindings.findChildViewById(rootView, id);
      if (moderButton == null) {
        break missingId;
      }

      id = R.id.moreCountView;
      TextView moderReasonView = ViewBindings.findChildViewById(rootView, id);
      if (moderReasonView == null) {
        break missingId;
      }

      id = R.id.moderStatView;
      TextView moderStatView = ViewBindings.findChildViewById(rootView, id);
      if (moderStatView == null) {
        break missingId;
      }

      id = R.id.moderSubtitleView;
      TextView moderSubtitleView = ViewBindings.findChildViewById(rootView, id);
      if (moderSubtitleView == null) {
        break missingId;
      }

      id = R.id.moreButton_0499;
      AppCompatImageView moreButton = ViewBindings.findChildViewById(rootView, id);
      if (moreButton == null) {
        break missingId;
      }

      id = R.id.titleView_049a;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws.
      return new ItemHiddenBinding((ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
