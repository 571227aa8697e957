/*
 * Binds the views of the fragment_celebrities layout, whose root must be a ConstraintLayout, to
 * four fields. bind looks up six ids in order, and the views at R.id.toolbar_08ce and
 * R.id.actionText must exist but are not kept. A missing id ends binding with a
 * NullPointerException naming it, and a successful bind records the root for getRoot.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.obvirio.app.R;

public final class FragmentCelebritiesBinding implements ViewBinding {

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final TextView nameText;

  /**
   * Typed as plain View, so a view of any type at R.id.dividerImage satisfies the lookup.
   */
  @NonNull
  public final View dividerImage;

  public FragmentCelebritiesBinding(@NonNull ImageView avatarImage,
      @NonNull RecyclerView listView, @NonNull TextView nameText,
      @NonNull View dividerImage) {
    this.avatarImage = avatarImage;
    this.listView = listView;
    this.nameText = nameText;
    this.dividerImage = dividerImage;
  }

  @NonNull
  public static FragmentCelebritiesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCelebritiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_celebrities, parent, false);
    if (attachToParent) {
      // parent must be non-null here, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCelebritiesBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // avatarImage is read from R.id.backImage and listView from R.id.historyList.
      id = R.id.backImage;
      ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.historyList;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.nameText_0852;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.toolbar_08ce;
      // A null result passes the cast and breaks out, while a non-null view of another type throws
      // ClassCastException instead.
      if ((ConstraintLayout) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.dividerImage;
      View dividerImage = ViewBindings.findChildViewById(rootView, id);
      if (dividerImage == null) {
        break missingId;
      }

      id = R.id.actionText;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a ConstraintLayout, after all six lookups
      // have passed.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;
      FragmentCelebritiesBinding binding = new FragmentCelebritiesBinding(avatarImage, listView, nameText, dividerImage);
            // getRoot returns this view.
            binding.root = rootView;
            return binding;
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private View root;

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
}
