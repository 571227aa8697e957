/*
 * Holds typed references to the seven views of fragment_register under a LinearLayout root. bind
 * resolves them in the order username, email, password, agreement check box, error text, register
 * button, progress bar. It stops at the first missing view with a NullPointerException naming its
 * id. inflate only creates the tree and delegates to bind. The fields are final, so callers can
 * change the views' state but cannot swap in other views.
 */
package ru.obvirio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textfield.TextInputEditText;
import ru.obvirio.app.R;

/**
 * Views of fragment_register: the registration form.
 */
public final class FragmentRegisterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText usernameInput;

  @NonNull
  public final TextInputEditText emailInput;

  @NonNull
  public final TextInputEditText passwordInput;

  @NonNull
  public final AppCompatCheckBox agreementCheckBox;

  @NonNull
  public final TextView errorText;

  /**
   * Typed as TextView, not Button, so code using it gets only TextView and View methods, such as
   * setText or setOnClickListener, without a cast.
   */
  @NonNull
  public final TextView registerButton;

  @NonNull
  public final ProgressBar progressBar;

  private FragmentRegisterBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText usernameInput,
      @NonNull TextInputEditText emailInput,
      @NonNull TextInputEditText passwordInput,
      @NonNull AppCompatCheckBox agreementCheckBox,
      @NonNull TextView errorText,
      @NonNull TextView registerButton,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.usernameInput = usernameInput;
    this.emailInput = emailInput;
    this.passwordInput = passwordInput;
    this.agreementCheckBox = agreementCheckBox;
    this.errorText = errorText;
    this.registerButton = registerButton;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater only for layout params. attachToParent true is handled by an
   * explicit addView and needs a non-null parent.
   */
  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegisterBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it still holds the failing one. If errorText
    // is absent, the four earlier views are found and discarded, registerButton and progressBar
    // are skipped, and errorText is reported.
    missingId: {
      id = R.id.usernameInput;
      TextInputEditText usernameInput = ViewBindings.findChildViewById(rootView, id);
      if (usernameInput == null) {
        break missingId;
      }

      id = R.id.emailInput;
      TextInputEditText emailInput = ViewBindings.findChildViewById(rootView, id);
      if (emailInput == null) {
        break missingId;
      }

      id = R.id.passwordInput;
      TextInputEditText passwordInput = ViewBindings.findChildViewById(rootView, id);
      if (passwordInput == null) {
        break missingId;
      }

      id = R.id.agreementCheckBox;
      AppCompatCheckBox agreementCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (agreementCheckBox == null) {
        break missingId;
      }

      id = R.id.errorText;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.registerButton;
      TextView registerButton = ViewBindings.findChildViewById(rootView, id);
      if (registerButton == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Built only when all seven views were found. The cast needs the inflated root to be a
      // LinearLayout, or it throws ClassCastException.
      return new FragmentRegisterBinding((LinearLayout) rootView, usernameInput, emailInput, passwordInput, agreementCheckBox, errorText, registerButton, progressBar);
    }
    // Turns the int id into its package-qualified resource name for the message. An id unknown to
    // these resources would make getResourceName throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
