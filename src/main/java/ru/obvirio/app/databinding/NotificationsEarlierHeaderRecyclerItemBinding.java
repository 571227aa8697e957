/*
 * Gives typed access to a header item layout whose root is a single TextView, with no children to
 * check. Both inflate overloads load the layout and pass the root to bind, which casts and wraps
 * it. bind can also wrap a view that already exists.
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

public final class NotificationsEarlierHeaderRecyclerItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  public NotificationsEarlierHeaderRecyclerItemBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationsEarlierHeaderRecyclerItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationsEarlierHeaderRecyclerItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. It receives the root through addView when
    // attachToParent is true, so it must then be non-null.
    View root = inflater.inflate(R.layout.notifications_earlier_header_recycler_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationsEarlierHeaderRecyclerItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout's root is not a TextView.
    return new NotificationsEarlierHeaderRecyclerItemBinding((TextView) rootView);
  }
}
