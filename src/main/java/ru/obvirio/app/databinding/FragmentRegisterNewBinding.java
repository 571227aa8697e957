package ru.obvirio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Holds typed references to the views of the register layout so callers avoid repeated
 * findViewById lookups; every field is filled from bind.
 */
public final class FragmentRegisterNewBinding implements ViewBinding {
  @NonNull
  public final TextView buttonText;

  @NonNull
  public final AppCompatCheckBox agreeCheckBox;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextInputEditText confirmPasswordInput;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final TextInputEditText emailInput;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final TextView linkText;

  @NonNull
  public final TextInputEditText passwordInput;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  @NonNull
  private final LinearLayout rootView;

  /**
   * Only the root and the thirteen views assigned below become fields; the later view arguments
   * are not stored.
   */
  public FragmentRegisterNewBinding(@NonNull LinearLayout rootView, @NonNull ImageView logoImage,
      @NonNull TextView titleText, @NonNull LinearLayout contentLayout,
      @NonNull ProgressBar progressBar, @NonNull TextView subtitleText,
      @NonNull AppCompatCheckBox agreeCheckBox, @NonNull TextInputEditText emailInput,
      @NonNull TextInputEditText passwordInput, @NonNull TextInputEditText confirmPasswordInput,
      @NonNull TextView hintText, @NonNull TextView errorText, @NonNull TextView linkText,
      @NonNull TextView buttonText, @NonNull ImageView secondImage,
      @NonNull LinearLayout secondContentLayout, @NonNull ProgressBar secondProgressBar,
      @NonNull TextInputEditText firstFieldInput, @NonNull TextInputLayout firstFieldLayout,
      @NonNull TextInputEditText secondFieldInput, @NonNull TextInputLayout secondFieldLayout,
      @NonNull FrameLayout frameContainer) {
    this.rootView = rootView;
    this.logoImage = logoImage;
    this.titleText = titleText;
    this.contentLayout = contentLayout;
    this.progressBar = progressBar;
    this.subtitleText = subtitleText;
    this.agreeCheckBox = agreeCheckBox;
    this.emailInput = emailInput;
    this.passwordInput = passwordInput;
    this.confirmPasswordInput = confirmPasswordInput;
    this.hintText = hintText;
    this.errorText = errorText;
    this.linkText = linkText;
    this.buttonText = buttonText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegisterNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed so the inflater never attaches the root; attaching happens below,
    // only on request, and parent still supplies layout params.
    View root = inflater.inflate(2131558623, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflated views still go through bind, so a layout missing a required id fails here rather
    // than later.
    return bind(root);
  }

  @NonNull
  public static FragmentRegisterNewBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this block to the error path below, skipping the
    // constructor.
    missingId: {
      // id is set before each lookup so that, on a break, it still names the view that was not
      // found.
      id = 2131362752;
      ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = 2131362753;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131362754;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = 2131362755;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = 2131362756;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = 2131362757;
      AppCompatCheckBox agreeCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (agreeCheckBox == null) {
        break missingId;
      }

      id = 2131362758;
      TextInputEditText emailInput = ViewBindings.findChildViewById(rootView, id);
      if (emailInput == null) {
        break missingId;
      }

      id = 2131362759;
      TextInputEditText passwordInput = ViewBindings.findChildViewById(rootView, id);
      if (passwordInput == null) {
        break missingId;
      }

      id = 2131362760;
      TextInputEditText confirmPasswordInput = ViewBindings.findChildViewById(rootView, id);
      if (confirmPasswordInput == null) {
        break missingId;
      }

      id = 2131362761;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = 2131363589;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = 2131363590;
      TextView linkText = ViewBindings.findChildViewById(rootView, id);
      if (linkText == null) {
        break missingId;
      }

      id = 2131363591;
      TextView buttonText = ViewBindings.findChildViewById(rootView, id);
      if (buttonText == null) {
        break missingId;
      }

      id = 2131363827;
      ImageView secondImage = ViewBindings.findChildViewById(rootView, id);
      if (secondImage == null) {
        break missingId;
      }

      id = 2131363828;
      LinearLayout secondContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondContentLayout == null) {
        break missingId;
      }

      id = 2131363829;
      ProgressBar secondProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (secondProgressBar == null) {
        break missingId;
      }

      id = 2131363830;
      TextInputEditText firstFieldInput = ViewBindings.findChildViewById(rootView, id);
      if (firstFieldInput == null) {
        break missingId;
      }

      id = 2131363831;
      TextInputLayout firstFieldLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstFieldLayout == null) {
        break missingId;
      }

      id = 2131363832;
      ConstraintLayout firstRowLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstRowLayout == null) {
        break missingId;
      }

      id = 2131363833;
      TextView firstRowTitle = ViewBindings.findChildViewById(rootView, id);
      if (firstRowTitle == null) {
        break missingId;
      }

      id = 2131363834;
      ImageView firstRowIcon = ViewBindings.findChildViewById(rootView, id);
      if (firstRowIcon == null) {
        break missingId;
      }

      id = 2131363835;
      TextView firstRowText = ViewBindings.findChildViewById(rootView, id);
      if (firstRowText == null) {
        break missingId;
      }

      id = 2131363836;
      LinearLayout fieldsContainer = ViewBindings.findChildViewById(rootView, id);
      if (fieldsContainer == null) {
        break missingId;
      }

      id = 2131363837;
      TextInputEditText secondFieldInput = ViewBindings.findChildViewById(rootView, id);
      if (secondFieldInput == null) {
        break missingId;
      }

      id = 2131363838;
      TextInputLayout secondFieldLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondFieldLayout == null) {
        break missingId;
      }

      id = 2131363839;
      ConstraintLayout secondRowLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondRowLayout == null) {
        break missingId;
      }

      id = 2131363840;
      TextView secondRowTitle = ViewBindings.findChildViewById(rootView, id);
      if (secondRowTitle == null) {
        break missingId;
      }

      id = 2131363841;
      ImageView secondRowIcon = ViewBindings.findChildViewById(rootView, id);
      if (secondRowIcon == null) {
        break missingId;
      }

      id = 2131363842;
      TextView secondRowText = ViewBindings.findChildViewById(rootView, id);
      if (secondRowText == null) {
        break missingId;
      }

      id = 2131363843;
      FrameLayout frameContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameContainer == null) {
        break missingId;
      }

      // Reached only when all twenty-six lookups returned non-null.
      return new FragmentRegisterNewBinding((LinearLayout) rootView, logoImage, titleText,
          contentLayout, progressBar, subtitleText, agreeCheckBox, emailInput, passwordInput,
          confirmPasswordInput, hintText, errorText, linkText, buttonText, secondImage,
          secondContentLayout, secondProgressBar, firstFieldInput, firstFieldLayout,
          secondFieldInput, secondFieldLayout, frameContainer);
    }
    // Turns the numeric id into a resource name like "package:id/entry" for the error message; an
    // id unknown to the resources throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
