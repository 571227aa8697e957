/*
 * Inflates a LinearLayout-rooted dialog layout. In bind it requires a TextView, a VideoView, a
 * ProgressBar and a nested ConstraintLayout, checked in that order, before wrapping the root. Both
 * inflate overloads end in bind. A missing view aborts with a NullPointerException carrying its
 * resource name. Only the root is kept.
 */
package ru.obvirio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.obvirio.app.R;

public final class DialogDeliveryInfoCartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  public DialogDeliveryInfoCartBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeliveryInfoCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeliveryInfoCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only takes layout params from parent; the addView below needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(2131558505, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeliveryInfoCartBinding bind(@NonNull View rootView) {
    // Reports the first required child view that is missing.
    int id;
    missingId: {
      TextView messageTextView = ViewBindings.findChildViewById(rootView, R.id.emptyText_01f8);
      if (messageTextView == null) {
        id = R.id.emptyText_01f8;
        break missingId;
      }

      // The view under R.id.id_0448 must be a VideoView or a subclass. Any other class fails at
      // this assignment with a ClassCastException rather than the missing-view message.
      VideoView playerControlImageView = ViewBindings.findChildViewById(rootView, R.id.id_0448);
      if (playerControlImageView == null) {
        id = R.id.id_0448;
        break missingId;
      }

      // Reached only when the TextView and VideoView were both found, so an earlier miss hides a
      // missing ProgressBar.
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, R.id.id_044c);
      if (progressBar == null) {
        id = R.id.id_044c;
        break missingId;
      }

      ConstraintLayout rootLayout = ViewBindings.findChildViewById(rootView, R.id.id_044d);
      if (rootLayout == null) {
        id = R.id.id_044d;
        break missingId;
      }

      // A non-LinearLayout root throws ClassCastException here.
      return new DialogDeliveryInfoCartBinding((LinearLayout) rootView);
    }
    // getResourceName yields a package:type/entry string; an id unknown to these resources throws
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
