/*
 * Wraps the views of the fragment_search_products layout in one object of final fields. inflate
 * builds the view tree from that layout and passes it to bind. bind looks up each required child
 * by id and throws on the first one that is absent; otherwise it builds the binding and records
 * the root view for getRoot. Callers either inflate a fresh tree or call bind on a tree that
 * already exists, and both routes go through bind, so the same checks apply. The fields are set
 * once in the constructor and do not change afterwards.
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

import com.google.android.material.tabs.TabLayout;

import ru.obvirio.app.R;

/**
 * Lets a caller reach each child of the layout through a field instead of repeated lookups. Every
 * public field is final and assigned only by the constructor.
 */
public final class FragmentSearchProductsBinding implements ViewBinding {
  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final View divider;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final RecyclerView resultsList;

  /**
   * Stores each view exactly as given. bind passes them by position, and the contentLayout
   * argument is the view it found under the id headerLayout_0247.
   */
  public FragmentSearchProductsBinding(@NonNull ImageView firstImage, @NonNull View divider,
      @NonNull TabLayout tabLayout, @NonNull TextView titleText,
      @NonNull LinearLayout headerLayout, @NonNull ImageView secondImage,
      @NonNull LinearLayout contentLayout, @NonNull ProgressBar progressBar,
      @NonNull ConstraintLayout rootLayout, @NonNull TextView emptyText,
      @NonNull EditText searchInput, @NonNull RecyclerView resultsList) {
    this.firstImage = firstImage;
    this.divider = divider;
    this.tabLayout = tabLayout;
    this.titleText = titleText;
    this.headerLayout = headerLayout;
    this.secondImage = secondImage;
    this.contentLayout = contentLayout;
    this.progressBar = progressBar;
    this.rootLayout = rootLayout;
    this.emptyText = emptyText;
    this.searchInput = searchInput;
    this.resultsList = resultsList;
  }

  @NonNull
  public static FragmentSearchProductsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a container and is not
    // attached to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here, because attaching is always false
    // at this point. The add happens in the next step, and only if the caller asked for it.
    View root = inflater.inflate(R.layout.fragment_search_products, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchProductsBinding bind(@NonNull View rootView) {
    // id always holds the id currently being looked up, so after a break it still names the first
    // view that was missing.
    int id;
    // Each break jumps past the end of this block to the throw below. Reaching the end of the
    // block means every lookup before it found its view.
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

      id = R.id.tabLayout_00f7;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.titleText_010d;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.headerLayout_0137;
      LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.secondImage_0158;
      ImageView secondImage = ViewBindings.findChildViewById(rootView, id);
      if (secondImage == null) {
        break missingId;
      }

      id = R.id.headerLayout_0247;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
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

      id = R.id.rootLayout_078e;
      ConstraintLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.emptyText_0790;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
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
      // The constructor takes its arguments in a different order from the lookups and matches them
      // by position. Any change to its parameter list must be mirrored in this call.
      FragmentSearchProductsBinding binding = new FragmentSearchProductsBinding(firstImage, divider, tabLayout, titleText,
          headerLayout, secondImage, contentLayout, progressBar, rootLayout, emptyText,
          searchInput, resultsList);
            // root is not a constructor argument, so it is set here. getRoot then returns exactly
            // the view that bind was given.
            binding.root = rootView;
            return binding;
    }
    // Converts the numeric id into its resource name, of the form package:id/searchInput, so the
    // message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning a binding with null fields, keeps the @NonNull promise
    // on every field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Assigned only by bind, after construction.
   */
  private View root;

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
}
