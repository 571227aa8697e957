/*
 * Wraps the fragment_size_grid layout, whose root must be a ConstraintLayout. bind requires ten
 * children by id, checked in a fixed order, and throws on the first missing one, naming its id. It
 * keeps eight of them as final fields, and the root is stored for getRoot. inflate creates the
 * tree from the layout and passes it to bind, so a tree bound directly gets the same checks.
 */
package ru.obvirio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.ChipGroup;

import ru.obvirio.app.R;

/**
 * Fields are final, non-null and set only through the constructor. The root is reachable only
 * through getRoot.
 */
public final class FragmentSizeGridBinding implements ViewBinding {
  @NonNull
  public final FrameLayout firstFrame;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final FrameLayout secondFrame;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final ChipGroup chipGroup;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final TextView subtitleText;

  /**
   * Each argument goes to the field of the same name. Order matters, because bind passes them by
   * position.
   */
  public FragmentSizeGridBinding(@NonNull FrameLayout firstFrame, @NonNull ImageView imageView,
      @NonNull TextView titleText, @NonNull FrameLayout secondFrame,
      @NonNull Button actionButton, @NonNull ChipGroup chipGroup,
      @NonNull RecyclerView itemList, @NonNull TextView subtitleText) {
    this.firstFrame = firstFrame;
    this.imageView = imageView;
    this.titleText = titleText;
    this.secondFrame = secondFrame;
    this.actionButton = actionButton;
    this.chipGroup = chipGroup;
    this.itemList = itemList;
    this.subtitleText = subtitleText;
  }

  @NonNull
  public static FragmentSizeGridBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSizeGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, because attaching is always false at this
    // point.
    View root = inflater.inflate(R.layout.fragment_size_grid, parent, false);
    // When this is true, a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSizeGridBinding bind(@NonNull View rootView) {
    int id;
    // A null result breaks out of this block with id unchanged, and the throw after it reports
    // that id.
    missingId: {
      // This check runs first, so if several views are absent the error names this id.
      id = R.id.textView_00b4;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.firstFrame;
      FrameLayout firstFrame = ViewBindings.findChildViewById(rootView, id);
      if (firstFrame == null) {
        break missingId;
      }

      id = R.id.imageView_015c;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.titleText_045e;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.secondFrame;
      FrameLayout secondFrame = ViewBindings.findChildViewById(rootView, id);
      if (secondFrame == null) {
        break missingId;
      }

      id = R.id.actionButton_07a7;
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.chipGroup;
      ChipGroup chipGroup = ViewBindings.findChildViewById(rootView, id);
      if (chipGroup == null) {
        break missingId;
      }

      id = R.id.itemList_07d7;
      RecyclerView itemList = ViewBindings.findChildViewById(rootView, id);
      if (itemList == null) {
        break missingId;
      }

      id = R.id.subtitleText_07d8;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.frameLayout_07de;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      // The root view must be a ConstraintLayout.
      ConstraintLayout root = (ConstraintLayout) rootView;
      // Reached only when all ten lookups returned views. The root cast has already passed at this
      // point.
      FragmentSizeGridBinding binding = new FragmentSizeGridBinding(firstFrame, imageView, titleText, secondFrame,
          actionButton, chipGroup, itemList, subtitleText);
            // Set after construction, since the constructor has no root parameter.
            binding.root = rootView;
            return binding;
    }
    // Resolves the failed id to its resource name for the message.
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
