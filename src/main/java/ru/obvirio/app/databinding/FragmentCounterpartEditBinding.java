/*
 * Binds fragment_counterpart_edit, a FrameLayout root with nineteen required descendant views, to
 * final fields. Both inflate overloads create the layout and pass it to bind. bind checks the ids
 * one by one and hands the views it finds to the private constructor, so every field is non-null
 * once an instance exists. formErrorContainer, typeFl and formFl are held as plain View, so
 * callers get only the View API for them. The five TextInputLayout fields expose the Material
 * text-field wrappers directly.
 */
package ru.obvirio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import com.google.android.material.textfield.TextInputLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.obvirio.app.R;

/**
 * Binding for fragment_counterpart_edit: the requisite form (five fields relabelled per type), its hints and the delete button.
 */
public final class FragmentCounterpartEditBinding implements ViewBinding {
  @NonNull
  public static FragmentCounterpartEditBinding bind(@NonNull View rootView) {
    // Each lookup first stores its id here, so after a break id names the view that failed. For
    // example, if both errorText and deleteBtn were missing, the errorText lookup comes earlier in
    // the sequence, and its id is the one that ends up in the exception message.
    int id;
    missingId: {
      id = R.id.iconImage;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.actionText;
      TextView actionText = ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }

      id = R.id.formErrorContainer;
      // findChildViewById is generic, and the declared local type decides the cast. Declaring View
      // here means any view class under formErrorContainer, typeFl or formFl is accepted.
      View formErrorContainer = ViewBindings.findChildViewById(rootView, id);
      if (formErrorContainer == null) {
        break missingId;
      }

      id = R.id.errorText;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.typeFl;
      View typeFl = ViewBindings.findChildViewById(rootView, id);
      if (typeFl == null) {
        break missingId;
      }

      id = R.id.formFl;
      View formFl = ViewBindings.findChildViewById(rootView, id);
      if (formFl == null) {
        break missingId;
      }

      id = R.id.hintText;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.greenHint;
      TextView greenHint = ViewBindings.findChildViewById(rootView, id);
      if (greenHint == null) {
        break missingId;
      }

      id = R.id.nameInputLayout;
      // The view returned for nameInputLayout is cast to TextInputLayout at this assignment. If
      // the layout puts another class under this id, a ClassCastException is thrown here, not the
      // missing-view exception.
      TextInputLayout nameInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameInputLayout == null) {
        break missingId;
      }

      id = R.id.phoneInputLayout;
      TextInputLayout phoneInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneInputLayout == null) {
        break missingId;
      }

      id = R.id.til3;
      TextInputLayout til3 = ViewBindings.findChildViewById(rootView, id);
      if (til3 == null) {
        break missingId;
      }

      id = R.id.til4;
      TextInputLayout til4 = ViewBindings.findChildViewById(rootView, id);
      if (til4 == null) {
        break missingId;
      }

      id = R.id.noteInputLayout;
      TextInputLayout noteInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (noteInputLayout == null) {
        break missingId;
      }

      id = R.id.hintTitle;
      TextView hintTitle = ViewBindings.findChildViewById(rootView, id);
      if (hintTitle == null) {
        break missingId;
      }

      id = R.id.hintMessage;
      TextView hintMessage = ViewBindings.findChildViewById(rootView, id);
      if (hintMessage == null) {
        break missingId;
      }

      id = R.id.footerText;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = R.id.deleteBtn;
      TextView deleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteBtn == null) {
        break missingId;
      }

      id = R.id.pb;
      ProgressBar pb = ViewBindings.findChildViewById(rootView, id);
      if (pb == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameters. Nine slots are TextView and
      // five are TextInputLayout, so swapping two neighbours of the same type would still compile
      // but put views in the wrong fields.
      return new FragmentCounterpartEditBinding((FrameLayout) rootView, iconImage, titleText, actionText, formErrorContainer, errorText, typeFl, formFl, hintText, greenHint, nameInputLayout, phoneInputLayout, til3, til4, noteInputLayout, hintTitle, hintMessage, footerText, deleteBtn, pb);
    }
    // Reached only through a break, when id holds the failed lookup. getResourceName renders it as
    // package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentCounterpartEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCounterpartEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent only for its layout parameters and is attached
    // separately. If attachToParent is true while parent is null, addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_counterpart_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView actionText;

  @NonNull
  public final View formErrorContainer;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final View typeFl;

  @NonNull
  public final View formFl;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView greenHint;

  @NonNull
  public final TextInputLayout nameInputLayout;

  @NonNull
  public final TextInputLayout phoneInputLayout;

  @NonNull
  public final TextInputLayout til3;

  @NonNull
  public final TextInputLayout til4;

  @NonNull
  public final TextInputLayout noteInputLayout;

  @NonNull
  public final TextView hintTitle;

  @NonNull
  public final TextView hintMessage;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final TextView deleteBtn;

  @NonNull
  public final ProgressBar pb;

  private FragmentCounterpartEditBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView iconImage,
      @NonNull TextView titleText,
      @NonNull TextView actionText,
      @NonNull View formErrorContainer,
      @NonNull TextView errorText,
      @NonNull View typeFl,
      @NonNull View formFl,
      @NonNull TextView hintText,
      @NonNull TextView greenHint,
      @NonNull TextInputLayout nameInputLayout,
      @NonNull TextInputLayout phoneInputLayout,
      @NonNull TextInputLayout til3,
      @NonNull TextInputLayout til4,
      @NonNull TextInputLayout noteInputLayout,
      @NonNull TextView hintTitle,
      @NonNull TextView hintMessage,
      @NonNull TextView footerText,
      @NonNull TextView deleteBtn,
      @NonNull ProgressBar pb) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.actionText = actionText;
    this.formErrorContainer = formErrorContainer;
    this.errorText = errorText;
    this.typeFl = typeFl;
    this.formFl = formFl;
    this.hintText = hintText;
    this.greenHint = greenHint;
    this.nameInputLayout = nameInputLayout;
    this.phoneInputLayout = phoneInputLayout;
    this.til3 = til3;
    this.til4 = til4;
    this.noteInputLayout = noteInputLayout;
    this.hintTitle = hintTitle;
    this.hintMessage = hintMessage;
    this.footerText = footerText;
    this.deleteBtn = deleteBtn;
    this.pb = pb;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
