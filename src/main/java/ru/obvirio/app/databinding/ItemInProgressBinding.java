/*
 * Binds item_in_progress, whose root is a ConstraintLayout, and exposes only that root. bind
 * checks seven children in order and throws a NullPointerException naming the first absent id. Six
 * of those ids, from moreButton_0493 to titleView_049a, are the same ids that ItemHiddenBinding
 * and ItemNeedModerationBinding check, with the same view types.
 */
package ru.obvirio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.obvirio.app.R;

public final class ItemInProgressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  public ItemInProgressBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below, so attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.item_in_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInProgressBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // id tracks the current lookup, so a break reports the first missing child. For example, if
    // the first two children exist and moderStatView does not, the message names moderStatView.
    missingId: {
      id = R.id.moreButton_0493;
      AppCompatImageView moreButton = ViewBindings.findChildViewById(rootView, id);
      if (moreButton == null) {
        break missingId;
      }

      id = R.id.moreCountView;
      TextView moreCountView = ViewBindings.findChildViewById(rootView, id);
      if (moreCountView == null) {
        break missingId;
      }

      id = R.id.moderStatView;
      // The message reports the id name, moderStatView, not the name of this local.
      TextView progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.moderSubtitleView;
      TextView priceHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (priceHeaderView == null) {
        break missingId;
      }

      id = R.id.moreButton_0499;
      AppCompatImageView shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.titleView_049a;
      TextView sizeView = ViewBindings.findChildViewById(rootView, id);
      if (sizeView == null) {
        break missingId;
      }

      // sizeViewText is the last check; once it passes, every required child has been confirmed.
      id = R.id.sizeViewText;
      TextView sizeViewText = ViewBindings.findChildViewById(rootView, id);
      if (sizeViewText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws.
      return new ItemInProgressBinding((ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
