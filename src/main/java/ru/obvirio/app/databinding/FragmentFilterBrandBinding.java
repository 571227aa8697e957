/*
 * Gives typed access to the nine required views of fragment_filter_brand, under a LinearLayout
 * root. These include an EditText and a Material ChipGroup alongside the list and the apply
 * controls. The inflate overloads create the layout and pass it to bind. bind resolves ids in a
 * fixed order and stops at the first missing one. When all are present, bind calls the private
 * constructor, so an instance always has every field set.
 */
package ru.obvirio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.chip.ChipGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.obvirio.app.R;

public final class FragmentFilterBrandBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView titleText;

  /**
   * captionText is filled from the view with id filter_brand_reset, not from an id matching its
   * name. Keep this in mind when editing the layout.
   */
  @NonNull
  public final TextView captionText;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final ChipGroup chipGroup;

  @NonNull
  public final RecyclerView brandList;

  @NonNull
  public final FrameLayout applyButton;

  @NonNull
  public final ProgressBar applyPb;

  @NonNull
  public final TextView applyText;

  private FragmentFilterBrandBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeButton, @NonNull TextView titleText, @NonNull TextView captionText, @NonNull EditText searchInput, @NonNull ChipGroup chipGroup, @NonNull RecyclerView brandList, @NonNull FrameLayout applyButton, @NonNull ProgressBar applyPb, @NonNull TextView applyText) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.titleText = titleText;
    this.captionText = captionText;
    this.searchInput = searchInput;
    this.chipGroup = chipGroup;
    this.brandList = brandList;
    this.applyButton = applyButton;
    this.applyPb = applyPb;
    this.applyText = applyText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFilterBrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFilterBrandBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false gives the root parent-compatible layout parameters. The
    // separate addView attaches it, and it requires parent to be non-null whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.fragment_filter_brand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFilterBrandBinding bind(@NonNull View rootView) {
    // The id of the first view not found names the exception.
    int id;
    // Checks run from filter_brand_close to filter_brand_apply_text. For example, with both
    // filter_brand_search and filter_brand_list absent, the exception names filter_brand_search,
    // because its lookup comes first.
    missingId: {
      id = R.id.filter_brand_close;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.filter_brand_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.filter_brand_reset;
      TextView captionText = ViewBindings.findChildViewById(rootView, id);
      if (captionText == null) {
        break missingId;
      }

      id = R.id.filter_brand_search;
      EditText searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.filter_brand_chips;
      // The returned view is cast to ChipGroup here. A different class under filter_brand_chips
      // throws ClassCastException at this line instead of the missing-view exception.
      ChipGroup chipGroup = ViewBindings.findChildViewById(rootView, id);
      if (chipGroup == null) {
        break missingId;
      }

      id = R.id.filter_brand_list;
      RecyclerView brandList = ViewBindings.findChildViewById(rootView, id);
      if (brandList == null) {
        break missingId;
      }

      id = R.id.filter_brand_apply;
      FrameLayout applyButton = ViewBindings.findChildViewById(rootView, id);
      if (applyButton == null) {
        break missingId;
      }

      id = R.id.filter_brand_apply_progress;
      ProgressBar applyPb = ViewBindings.findChildViewById(rootView, id);
      if (applyPb == null) {
        break missingId;
      }

      id = R.id.filter_brand_apply_text;
      TextView applyText = ViewBindings.findChildViewById(rootView, id);
      if (applyText == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameters. Three arguments are
      // TextView-typed, so swapping titleText, captionText or applyText would compile but bind the
      // wrong views.
      return new FragmentFilterBrandBinding((LinearLayout) rootView, closeButton, titleText, captionText, searchInput, chipGroup, brandList, applyButton, applyPb, applyText);
    }
    // getResourceName renders the failed id as package:id/entry, so the message shows a readable
    // name rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
