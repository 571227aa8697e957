/*
 * Binds a second empty-state screen layout with a ConstraintLayout root. It requires an icon and
 * three texts to exist but keeps only the root. inflate loads the layout, optionally attaches it,
 * and calls bind. bind checks the ids in order and throws a NullPointerException naming the first
 * one missing.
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

public final class NotificationsNoCommentEmptyScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  public NotificationsNoCommentEmptyScreenBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationsNoCommentEmptyScreenBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationsNoCommentEmptyScreenBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root, and the root is added to it only when
    // attachToParent is true. Passing true with a null parent fails.
    View root = inflater.inflate(R.layout.notifications_no_comment_empty_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationsNoCommentEmptyScreenBinding bind(@NonNull View rootView) {
    // Required children are looked up in turn; the first missing one is reported.
    int id;
    // Each failed check breaks to the throw with id set to that child. For example, if only
    // somethingIsWrongText is absent, the first three checks pass and the message names
    // somethingIsWrongText.
    missingId: {
      id = R.id.excalmationMarkIcon_05a8;
      ImageView excalmationMarkIcon = ViewBindings.findChildViewById(rootView, id);
      if (excalmationMarkIcon == null) {
        break missingId;
      }

      id = R.id.emptyDescriptionText_05a9;
      TextView emptyDescriptionText = ViewBindings.findChildViewById(rootView, id);
      if (emptyDescriptionText == null) {
        break missingId;
      }

      id = R.id.emptyTitleText_05aa;
      TextView emptyTitleText = ViewBindings.findChildViewById(rootView, id);
      if (emptyTitleText == null) {
        break missingId;
      }

      // The result is assigned to a TextView variable, so a view with this id of another class
      // raises ClassCastException instead of the missing-view error.
      id = R.id.somethingIsWrongText;
      TextView somethingIsWrongText = ViewBindings.findChildViewById(rootView, id);
      if (somethingIsWrongText == null) {
        break missingId;
      }

      // Reached only when all four children are found. The root must be a ConstraintLayout for the
      // cast to succeed.
      return new NotificationsNoCommentEmptyScreenBinding((ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
