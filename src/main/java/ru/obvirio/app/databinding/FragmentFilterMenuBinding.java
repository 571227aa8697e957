/*
 * Holds typed references to the thirteen required child views of the fragment_filter_menu layout
 * and to its LinearLayout top view. The inflate overloads build the layout and hand its top view
 * to bind. bind resolves the ids in order, throws at the first one missing, and otherwise calls
 * the private constructor. Field names and ids differ, for example titleText holds
 * filter_menu_count and fourthTitle holds filter_menu_root. Use the id in bind, not the field
 * name, to tell which view a field holds.
 */
package ru.obvirio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.obvirio.app.R;

public final class FragmentFilterMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView fourthTitle;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final TextView firstFrame;

  @NonNull
  public final TextView secondFrame;

  @NonNull
  public final TextView thirdFrame;

  @NonNull
  public final FrameLayout fourthFrame;

  @NonNull
  public final RecyclerView sortList;

  @NonNull
  public final RecyclerView firstList;

  @NonNull
  public final Button applyButton;

  /**
   * Receives views that bind has already found, and stores them unchanged along with the top view
   * returned by getRoot.
   */
  private FragmentFilterMenuBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeButton, @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull ProgressBar progressBar, @NonNull TextView fourthTitle, @NonNull LinearLayout bottomLayout, @NonNull TextView firstFrame, @NonNull TextView secondFrame, @NonNull TextView thirdFrame, @NonNull FrameLayout fourthFrame, @NonNull RecyclerView sortList, @NonNull RecyclerView firstList, @NonNull Button applyButton) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.progressBar = progressBar;
    this.fourthTitle = fourthTitle;
    this.bottomLayout = bottomLayout;
    this.firstFrame = firstFrame;
    this.secondFrame = secondFrame;
    this.thirdFrame = thirdFrame;
    this.fourthFrame = fourthFrame;
    this.sortList = sortList;
    this.firstList = firstList;
    this.applyButton = applyButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFilterMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and no attachment, so the top view has no parent-generated
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFilterMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // With attach set to false the inflater returns the layout's own top view rather than the
    // parent, which bind needs. The parent is still used to build matching layout params.
    View root = inflater.inflate(R.layout.fragment_filter_menu, parent, false);
    if (attachToParent) {
      // When attachToParent is true, a null parent makes addView throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFilterMenuBinding bind(@NonNull View rootView) {
    // The id of the first view not found names the exception.
    int id;
    // Each lookup sets id first, so a break leaves it naming the failure. For example, if
    // filter_menu_tabs is absent, the five earlier lookups succeeded and the message names
    // filter_menu_tabs.
    missingId: {
      id = R.id.filter_menu_close;
      // findChildViewById searches the descendants of the top view, not the top view itself. The
      // result is cast to the declared type, so a view with the right id but a different class
      // throws ClassCastException.
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.filter_menu_count;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.filter_menu_reset;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.filter_menu_progress;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The view with id filter_menu_root is bound as a TextView named fourthTitle. It is found
      // beneath the top view, so that id belongs to a child.
      id = R.id.filter_menu_root;
      TextView fourthTitle = ViewBindings.findChildViewById(rootView, id);
      if (fourthTitle == null) {
        break missingId;
      }

      id = R.id.filter_menu_tabs;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.filter_menu_women;
      TextView firstFrame = ViewBindings.findChildViewById(rootView, id);
      if (firstFrame == null) {
        break missingId;
      }

      id = R.id.filter_menu_men;
      TextView secondFrame = ViewBindings.findChildViewById(rootView, id);
      if (secondFrame == null) {
        break missingId;
      }

      id = R.id.filter_menu_kids;
      TextView thirdFrame = ViewBindings.findChildViewById(rootView, id);
      if (thirdFrame == null) {
        break missingId;
      }

      // The FrameLayout with id filter_menu_loading is bound under the name fourthFrame.
      id = R.id.filter_menu_loading;
      FrameLayout fourthFrame = ViewBindings.findChildViewById(rootView, id);
      if (fourthFrame == null) {
        break missingId;
      }

      id = R.id.filter_menu_sort;
      RecyclerView sortList = ViewBindings.findChildViewById(rootView, id);
      if (sortList == null) {
        break missingId;
      }

      id = R.id.filter_menu_list;
      RecyclerView firstList = ViewBindings.findChildViewById(rootView, id);
      if (firstList == null) {
        break missingId;
      }

      id = R.id.filter_menu_apply;
      Button applyButton = ViewBindings.findChildViewById(rootView, id);
      if (applyButton == null) {
        break missingId;
      }

      // Reached only when all thirteen children exist. The cast requires the top view to be a
      // LinearLayout.
      return new FragmentFilterMenuBinding((LinearLayout) rootView, closeButton, titleText, subtitleText, progressBar, fourthTitle, bottomLayout, firstFrame, secondFrame, thirdFrame, fourthFrame, sortList, firstList, applyButton);
    }
    // The message gives the resource name in package:type/entry form, which is easier to match
    // against the layout than the integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
