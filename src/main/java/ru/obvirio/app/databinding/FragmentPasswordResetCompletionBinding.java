/*
 * Holds typed references to the two required TextInputEditText fields and the TextView submit
 * control of fragment_password_reset_completion, plus its LinearLayout top view. The inflate
 * overloads build the layout and pass its top view to bind. bind finds the three ids in order and
 * throws at the first one missing. Only the edit texts are bound, not any surrounding input
 * layouts.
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
import com.google.android.material.textfield.TextInputEditText;
import ru.obvirio.app.R;

/**
 * Views of fragment_password_reset_completion: the new password, twice.
 */
public final class FragmentPasswordResetCompletionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText passwordInput;

  @NonNull
  public final TextInputEditText confirmInput;

  @NonNull
  public final TextView submitButton;

  private FragmentPasswordResetCompletionBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText passwordInput,
      @NonNull TextInputEditText confirmInput,
      @NonNull TextView submitButton) {
    this.rootView = rootView;
    this.passwordInput = passwordInput;
    this.confirmInput = confirmInput;
    this.submitButton = submitButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPasswordResetCompletionBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPasswordResetCompletionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the layout's own top view comes back for bind, while the parent still
    // provides layout params.
    View root = inflater.inflate(R.layout.fragment_password_reset_completion, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true makes addView throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPasswordResetCompletionBinding bind(@NonNull View rootView) {
    int id;
    // Each id is set before its lookup. A break therefore reports the first missing view, for
    // example confirmInput if only passwordInput was found.
    missingId: {
      id = R.id.passwordInput;
      TextInputEditText passwordInput = ViewBindings.findChildViewById(rootView, id);
      if (passwordInput == null) {
        break missingId;
      }

      id = R.id.confirmInput;
      TextInputEditText confirmInput = ViewBindings.findChildViewById(rootView, id);
      if (confirmInput == null) {
        break missingId;
      }

      id = R.id.submitButton;
      TextView submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      // All three views exist at this point. The cast requires a LinearLayout top view.
      return new FragmentPasswordResetCompletionBinding((LinearLayout) rootView, passwordInput, confirmInput, submitButton);
    }
    // The message names the missing id in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
