/*
 * Binds fragment_account_edit, a FrameLayout root with a ScrollView of content, two ImageViews,
 * four Material TextInputEditText inputs, two FrameLayouts, a title, a progress bar and a retry
 * TextView. inflate builds the layout and forwards its root to bind. bind finds the twelve
 * children in the same order as the fields and constructs the binding only when all are present.
 */
package ru.obvirio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textfield.TextInputEditText;
import ru.obvirio.app.R;

/**
 * Views of fragment_account_edit: nickname (phoneInput), e-mail (nameInput), phone (addressInput) and birth date (emailInput).
 */
public final class FragmentAccountEditBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ScrollView fragmentAccountEditSvContent;

  @NonNull
  public final ImageView avatarView;

  @NonNull
  public final ImageView iconView;

  /**
   * The four inputs are Material TextInputEditText views. The layout must use that class or a
   * subclass under these ids, because a plain EditText would fail the assignment in bind.
   */
  @NonNull
  public final TextInputEditText phoneInput;

  @NonNull
  public final TextInputEditText nameInput;

  @NonNull
  public final TextInputEditText addressInput;

  @NonNull
  public final TextInputEditText emailInput;

  /**
   * firstFrame and secondFrame are both FrameLayouts, looked up one after the other after the four
   * inputs.
   */
  @NonNull
  public final FrameLayout firstFrame;

  @NonNull
  public final FrameLayout secondFrame;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final ProgressBar fragmentAccountEditProgress;

  /**
   * This is a TextView, not a Button. It is the last child looked up in bind.
   */
  @NonNull
  public final TextView fragmentAccountEditBtnRetry;

  private FragmentAccountEditBinding(@NonNull FrameLayout rootView,
      @NonNull ScrollView fragmentAccountEditSvContent,
      @NonNull ImageView avatarView,
      @NonNull ImageView iconView,
      @NonNull TextInputEditText phoneInput,
      @NonNull TextInputEditText nameInput,
      @NonNull TextInputEditText addressInput,
      @NonNull TextInputEditText emailInput,
      @NonNull FrameLayout firstFrame,
      @NonNull FrameLayout secondFrame,
      @NonNull TextView titleView,
      @NonNull ProgressBar fragmentAccountEditProgress,
      @NonNull TextView fragmentAccountEditBtnRetry) {
    this.rootView = rootView;
    this.fragmentAccountEditSvContent = fragmentAccountEditSvContent;
    this.avatarView = avatarView;
    this.iconView = iconView;
    this.phoneInput = phoneInput;
    this.nameInput = nameInput;
    this.addressInput = addressInput;
    this.emailInput = emailInput;
    this.firstFrame = firstFrame;
    this.secondFrame = secondFrame;
    this.titleView = titleView;
    this.fragmentAccountEditProgress = fragmentAccountEditProgress;
    this.fragmentAccountEditBtnRetry = fragmentAccountEditBtnRetry;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attaching is manual so that bind gets the
    // inflated root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_account_edit, parent, false);
    // When this is true, parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountEditBinding bind(@NonNull View rootView) {
    // id is set before every lookup, so a break leaves it naming the first view in the order that
    // was not found.
    int id;
    missingId: {
      id = R.id.fragmentAccountEditSvContent;
      // This is the first lookup. If rootView is not a ViewGroup, findChildViewById returns null
      // here and fragmentAccountEditSvContent is reported.
      ScrollView fragmentAccountEditSvContent = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAccountEditSvContent == null) {
        break missingId;
      }

      id = R.id.avatarView;
      ImageView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.iconView;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.phoneInput;
      // A view under R.id.phoneInput that is not a TextInputEditText throws ClassCastException
      // here rather than the missing-view message.
      TextInputEditText phoneInput = ViewBindings.findChildViewById(rootView, id);
      if (phoneInput == null) {
        break missingId;
      }

      id = R.id.nameInput;
      TextInputEditText nameInput = ViewBindings.findChildViewById(rootView, id);
      if (nameInput == null) {
        break missingId;
      }

      id = R.id.addressInput;
      TextInputEditText addressInput = ViewBindings.findChildViewById(rootView, id);
      if (addressInput == null) {
        break missingId;
      }

      id = R.id.emailInput;
      TextInputEditText emailInput = ViewBindings.findChildViewById(rootView, id);
      if (emailInput == null) {
        break missingId;
      }

      id = R.id.firstFrame;
      FrameLayout firstFrame = ViewBindings.findChildViewById(rootView, id);
      if (firstFrame == null) {
        break missingId;
      }

      id = R.id.secondFrame;
      FrameLayout secondFrame = ViewBindings.findChildViewById(rootView, id);
      if (secondFrame == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.fragmentAccountEditProgress;
      ProgressBar fragmentAccountEditProgress = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAccountEditProgress == null) {
        break missingId;
      }

      id = R.id.fragmentAccountEditBtnRetry;
      TextView fragmentAccountEditBtnRetry = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAccountEditBtnRetry == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after all twelve children are found. A root of another type
      // fails here with ClassCastException.
      return new FragmentAccountEditBinding((FrameLayout) rootView, fragmentAccountEditSvContent, avatarView, iconView, phoneInput, nameInput, addressInput, emailInput, firstFrame, secondFrame, titleView, fragmentAccountEditProgress, fragmentAccountEditBtnRetry);
    }
    // Example: if emailInput is absent, the six earlier lookups succeed, id stays R.id.emailInput,
    // and the exception names <package>:id/emailInput.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
