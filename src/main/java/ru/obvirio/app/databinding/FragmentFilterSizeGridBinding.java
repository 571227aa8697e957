/*
 * Binds the size-grid filter layout R.layout.fragment_filter_size_grid, whose root is a
 * ConstraintLayout, to ten public views, including a chip group and a RecyclerView. inflate
 * produces the view tree and defers to bind, which resolves twelve ids in a fixed order. bind
 * either returns the populated binding or throws NullPointerException naming the first missing id,
 * and two of the looked-up views are only checked for presence and then dropped.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.ChipGroup;

import ru.obvirio.app.R;

public final class FragmentFilterSizeGridBinding implements ViewBinding {
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView resetText;

  @NonNull
  public final ImageView imageView;

  /**
   * Holds the TextView found under R.id.titleText_045e, a different id from the one behind
   * titleText.
   */
  @NonNull
  public final TextView footerText;

  /**
   * Filled from the FrameLayout with id R.id.secondFrame.
   */
  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final ChipGroup sizeChipGroup;

  /**
   * Filled from R.id.itemList_07d7; no view with id sizeList is looked up in this layout.
   */
  @NonNull
  public final RecyclerView sizeList;

  public FragmentFilterSizeGridBinding(@NonNull FrameLayout frameLayout,
      @NonNull ProgressBar progressBar, @NonNull TextView titleText,
      @NonNull TextView subtitleText, @NonNull TextView resetText, @NonNull ImageView imageView,
      @NonNull TextView footerText, @NonNull FrameLayout contentFrame,
      @NonNull ChipGroup sizeChipGroup, @NonNull RecyclerView sizeList) {
    this.frameLayout = frameLayout;
    this.progressBar = progressBar;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.resetText = resetText;
    this.imageView = imageView;
    this.footerText = footerText;
    this.contentFrame = contentFrame;
    this.sizeChipGroup = sizeChipGroup;
    this.sizeList = sizeList;
  }

  @NonNull
  public static FragmentFilterSizeGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFilterSizeGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated view, not the parent, is what bind receives, because attachToRoot is passed as
    // false here.
    View root = inflater.inflate(R.layout.fragment_filter_size_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFilterSizeGridBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.frameLayout_00ba;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.progressBar_00bb;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.titleText_00bc;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.subtitleText_014c;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      // Uses R.id.resetText_0156, not the resetText_0157 id that the other filter layouts look up,
      // so those ids are not interchangeable between layouts.
      id = R.id.resetText_0156;
      TextView resetText = ViewBindings.findChildViewById(rootView, id);
      if (resetText == null) {
        break missingId;
      }

      id = R.id.imageView_015c;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.titleText_045e;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = R.id.secondFrame;
      FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      id = R.id.chipGroup;
      ChipGroup sizeChipGroup = ViewBindings.findChildViewById(rootView, id);
      if (sizeChipGroup == null) {
        break missingId;
      }

      id = R.id.itemList_07d7;
      RecyclerView sizeList = ViewBindings.findChildViewById(rootView, id);
      if (sizeList == null) {
        break missingId;
      }

      // textView4 and toolbar2 must exist in the layout but are not passed to the constructor.
      id = R.id.subtitleText_07d8;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.frameLayout_07de;
      FrameLayout toolbar2 = ViewBindings.findChildViewById(rootView, id);
      if (toolbar2 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; it is not kept.
      ConstraintLayout layoutRoot = (ConstraintLayout) rootView;
      // Argument order must match the constructor's parameter list; several parameters share the
      // TextView type, so a swap would still compile but bind the wrong views.
      FragmentFilterSizeGridBinding binding = new FragmentFilterSizeGridBinding(frameLayout, progressBar, titleText, subtitleText,
          resetText, imageView, footerText, contentFrame, sizeChipGroup, sizeList);
            binding.root = rootView;
            return binding;
    }
    // The message uses the resource name of the id left in id by the break.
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
