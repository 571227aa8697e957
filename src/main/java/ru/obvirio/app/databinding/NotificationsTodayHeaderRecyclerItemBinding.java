/*
 * Gives typed access to a header item layout whose root is a single TextView. Both inflate
 * overloads load the layout and hand the root to bind, which casts and wraps it. No children are
 * looked up, so bind fails only on a null root or on a root of the wrong class.
 */
package ru.obvirio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.obvirio.app.R;

public final class NotificationsTodayHeaderRecyclerItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  public NotificationsTodayHeaderRecyclerItemBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationsTodayHeaderRecyclerItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationsTodayHeaderRecyclerItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params. It receives the root only when attachToParent is true
    // and must then be non-null.
    View root = inflater.inflate(R.layout.notifications_today_header_recycler_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationsTodayHeaderRecyclerItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the root is not a TextView.
    return new NotificationsTodayHeaderRecyclerItemBinding((TextView) rootView);
  }
}
