/*
 * Gives typed access to an item layout whose root is a single ImageView. Both inflate overloads
 * load the layout and pass the root to bind, which casts it and wraps it. bind can also be called
 * directly on a view that already exists.
 */
package ru.obvirio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.obvirio.app.R;

public final class NotificationCommentImageRvItemBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  public NotificationCommentImageRvItemBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationCommentImageRvItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationCommentImageRvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that suit it, and
    // attaching happens separately below. A true attachToParent with a null parent therefore
    // throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.notification_comment_image_rv_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationCommentImageRvItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout's root is not an ImageView.
    return new NotificationCommentImageRvItemBinding((ImageView) rootView);
  }
}
