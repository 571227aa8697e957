package ru.obvirio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

import ru.obvirio.app.core.presentation.widget.Toolbar;

/**
 * Holds the views of the catalog menu layout. Every field is non-null because bind throws instead
 * of returning a partial binding.
 */
public final class FragmentCatalogMenuBinding implements ViewBinding {

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final ProgressBar searchProgressBar;

  @NonNull
  public final Button applyButton;

  @NonNull
  public final RecyclerView sectionList;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final TextView filterText;

  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final ImageView searchImage;

  @NonNull
  public final EditText searchEdit;

  @NonNull
  public final RecyclerView searchResultList;

  @NonNull
  public final TextView typesText;

  @NonNull
  public final ImageView clearImage;

  @NonNull
  public final ConstraintLayout typesTextLayout;

  /**
   * Assigns without checking. The views are expected to come from one inflated menu layout, in the
   * order bind supplies them.
   */
  public FragmentCatalogMenuBinding(@NonNull ImageView iconImage,
      @NonNull ConstraintLayout headerLayout, @NonNull FrameLayout contentLayout,
      @NonNull ProgressBar searchProgressBar, @NonNull Button applyButton,
      @NonNull RecyclerView sectionList, @NonNull Toolbar toolbar, @NonNull TextView emptyText,
      @NonNull TextView filterText, @NonNull LinearLayout searchLayout,
      @NonNull ImageView searchImage, @NonNull EditText searchEdit,
      @NonNull RecyclerView searchResultList, @NonNull TextView typesText,
      @NonNull ImageView clearImage, @NonNull ConstraintLayout typesTextLayout) {
    this.iconImage = iconImage;
    this.headerLayout = headerLayout;
    this.contentLayout = contentLayout;
    this.searchProgressBar = searchProgressBar;
    this.applyButton = applyButton;
    this.sectionList = sectionList;
    this.toolbar = toolbar;
    this.emptyText = emptyText;
    this.filterText = filterText;
    this.searchLayout = searchLayout;
    this.searchImage = searchImage;
    this.searchEdit = searchEdit;
    this.searchResultList = searchResultList;
    this.typesText = typesText;
    this.clearImage = clearImage;
    this.typesTextLayout = typesTextLayout;
  }

  @NonNull
  public static FragmentCatalogMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no container layout params are applied and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCatalogMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are built from it. Adding it is left
    // to the check below.
    View root = inflater.inflate(2131558569, parent, false);
    // With attachToParent true, parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Walks the required ids in order and stops at the first one not found under rootView. That id's
   * resource name becomes the exception message, and later ids stay unchecked.
   */
  @NonNull
  public static FragmentCatalogMenuBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = 2131362044;
      // The found view is cast to the declared type on assignment. A different view class under
      // this id throws ClassCastException.
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = 2131362045;
      ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      // These three text views are required even though no field keeps them. Removing any of them
      // from the layout makes bind throw.
      id = 2131362046;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131362047;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131362048;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131362091;
      FrameLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = 2131362092;
      ProgressBar searchProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (searchProgressBar == null) {
        break missingId;
      }

      id = 2131362093;
      Button applyButton = ViewBindings.findChildViewById(rootView, id);
      if (applyButton == null) {
        break missingId;
      }

      id = 2131362094;
      RecyclerView sectionList = ViewBindings.findChildViewById(rootView, id);
      if (sectionList == null) {
        break missingId;
      }

      id = 2131362095;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = 2131362296;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = 2131362810;
      TextView filterText = ViewBindings.findChildViewById(rootView, id);
      if (filterText == null) {
        break missingId;
      }

      id = 2131363729;
      LinearLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = 2131363734;
      ImageView searchImage = ViewBindings.findChildViewById(rootView, id);
      if (searchImage == null) {
        break missingId;
      }

      // This image view must exist although it is not exposed. A layout without it fails here.
      id = 2131363740;
      if ((ImageView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131363742;
      // The view under this id must be an EditText or a subclass, or the assignment throws.
      EditText searchEdit = ViewBindings.findChildViewById(rootView, id);
      if (searchEdit == null) {
        break missingId;
      }

      id = 2131363893;
      RecyclerView searchResultList = ViewBindings.findChildViewById(rootView, id);
      if (searchResultList == null) {
        break missingId;
      }

      id = 2131363894;
      TextView typesText = ViewBindings.findChildViewById(rootView, id);
      if (typesText == null) {
        break missingId;
      }

      id = 2131363978;
      ImageView clearImage = ViewBindings.findChildViewById(rootView, id);
      if (clearImage == null) {
        break missingId;
      }

      id = 2131364058;
      ConstraintLayout typesTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (typesTextLayout == null) {
        break missingId;
      }

      // Requires the layout's root element to be a LinearLayout, or this throws
      // ClassCastException. It runs only after every lookup has succeeded.
      LinearLayout rootLayout = (LinearLayout) rootView;
      FragmentCatalogMenuBinding binding = new FragmentCatalogMenuBinding(iconImage, headerLayout, contentLayout,
          searchProgressBar, applyButton, sectionList, toolbar, emptyText, filterText,
          searchLayout, searchImage, searchEdit, searchResultList, typesText, clearImage,
          typesTextLayout);
            binding.root = rootView;
            return binding;
    }
    // Only the first missing id is named. An id absent from these resources raises
    // Resources.NotFoundException instead.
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
