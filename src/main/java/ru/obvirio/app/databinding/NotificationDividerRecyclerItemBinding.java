/*
 * Binds a layout whose root is a plain View with no children to check. The root is exposed both as
 * a public field and through getRoot. inflate loads the layout, adds it to the parent only on
 * request, and then hands it to bind.
 */
package ru.obvirio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.obvirio.app.R;

public final class NotificationDividerRecyclerItemBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  public NotificationDividerRecyclerItemBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationDividerRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationDividerRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, the inflater uses the parent only to size the root with fitting
    // layout params. The explicit addView below then attaches it when attachToParent is true.
    View root = inflater.inflate(R.layout.notification_divider_recycler_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationDividerRecyclerItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No cast is made, so any View is accepted as the root.
    return new NotificationDividerRecyclerItemBinding(rootView);
  }
}
