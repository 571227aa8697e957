/*
 * Binds a one-line alert item layout whose root is a LinearLayout. Binding requires a single
 * child, needActionText, but exposes only the root. inflate loads the layout, optionally attaches
 * it to a parent, and calls bind. bind throws a NullPointerException naming needActionText when
 * that child is absent.
 */
package ru.obvirio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.obvirio.app.R;

public final class NotificationsNeedActionAlertRecyclerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  public NotificationsNeedActionAlertRecyclerItemBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationsNeedActionAlertRecyclerItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationsNeedActionAlertRecyclerItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, the inflater only borrows the parent's layout params. The root is
    // added afterwards when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.notifications_need_action_alert_recycler_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationsNeedActionAlertRecyclerItemBinding bind(@NonNull View rootView) {
    // The required child is looked up; if it is missing, its id is reported.
    int id;
    // With just one lookup, the labeled block has a single exit to the throw, and id always equals
    // needActionText when that exit is taken.
    missingId: {
      id = R.id.needActionText;
      TextView needActionText = ViewBindings.findChildViewById(rootView, id);
      if (needActionText == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout and otherwise throws ClassCastException.
      return new NotificationsNeedActionAlertRecyclerItemBinding((LinearLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
