/*
 * Binds a guide alert layout with a ConstraintLayout root, requiring a close button, an icon and
 * two texts while keeping only the root. inflate loads the layout and delegates to bind. bind
 * checks the children in a fixed order and throws a NullPointerException that names the first id
 * it cannot find.
 */
package ru.obvirio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.obvirio.app.R;

public final class NotificationsNoCommentsTopGuideAlertBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  public NotificationsNoCommentsTopGuideAlertBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationsNoCommentsTopGuideAlertBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationsNoCommentsTopGuideAlertBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params during inflation. The root is attached by addView when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.notifications_no_comments_top_guide_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationsNoCommentsTopGuideAlertBinding bind(@NonNull View rootView) {
    // Required children are looked up in turn; the first missing one is reported.
    int id;
    // closeButton_00dc is checked first, so if it and personIcon are both absent, only
    // closeButton_00dc appears in the message.
    missingId: {
      id = R.id.closeButton_00dc;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      // The search covers only this root's views, so a view with this id elsewhere on screen does
      // not satisfy the check.
      id = R.id.personIcon;
      ImageView personIcon = ViewBindings.findChildViewById(rootView, id);
      if (personIcon == null) {
        break missingId;
      }

      id = R.id.placeholderDescriptionText;
      TextView placeholderDescriptionText = ViewBindings.findChildViewById(rootView, id);
      if (placeholderDescriptionText == null) {
        break missingId;
      }

      id = R.id.placeholderNameText;
      TextView placeholderNameText = ViewBindings.findChildViewById(rootView, id);
      if (placeholderNameText == null) {
        break missingId;
      }

      // Returned only when all four lookups succeed. The cast fails with ClassCastException unless
      // the root is a ConstraintLayout.
      return new NotificationsNoCommentsTopGuideAlertBinding((ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
