/*
 * Gives typed access to the views of the login form. inflate builds R.layout.fragment_login_new
 * and passes the root to bind. bind looks up eleven views by ID in order and keeps ten of them,
 * including the two text inputs, the progress bar and the three hint texts. The first missing ID
 * ends the search with a NullPointerException naming it. bind stores the root after construction
 * for getRoot to return.
 */
package ru.obvirio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;

import ru.obvirio.app.R;

public final class FragmentLoginNewBinding implements ViewBinding {
  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final LinearLayout formLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView firstHintText;

  @NonNull
  public final TextView secondHintText;

  @NonNull
  public final TextView thirdHintText;

  @NonNull
  public final TextInputEditText loginInput;

  @NonNull
  public final TextInputEditText passwordInput;

  @NonNull
  public final TextView forgotPasswordText;

  @NonNull
  public final TextView registerText;

  /**
   * Assigns the ten references as given; the root is not among them and is set by bind afterwards.
   */
  public FragmentLoginNewBinding(@NonNull ImageView logoImage,
      @NonNull LinearLayout formLayout, @NonNull ProgressBar progressBar,
      @NonNull TextView firstHintText, @NonNull TextView secondHintText,
      @NonNull TextView thirdHintText, @NonNull TextInputEditText loginInput,
      @NonNull TextInputEditText passwordInput, @NonNull TextView forgotPasswordText,
      @NonNull TextView registerText) {
    this.logoImage = logoImage;
    this.formLayout = formLayout;
    this.progressBar = progressBar;
    this.firstHintText = firstHintText;
    this.secondHintText = secondHintText;
    this.thirdHintText = thirdHintText;
    this.loginInput = loginInput;
    this.passwordInput = passwordInput;
    this.forgotPasswordText = forgotPasswordText;
    this.registerText = registerText;
  }

  @NonNull
  public static FragmentLoginNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the root is created detached and
    // without parent-derived LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's LayoutParams here; attaching is done below, and it
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_login_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginNewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order; any null result breaks to the throw after the block, with
    // id still holding the failing ID.
    missingId: {
      id = R.id.logoImage;
      ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.formLayout;
      LinearLayout formLayout = ViewBindings.findChildViewById(rootView, id);
      if (formLayout == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.firstHintText;
      TextView firstHintText = ViewBindings.findChildViewById(rootView, id);
      if (firstHintText == null) {
        break missingId;
      }

      id = R.id.secondHintText;
      TextView secondHintText = ViewBindings.findChildViewById(rootView, id);
      if (secondHintText == null) {
        break missingId;
      }

      id = R.id.thirdHintText;
      TextView thirdHintText = ViewBindings.findChildViewById(rootView, id);
      if (thirdHintText == null) {
        break missingId;
      }

      id = R.id.loginInput;
      TextInputEditText loginInput = ViewBindings.findChildViewById(rootView, id);
      if (loginInput == null) {
        break missingId;
      }

      id = R.id.passwordInput;
      TextInputEditText passwordInput = ViewBindings.findChildViewById(rootView, id);
      if (passwordInput == null) {
        break missingId;
      }

      id = R.id.forgotPasswordText;
      TextView forgotPasswordText = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordText == null) {
        break missingId;
      }

      id = R.id.registerText;
      TextView registerText = ViewBindings.findChildViewById(rootView, id);
      if (registerText == null) {
        break missingId;
      }

      // The toolbarLayout view is found as a TextView and is not stored, but its absence still
      // aborts binding like any other required view.
      id = R.id.toolbarLayout;
      TextView toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout.
      LinearLayout linearLayout = (LinearLayout) rootView;
      // The binding receives the ten stored views; root is assigned on the next line because the
      // constructor has no parameter for it.
      FragmentLoginNewBinding binding = new FragmentLoginNewBinding(logoImage, formLayout,
          progressBar, firstHintText, secondHintText, thirdHintText, loginInput, passwordInput,
          forgotPasswordText, registerText);
            binding.root = rootView;
            return binding;
    }
    // The resource name comes from the root's Resources, so the message reports the entry name of
    // the first missing view rather than its numeric ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Written only by bind; getRoot returns whatever was stored here.
   */
  private View root;

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
}
