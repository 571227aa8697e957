/*
 * Inflates the item_publication_photo_add layout and confirms that five children are present under
 * its ConstraintLayout root: a Group, two AppCompatImageViews, a TextView and an ImageView. bind
 * checks them in the order shown and throws NullPointerException naming the first missing id. The
 * root alone is stored in the binding.
 */
package ru.obvirio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.obvirio.app.R;

public final class ItemPublicationPhotoAddBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  public ItemPublicationPhotoAddBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPublicationPhotoAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPublicationPhotoAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned View is the inflated root itself, which bind then
    // casts; attaching, if asked for, happens through addView.
    View root = inflater.inflate(R.layout.item_publication_photo_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPublicationPhotoAddBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block by break is the only way to reach the throw below; finding all five ids
    // returns from inside it. For example, a missing TV_PROGRESS leaves id at R.id.TV_PROGRESS,
    // and V_PROGRESS is not searched.
    missingId: {
      id = R.id.GRP_PROGRESS;
      Group GRPPROGRESS = ViewBindings.findChildViewById(rootView, id);
      if (GRPPROGRESS == null) {
        break missingId;
      }

      id = R.id.IV_ADD;
      AppCompatImageView IVADD = ViewBindings.findChildViewById(rootView, id);
      if (IVADD == null) {
        break missingId;
      }

      id = R.id.IV_CANCEL;
      AppCompatImageView IVCANCEL = ViewBindings.findChildViewById(rootView, id);
      if (IVCANCEL == null) {
        break missingId;
      }

      id = R.id.TV_PROGRESS;
      TextView TVPROGRESS = ViewBindings.findChildViewById(rootView, id);
      if (TVPROGRESS == null) {
        break missingId;
      }

      id = R.id.V_PROGRESS;
      ImageView VPROGRESS = ViewBindings.findChildViewById(rootView, id);
      if (VPROGRESS == null) {
        break missingId;
      }

      // Returning only after all five checks means a binding is never created for a tree that
      // lacks any of them.
      return new ItemPublicationPhotoAddBinding((ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
