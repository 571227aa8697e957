/*
 * Wraps an inflated item_comment row and exposes thirteen required child views as final fields,
 * from the author text and avatar to the error text, the progress frame and two RecyclerViews.
 * inflate inflates the layout unattached, optionally adds it to the parent, then calls bind. bind
 * checks each id in the written order and stops at the first one missing, throwing a
 * NullPointerException that names it. The constructor only stores what bind found, so every field
 * is non-null once an instance exists.
 */
package ru.obvirio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.obvirio.app.R;

/**
 * Binding for item_comment: one comment with its images and, below it, its replies.
 */
public final class ItemCommentBinding implements ViewBinding {
  @NonNull
  public static ItemCommentBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it still holds the id that failed. For
    // example, a layout without translateTv passes the first eight checks and leaves id at
    // R.id.translateTv.
    int id;
    missingId: {
      id = R.id.authorText;
      TextView authorText = ViewBindings.findChildViewById(rootView, id);
      if (authorText == null) {
        break missingId;
      }

      id = R.id.avatarIv;
      ImageView avatarIv = ViewBindings.findChildViewById(rootView, id);
      if (avatarIv == null) {
        break missingId;
      }

      id = R.id.commentDateText;
      TextView commentDateText = ViewBindings.findChildViewById(rootView, id);
      if (commentDateText == null) {
        break missingId;
      }

      id = R.id.likesText;
      TextView likesText = ViewBindings.findChildViewById(rootView, id);
      if (likesText == null) {
        break missingId;
      }

      id = R.id.translationBodyTv;
      TextView translationBodyTv = ViewBindings.findChildViewById(rootView, id);
      if (translationBodyTv == null) {
        break missingId;
      }

      // Both imagesRv and photosList are RecyclerViews and both are required; a layout lacking
      // either one fails the whole bind.
      id = R.id.imagesRv;
      RecyclerView imagesRv = ViewBindings.findChildViewById(rootView, id);
      if (imagesRv == null) {
        break missingId;
      }

      id = R.id.ratingText;
      TextView ratingText = ViewBindings.findChildViewById(rootView, id);
      if (ratingText == null) {
        break missingId;
      }

      id = R.id.counterText;
      TextView counterText = ViewBindings.findChildViewById(rootView, id);
      if (counterText == null) {
        break missingId;
      }

      id = R.id.translateTv;
      TextView translateTv = ViewBindings.findChildViewById(rootView, id);
      if (translateTv == null) {
        break missingId;
      }

      id = R.id.deleteTv;
      TextView deleteTv = ViewBindings.findChildViewById(rootView, id);
      if (deleteTv == null) {
        break missingId;
      }

      id = R.id.errorTv;
      TextView errorTv = ViewBindings.findChildViewById(rootView, id);
      if (errorTv == null) {
        break missingId;
      }

      // progressFl is looked up as a FrameLayout; a view of another type under this id surfaces as
      // a ClassCastException, not as the missing-view exception.
      id = R.id.progressFl;
      FrameLayout progressFl = ViewBindings.findChildViewById(rootView, id);
      if (progressFl == null) {
        break missingId;
      }

      id = R.id.photosList;
      RecyclerView photosList = ViewBindings.findChildViewById(rootView, id);
      if (photosList == null) {
        break missingId;
      }

      // Only reached when all thirteen lookups returned a view; the root itself must be a
      // LinearLayout or the cast throws.
      return new ItemCommentBinding((LinearLayout) rootView, authorText, avatarIv, commentDateText, likesText, translationBodyTv, imagesRv, ratingText, counterText, translateTv, deleteTv, errorTv, progressFl, photosList);
    }
    // Runs only after a break; getResourceName turns the numeric id into its package:type/name
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false gives the root parent-derived layout params
    // without adding it; adding is left to the next step so it happens only when requested.
    View root = inflater.inflate(R.layout.item_comment, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true; the one-argument inflate passes
      // false, so it never reaches here.
      parent.addView(root);
    }
    // A missing child makes bind throw here, after the root may already have been added to parent.
    return bind(root);
  }

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView authorText;

  @NonNull
  public final ImageView avatarIv;

  @NonNull
  public final TextView commentDateText;

  @NonNull
  public final TextView likesText;

  @NonNull
  public final TextView translationBodyTv;

  @NonNull
  public final RecyclerView imagesRv;

  @NonNull
  public final TextView ratingText;

  @NonNull
  public final TextView counterText;

  @NonNull
  public final TextView translateTv;

  @NonNull
  public final TextView deleteTv;

  @NonNull
  public final TextView errorTv;

  @NonNull
  public final FrameLayout progressFl;

  @NonNull
  public final RecyclerView photosList;

  /**
   * Stores the views bind already checked; it is private, so bind is the only way to build an
   * instance.
   */
  private ItemCommentBinding(@NonNull LinearLayout rootView, @NonNull TextView authorText, @NonNull ImageView avatarIv, @NonNull TextView commentDateText, @NonNull TextView likesText, @NonNull TextView translationBodyTv, @NonNull RecyclerView imagesRv, @NonNull TextView ratingText, @NonNull TextView counterText, @NonNull TextView translateTv, @NonNull TextView deleteTv, @NonNull TextView errorTv, @NonNull FrameLayout progressFl, @NonNull RecyclerView photosList) {
    this.rootView = rootView;
    this.authorText = authorText;
    this.avatarIv = avatarIv;
    this.commentDateText = commentDateText;
    this.likesText = likesText;
    this.translationBodyTv = translationBodyTv;
    this.imagesRv = imagesRv;
    this.ratingText = ratingText;
    this.counterText = counterText;
    this.translateTv = translateTv;
    this.deleteTv = deleteTv;
    this.errorTv = errorTv;
    this.progressFl = progressFl;
    this.photosList = photosList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
