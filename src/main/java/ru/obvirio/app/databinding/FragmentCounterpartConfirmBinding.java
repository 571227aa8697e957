/*
 * Holds the seven required views of fragment_counterpart_confirm, under a FrameLayout root, as
 * final fields. The inflate overloads create the layout and delegate to bind. bind looks up each
 * id in a fixed order and stops at the first one that is absent. If all are found, it passes them
 * to the private constructor, so instances can come only from bind.
 */
package ru.obvirio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.obvirio.app.R;

/**
 * Binding for fragment_counterpart_confirm: the requisite to confirm and the button that saves it.
 */
public final class FragmentCounterpartConfirmBinding implements ViewBinding {
  @NonNull
  public static FragmentCounterpartConfirmBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so after a break it still holds the id that failed. For
    // example, if both closeImage and pb are absent, the closeImage lookup runs first, and its id
    // is the one reported.
    int id;
    missingId: {
      id = R.id.iconImage;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.closeImage;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.actionText;
      TextView actionText = ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }

      id = R.id.subtitleText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.messageText;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.pb;
      ProgressBar pb = ViewBindings.findChildViewById(rootView, id);
      if (pb == null) {
        break missingId;
      }

      // The root itself is cast rather than searched for, so a root other than a FrameLayout
      // throws ClassCastException here instead of the missing-view exception.
      return new FragmentCounterpartConfirmBinding((FrameLayout) rootView, iconImage, closeImage, actionText, subtitleText, messageText, titleText, pb);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry, so the
    // message names the missing view rather than printing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentCounterpartConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCounterpartConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attachToRoot false gives the root parent-compatible layout
    // parameters without adding it. The explicit addView then attaches it, which requires a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_counterpart_confirm, parent, false);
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
  public final ImageView closeImage;

  @NonNull
  public final TextView actionText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ProgressBar pb;

  private FragmentCounterpartConfirmBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView iconImage,
      @NonNull ImageView closeImage,
      @NonNull TextView actionText,
      @NonNull TextView subtitleText,
      @NonNull TextView messageText,
      @NonNull TextView titleText,
      @NonNull ProgressBar pb) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.closeImage = closeImage;
    this.actionText = actionText;
    this.subtitleText = subtitleText;
    this.messageText = messageText;
    this.titleText = titleText;
    this.pb = pb;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
