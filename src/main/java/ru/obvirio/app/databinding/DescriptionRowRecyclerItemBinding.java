/*
 * Wraps a ConstraintLayout-rooted row layout after verifying five required child views, and keeps
 * the first of them as the public boundView field alongside the root. Both inflate overloads end
 * in bind. bind looks the children up in a fixed order and throws a NullPointerException carrying
 * the resource name of the first id it cannot find. The other four views are checked for presence
 * but not retained by the binding.
 */
package ru.obvirio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.obvirio.app.R;

public final class DescriptionRowRecyclerItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * When built through bind this is non-null, since bind throws before construction if the lookup
   * fails. It is typed as plain View, so no particular widget class is required under its id.
   */
  public final View boundView;

  public DescriptionRowRecyclerItemBinding(@NonNull ConstraintLayout rootView, View boundView) {
    this.rootView = rootView;
    this.boundView = boundView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DescriptionRowRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DescriptionRowRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only uses parent for layout params here; when attachToParent is true, parent
    // must be non-null for the addView below.
    View root = inflater.inflate(2131558482, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DescriptionRowRecyclerItemBinding bind(@NonNull View rootView) {
    // Reports the first required child view that is missing.
    int id;
    missingId: {
      // This lookup runs first, so a layout missing both this view and any later one reports this
      // id.
      View boundView = ViewBindings.findChildViewById(rootView, R.id.id_00e6);
      if (boundView == null) {
        id = R.id.id_00e6;
        break missingId;
      }

      TextView detailTextView = ViewBindings.findChildViewById(rootView, R.id.id_01e9);
      if (detailTextView == null) {
        id = R.id.id_01e9;
        break missingId;
      }

      TextView labelTextView = ViewBindings.findChildViewById(rootView, R.id.id_01ea);
      if (labelTextView == null) {
        id = R.id.id_01ea;
        break missingId;
      }

      ImageView toggleImageView = ViewBindings.findChildViewById(rootView, R.id.id_0420);
      if (toggleImageView == null) {
        id = R.id.id_0420;
        break missingId;
      }

      ImageView unreadImageView = ViewBindings.findChildViewById(rootView, R.id.imageView_0446);
      if (unreadImageView == null) {
        id = R.id.imageView_0446;
        break missingId;
      }

      // boundView is the one looked-up view handed to the constructor; the root cast needs the
      // layout's root to be a ConstraintLayout.
      return new DescriptionRowRecyclerItemBinding((ConstraintLayout) rootView, boundView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
