/*
 * Wraps the views of the fragment_search_users layout in one object of final fields. inflate
 * builds the tree from that layout and always hands it to bind. bind checks each required child by
 * id in a fixed order and stops with an exception at the first one absent. When every lookup
 * succeeds, bind constructs the binding from the found views and stores the root it was given for
 * getRoot. Calling bind directly on an existing tree runs the same checks without inflating
 * anything.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.obvirio.app.R;

/**
 * Holds nine child views of the layout as final fields plus the root view. The fields never change
 * after construction.
 */
public final class FragmentSearchUsersBinding implements ViewBinding {
  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final RecyclerView resultsList;

  /**
   * Assigns each field from the argument in the same position. bind is the only caller in this
   * code, and it passes the views it found in this order.
   */
  public FragmentSearchUsersBinding(@NonNull ImageView firstImage, @NonNull View divider,
      @NonNull TextView titleText, @NonNull ImageView secondImage,
      @NonNull LinearLayout headerLayout, @NonNull ProgressBar progressBar,
      @NonNull ConstraintLayout rootLayout, @NonNull EditText searchInput,
      @NonNull RecyclerView resultsList) {
    this.firstImage = firstImage;
    this.divider = divider;
    this.titleText = titleText;
    this.secondImage = secondImage;
    this.headerLayout = headerLayout;
    this.progressBar = progressBar;
    this.rootLayout = rootLayout;
    this.searchInput = searchInput;
    this.resultsList = resultsList;
  }

  @NonNull
  public static FragmentSearchUsersBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching. The root is therefore returned without
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false here, so the parent, if any, only provides layout params during
    // inflation.
    View root = inflater.inflate(R.layout.fragment_search_users, parent, false);
    // When this is true, parent must not be null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchUsersBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup share the single throw after it. id keeps the
    // value that failed.
    missingId: {
      id = R.id.firstImage_00cd;
      ImageView firstImage = ViewBindings.findChildViewById(rootView, id);
      if (firstImage == null) {
        break missingId;
      }

      id = R.id.divider_00df;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.titleText_010d;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.secondImage_0158;
      ImageView secondImage = ViewBindings.findChildViewById(rootView, id);
      if (secondImage == null) {
        break missingId;
      }

      id = R.id.headerLayout_0247;
      LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.textView_0254;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.frameLayout_0256;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.emptyText_025b;
      textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.progressBar_065e;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Looked up under rootLayout_078f, which is a different id from the one the products binding
      // uses for its rootLayout field.
      id = R.id.rootLayout_078f;
      ConstraintLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.searchInput;
      EditText searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.resultsList_079f;
      RecyclerView resultsList = ViewBindings.findChildViewById(rootView, id);
      if (resultsList == null) {
        break missingId;
      }

      // The root view must be a LinearLayout.
      LinearLayout root = (LinearLayout) rootView;
      // Every argument is non-null at this point, because each null check above would have left
      // the block.
      FragmentSearchUsersBinding binding = new FragmentSearchUsersBinding(firstImage, divider, titleText, secondImage,
          headerLayout, progressBar, rootLayout, searchInput, resultsList);
            // Set after the constructor, because root is not one of its parameters.
            binding.root = rootView;
            return binding;
    }
    // Resolves the failed id to its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Holds the view passed to bind, which getRoot returns.
   */
  private View root;

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
}
