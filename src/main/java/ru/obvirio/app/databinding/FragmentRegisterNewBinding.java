/*
 * Builds a typed holder for one inflated screen layout. inflate turns the layout into views, bind
 * looks up each required child by id, and the constructor keeps the root and thirteen of those
 * views as public fields. Control runs from inflate to bind to the constructor, and bind can also
 * be called alone on a view inflated elsewhere. Lookups run in a fixed order and stop at the first
 * absent id, which is reported by resource name in a NullPointerException. The root must be a
 * LinearLayout, because bind casts it and getRoot returns it with that type.
 */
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

import ru.obvirio.app.R;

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

  /**
   * Typed as LinearLayout so getRoot can return the concrete type; the constructor assigns it once
   * and it is never replaced.
   */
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

  /**
   * Returns the view that bind received, which is the top of the inflated hierarchy, not the
   * parent passed to inflate.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument form with no parent and no attachment, so the returned root
   * has no parent.
   */
  @NonNull
  public static FragmentRegisterNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment stays off even when attachToParent is true, because LayoutInflater.inflate
    // returns the parent rather than the new view when asked to attach, and bind needs the new
    // view. The parent is still passed so that its layout parameters apply to the root.
    View root = inflater.inflate(2131558623, parent, false);
    // Attachment is done by hand here instead, so attachToParent true with a null parent throws a
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds all thirty ids checked below. Each
   * ViewBindings.findChildViewById call searches below rootView and yields null when the id is
   * absent there.
   */
  @NonNull
  public static FragmentRegisterNewBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it still names the view that was
    // not found.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return and falling through
    // to the throw below. Reaching the end of the block without a break is the only way to return
    // a binding.
    missingId: {
      id = R.id.logoImage_03c0;
      ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.titleText_03c1;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.contentLayout_03c2;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.progressBar_03c3;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.subtitleText_03c4;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.agreeCheckBox;
      AppCompatCheckBox agreeCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (agreeCheckBox == null) {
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

      id = R.id.confirmPasswordInput;
      TextInputEditText confirmPasswordInput = ViewBindings.findChildViewById(rootView, id);
      if (confirmPasswordInput == null) {
        break missingId;
      }

      id = R.id.hintText_03c9;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.errorText;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.linkText;
      TextView linkText = ViewBindings.findChildViewById(rootView, id);
      if (linkText == null) {
        break missingId;
      }

      id = R.id.buttonText_0707;
      TextView buttonText = ViewBindings.findChildViewById(rootView, id);
      if (buttonText == null) {
        break missingId;
      }

      // Every lookup from here on is as required as the earlier ones: an absent view still makes
      // bind throw, even though the constructor does not store these results.
      id = R.id.secondImage_07f3;
      ImageView secondImage = ViewBindings.findChildViewById(rootView, id);
      if (secondImage == null) {
        break missingId;
      }

      id = R.id.secondContentLayout;
      LinearLayout secondContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondContentLayout == null) {
        break missingId;
      }

      id = R.id.secondProgressBar;
      ProgressBar secondProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (secondProgressBar == null) {
        break missingId;
      }

      id = R.id.firstFieldInput;
      TextInputEditText firstFieldInput = ViewBindings.findChildViewById(rootView, id);
      if (firstFieldInput == null) {
        break missingId;
      }

      id = R.id.firstFieldLayout;
      TextInputLayout firstFieldLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstFieldLayout == null) {
        break missingId;
      }

      // This ConstraintLayout and the three row views after it, like the matching second-row group
      // further down, are checked but not passed to the constructor. Removing any of them from the
      // layout still makes bind fail.
      id = R.id.firstRowLayout;
      ConstraintLayout firstRowLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstRowLayout == null) {
        break missingId;
      }

      id = R.id.firstRowTitle;
      TextView firstRowTitle = ViewBindings.findChildViewById(rootView, id);
      if (firstRowTitle == null) {
        break missingId;
      }

      id = R.id.firstRowIcon;
      ImageView firstRowIcon = ViewBindings.findChildViewById(rootView, id);
      if (firstRowIcon == null) {
        break missingId;
      }

      id = R.id.firstRowText;
      TextView firstRowText = ViewBindings.findChildViewById(rootView, id);
      if (firstRowText == null) {
        break missingId;
      }

      id = R.id.fieldsContainer;
      LinearLayout fieldsContainer = ViewBindings.findChildViewById(rootView, id);
      if (fieldsContainer == null) {
        break missingId;
      }

      id = R.id.secondFieldInput;
      TextInputEditText secondFieldInput = ViewBindings.findChildViewById(rootView, id);
      if (secondFieldInput == null) {
        break missingId;
      }

      id = R.id.secondFieldLayout;
      TextInputLayout secondFieldLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondFieldLayout == null) {
        break missingId;
      }

      id = R.id.secondRowLayout;
      ConstraintLayout secondRowLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondRowLayout == null) {
        break missingId;
      }

      id = R.id.secondRowTitle;
      TextView secondRowTitle = ViewBindings.findChildViewById(rootView, id);
      if (secondRowTitle == null) {
        break missingId;
      }

      id = R.id.secondRowIcon;
      ImageView secondRowIcon = ViewBindings.findChildViewById(rootView, id);
      if (secondRowIcon == null) {
        break missingId;
      }

      id = R.id.secondRowText;
      TextView secondRowText = ViewBindings.findChildViewById(rootView, id);
      if (secondRowText == null) {
        break missingId;
      }

      id = R.id.frameContainer;
      FrameLayout frameContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameContainer == null) {
        break missingId;
      }

      // The cast runs only after all thirty lookups succeed, so a root of another type passes
      // every id check and then fails with ClassCastException. Arguments are positional and many
      // share a type, so swapping two TextView arguments here still compiles but binds the wrong
      // views.
      return new FragmentRegisterNewBinding((LinearLayout) rootView, logoImage, titleText,
          contentLayout, progressBar, subtitleText, agreeCheckBox, emailInput, passwordInput,
          confirmPasswordInput, hintText, errorText, linkText, buttonText, secondImage,
          secondContentLayout, secondProgressBar, firstFieldInput, firstFieldLayout,
          secondFieldInput, secondFieldLayout, frameContainer);
    }
    // For example, if logoImage through agreeCheckBox are found but emailInput is not, id still
    // holds R.id.emailInput. The message then ends with that id's full resource name, in the
    // package:type/entry form that getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind or inflate never receive a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
