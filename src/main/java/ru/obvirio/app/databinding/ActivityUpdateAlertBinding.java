/*
 * Binds the activity_update_alert layout: bind requires the title_090e and message text views
 * under a LinearLayout root and hands them to the constructor, so callers set the alert's texts
 * through titleText and messageText. The root is stored separately for getRoot.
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

public final class ActivityUpdateAlertBinding implements ViewBinding {
  @NonNull
  public static ActivityUpdateAlertBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Checked before message, so the error names title_090e when both are missing.
            id = R.id.title_090e;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.message;
            TextView message = ViewBindings.findChildViewById(rootView, id);
            if (message == null) {
                break missingId;
            }

            LinearLayout rootLayout = (LinearLayout) rootView;

            // Argument order maps title to titleText and message to messageText; both are
            // TextView, so swapping them would compile and put each text in the other view.
            ActivityUpdateAlertBinding binding = new ActivityUpdateAlertBinding(title, message);
            binding.root = rootView;
            return binding;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ActivityUpdateAlertBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }


    @NonNull
    public static ActivityUpdateAlertBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_update_alert, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

  /**
   * The view found under title_090e, not null after bind.
   */
  @NonNull
  public final TextView titleText;

  /**
   * The view found under the message ID.
   */
  @NonNull
  public final TextView messageText;

  public ActivityUpdateAlertBinding(@NonNull TextView titleText, @NonNull TextView messageText) {
    this.titleText = titleText;
    this.messageText = messageText;
  }

  /**
   * Filled in by bind after construction rather than through the constructor.
   */
  private View root;

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
}
