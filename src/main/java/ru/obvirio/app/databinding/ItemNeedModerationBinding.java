/*
 * Binds item_need_moderation, whose root is a ConstraintLayout. bind checks thirteen children in a
 * fixed order and throws a NullPointerException naming the first absent id. Seven of them are kept
 * as public final fields: five ImageViews, a Button and a LinearLayout. The other six are checked
 * for presence and type only. They use the ids that ItemInProgressBinding checks, apart from
 * sizeViewText.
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

public final class ItemNeedModerationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView firstImageView;

  @NonNull
  public final ImageView secondImageView;

  @NonNull
  public final ImageView thirdImageView;

  @NonNull
  public final ImageView fourthImageView;

  @NonNull
  public final ImageView fifthImageView;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final LinearLayout contentLayout;

  /**
   * The five ImageView parameters are adjacent and share a type, so the compiler cannot catch a
   * wrong order. bind passes them in first-to-fifth order.
   */
  public ItemNeedModerationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView firstImageView, @NonNull ImageView secondImageView,
      @NonNull ImageView thirdImageView, @NonNull ImageView fourthImageView,
      @NonNull ImageView fifthImageView, @NonNull Button actionButton,
      @NonNull LinearLayout contentLayout) {
    this.rootView = rootView;
    this.firstImageView = firstImageView;
    this.secondImageView = secondImageView;
    this.thirdImageView = thirdImageView;
    this.fourthImageView = fourthImageView;
    this.fifthImageView = fifthImageView;
    this.actionButton = actionButton;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNeedModerationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNeedModerationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params here; attaching is done by addView and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_need_moderation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNeedModerationBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // id is set before each lookup. For example, if the first three image views exist and
    // fourthImageView does not, id holds R.id.fourthImageView at the break, and the remaining nine
    // lookups are skipped.
    missingId: {
      id = R.id.firstImageView;
      ImageView firstImageView = ViewBindings.findChildViewById(rootView, id);
      if (firstImageView == null) {
        break missingId;
      }

      id = R.id.secondImageView;
      ImageView secondImageView = ViewBindings.findChildViewById(rootView, id);
      if (secondImageView == null) {
        break missingId;
      }

      id = R.id.thirdImageView;
      ImageView thirdImageView = ViewBindings.findChildViewById(rootView, id);
      if (thirdImageView == null) {
        break missingId;
      }

      id = R.id.fourthImageView;
      ImageView fourthImageView = ViewBindings.findChildViewById(rootView, id);
      if (fourthImageView == null) {
        break missingId;
      }

      id = R.id.editButton;
      // fifthImageView is read from the editButton id, the same id ItemHiddenBinding looks up as
      // an ImageView.
      ImageView fifthImageView = ViewBindings.findChildViewById(rootView, id);
      if (fifthImageView == null) {
        break missingId;
      }

      id = R.id.actionButton_0490;
      // A view under actionButton_0490 that is not a Button throws ClassCastException here.
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.contentLayout_0491;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // From here on, the lookups do not feed the constructor, but a missing view still aborts
      // bind with the same exception.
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
      TextView moreViewText = ViewBindings.findChildViewById(rootView, id);
      if (moreViewText == null) {
        break missingId;
      }

      id = R.id.moderSubtitleView;
      TextView statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.moreButton_0499;
      AppCompatImageView menuButton = ViewBindings.findChildViewById(rootView, id);
      if (menuButton == null) {
        break missingId;
      }

      id = R.id.titleView_049a;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for the cast, and the seven found children follow in
      // constructor order.
      return new ItemNeedModerationBinding((ConstraintLayout) rootView, firstImageView,
          secondImageView, thirdImageView, fourthImageView, fifthImageView, actionButton,
          contentLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
