/*
 * Binds instagram_celebrity_recycler_item. bind checks its children in order, then keeps
 * divider_view and the root cast to ConstraintLayout, passing both to the private two-argument
 * constructor. The public one-argument constructor instead builds a binding from a single view
 * that serves as both root and divider. getRoot returns whichever view the chosen constructor
 * stored as rootView.
 */
package ru.obvirio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.obvirio.app.R;

/**
 * Binding for instagram_celebrity_recycler_item. It stores divider_view and the root, and bind requires
 * all eight listed views to be present.
 */
public final class InstagramCelebrityRecyclerItemBinding implements ViewBinding {
  @NonNull
  public final View dividerView;

  @NonNull
  private final View rootView;

  /**
   * Stores the one view in both fields, so on an instance made this way getRoot returns the
   * divider view itself, not a layout root.
   */
  public InstagramCelebrityRecyclerItemBinding(@NonNull View dividerView) {
    this.dividerView = dividerView;
    this.rootView = dividerView;
  }

  /**
   * Used by bind: rootView is the layout root cast to ConstraintLayout, and dividerView is its
   * child with id divider_view.
   */
  private InstagramCelebrityRecyclerItemBinding(@NonNull View rootView, @NonNull View dividerView) {
    this.dividerView = dividerView;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    // This is the inflated layout root passed to bind.
    return rootView;
  }

  @NonNull
  public static InstagramCelebrityRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InstagramCelebrityRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, shapes the LayoutParams only. Attachment happens below and then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.instagram_celebrity_recycler_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InstagramCelebrityRecyclerItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // divider_view is checked first, and it is the only looked-up child that ends up in a field.
      id = R.id.divider_view;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.nickname_text;
      TextView nicknameText = ViewBindings.findChildViewById(rootView, id);
      if (nicknameText == null) {
        break missingId;
      }

      id = R.id.subscribe_button;
      Button subscribeButton = ViewBindings.findChildViewById(rootView, id);
      if (subscribeButton == null) {
        break missingId;
      }

      id = R.id.subscribers_number_text;
      TextView subscribersNumberText = ViewBindings.findChildViewById(rootView, id);
      if (subscribersNumberText == null) {
        break missingId;
      }

      id = R.id.thumbnail_image;
      ImageView thumbnailImage = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailImage == null) {
        break missingId;
      }

      id = R.id.username_text;
      TextView usernameText = ViewBindings.findChildViewById(rootView, id);
      if (usernameText == null) {
        break missingId;
      }

      id = R.id.verification_status_text;
      TextView verificationStatusText = ViewBindings.findChildViewById(rootView, id);
      if (verificationStatusText == null) {
        break missingId;
      }

      // The required id is infoText_091c, held in a local named infoText.
      id = R.id.infoText_091c;
      TextView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      // The cast comes only after every lookup succeeds, so a wrong root type shows up as
      // ClassCastException rather than as a missing-id error.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;
      return new InstagramCelebrityRecyclerItemBinding(rootLayout, dividerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
