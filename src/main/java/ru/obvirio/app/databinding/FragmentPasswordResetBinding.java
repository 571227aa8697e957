/*
 * Holds typed references to six required child views of the fragment_password_reset layout and to
 * its LinearLayout top view. These are two TextViews, a TextInputLayout with its
 * TextInputEditText, an ImageView and an action TextView. Either inflate overload builds the
 * layout and passes its top view to bind. bind finds each id in order, throws at the first one
 * missing, and otherwise calls the private constructor.
 */
package ru.obvirio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import ru.obvirio.app.R;

/**
 * Views of fragment_password_reset: the e-mail to send the reset link to.
 */
public final class FragmentPasswordResetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextInputLayout passwordResetIl;

  @NonNull
  public final TextInputEditText passwordResetEt;

  @NonNull
  public final ImageView resetSuccess;

  @NonNull
  public final TextView actionText;

  private FragmentPasswordResetBinding(@NonNull LinearLayout rootView,
      @NonNull TextView titleText,
      @NonNull TextView messageText,
      @NonNull TextInputLayout passwordResetIl,
      @NonNull TextInputEditText passwordResetEt,
      @NonNull ImageView resetSuccess,
      @NonNull TextView actionText) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.messageText = messageText;
    this.passwordResetIl = passwordResetIl;
    this.passwordResetEt = passwordResetEt;
    this.resetSuccess = resetSuccess;
    this.actionText = actionText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPasswordResetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the top view detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPasswordResetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false the returned view is the layout's own top view, which bind casts to
    // LinearLayout. The parent only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_password_reset, parent, false);
    if (attachToParent) {
      // Only when attachToParent is true; parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPasswordResetBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id at the failed lookup. For example, if resetSuccess is missing, four
    // lookups succeeded and the message names resetSuccess.
    missingId: {
      id = R.id.titleText;
      // Lookups search beneath the top view. A found view of another class than the declared one
      // throws ClassCastException on assignment.
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.messageText;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.passwordResetIl;
      TextInputLayout passwordResetIl = ViewBindings.findChildViewById(rootView, id);
      if (passwordResetIl == null) {
        break missingId;
      }

      id = R.id.passwordResetEt;
      TextInputEditText passwordResetEt = ViewBindings.findChildViewById(rootView, id);
      if (passwordResetEt == null) {
        break missingId;
      }

      id = R.id.resetSuccess;
      // The ImageView is required like the rest, so the layout must contain it even when it is not
      // shown.
      ImageView resetSuccess = ViewBindings.findChildViewById(rootView, id);
      if (resetSuccess == null) {
        break missingId;
      }

      id = R.id.actionText;
      TextView actionText = ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed. The top view must be a LinearLayout.
      return new FragmentPasswordResetBinding((LinearLayout) rootView, titleText, messageText, passwordResetIl, passwordResetEt, resetSuccess, actionText);
    }
    // The message uses the package:type/entry name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
