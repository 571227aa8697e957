/*
 * Binds the views of the fragment_catalog_menu layout, whose root must be a LinearLayout, to
 * sixteen typed fields. inflate produces the tree and passes it to bind, which checks twenty ids
 * in a fixed order. Sixteen are stored, while four are only required to exist. The first missing
 * id ends the lookup and is reported by resource name in a NullPointerException; on success the
 * root view is kept for getRoot.
 */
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

import ru.obvirio.app.R;
import ru.obvirio.app.core.presentation.widget.Toolbar;

/**
 * Every field is set once and is non-null for instances produced by bind.
 */
public final class FragmentCatalogMenuBinding implements ViewBinding {

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final ConstraintLayout toolbarWithSteps;

  @NonNull
  public final FrameLayout guideConfirm;

  @NonNull
  public final ProgressBar catalogMenuPb;

  @NonNull
  public final Button doneButton;

  @NonNull
  public final RecyclerView catalogMenuRv;

  @NonNull
  public final Toolbar catalogMenuToolbar;

  @NonNull
  public final TextView catalogMenuErrorLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final LinearLayout searchBrand;

  @NonNull
  public final ImageView searchClear;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final RecyclerView resultList;

  @NonNull
  public final TextView resultTitle;

  @NonNull
  public final ImageView clearImage;

  @NonNull
  public final ConstraintLayout brandOnboardingLl;

  /**
   * The parameter order matches the lookup order in bind. The views are stored without being
   * checked.
   */
  public FragmentCatalogMenuBinding(@NonNull ImageView closeImage,
      @NonNull ConstraintLayout toolbarWithSteps, @NonNull FrameLayout guideConfirm,
      @NonNull ProgressBar catalogMenuPb, @NonNull Button doneButton,
      @NonNull RecyclerView catalogMenuRv, @NonNull Toolbar catalogMenuToolbar, @NonNull TextView catalogMenuErrorLayout,
      @NonNull TextView titleText, @NonNull LinearLayout searchBrand,
      @NonNull ImageView searchClear, @NonNull EditText searchInput,
      @NonNull RecyclerView resultList, @NonNull TextView resultTitle,
      @NonNull ImageView clearImage, @NonNull ConstraintLayout brandOnboardingLl) {
    this.closeImage = closeImage;
    this.toolbarWithSteps = toolbarWithSteps;
    this.guideConfirm = guideConfirm;
    this.catalogMenuPb = catalogMenuPb;
    this.doneButton = doneButton;
    this.catalogMenuRv = catalogMenuRv;
    this.catalogMenuToolbar = catalogMenuToolbar;
    this.catalogMenuErrorLayout = catalogMenuErrorLayout;
    this.titleText = titleText;
    this.searchBrand = searchBrand;
    this.searchClear = searchClear;
    this.searchInput = searchInput;
    this.resultList = resultList;
    this.resultTitle = resultTitle;
    this.clearImage = clearImage;
    this.brandOnboardingLl = brandOnboardingLl;
  }

  @NonNull
  public static FragmentCatalogMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the root carries no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCatalogMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false means the result is the layout root itself, which is what bind expects
    // to search.
    View root = inflater.inflate(R.layout.fragment_catalog_menu, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCatalogMenuBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each failed lookup leaves id at the failing value and breaks out to the throw after this
    // block.
    missingId: {
      // closeImage is bound from R.id.iconImage_00fc and toolbarWithSteps from
      // R.id.headerLayout_00fd.
      id = R.id.iconImage_00fc;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.headerLayout_00fd;
      ConstraintLayout toolbarWithSteps = ViewBindings.findChildViewById(rootView, id);
      if (toolbarWithSteps == null) {
        break missingId;
      }

      // This id and the next two must resolve to views for binding to succeed, but no field keeps
      // them.
      id = R.id.id_00fe;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.id_00ff;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.id_0100;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      // guideConfirm is the FrameLayout found at R.id.contentLayout_012b.
      id = R.id.contentLayout_012b;
      FrameLayout guideConfirm = ViewBindings.findChildViewById(rootView, id);
      if (guideConfirm == null) {
        break missingId;
      }

      id = R.id.searchProgressBar;
      ProgressBar catalogMenuPb = ViewBindings.findChildViewById(rootView, id);
      if (catalogMenuPb == null) {
        break missingId;
      }

      // doneButton is bound from R.id.applyButton and catalogMenuRv from R.id.sectionList.
      id = R.id.applyButton;
      Button doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      id = R.id.sectionList;
      RecyclerView catalogMenuRv = ViewBindings.findChildViewById(rootView, id);
      if (catalogMenuRv == null) {
        break missingId;
      }

      // The view here must be the app's Toolbar class; any other type makes the assignment cast
      // throw ClassCastException.
      id = R.id.toolbar_012f;
      Toolbar catalogMenuToolbar = ViewBindings.findChildViewById(rootView, id);
      if (catalogMenuToolbar == null) {
        break missingId;
      }

      // The field catalogMenuErrorLayout is typed TextView and takes the view at
      // R.id.emptyText_01f8.
      id = R.id.emptyText_01f8;
      TextView catalogMenuErrorLayout = ViewBindings.findChildViewById(rootView, id);
      if (catalogMenuErrorLayout == null) {
        break missingId;
      }

      id = R.id.filterText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.searchLayout_0791;
      LinearLayout searchBrand = ViewBindings.findChildViewById(rootView, id);
      if (searchBrand == null) {
        break missingId;
      }

      // searchClear is taken from R.id.searchImage, while clearImage is taken from R.id.clearImage
      // further down. Since a view carries one id, these are two distinct views.
      id = R.id.searchImage;
      ImageView searchClear = ViewBindings.findChildViewById(rootView, id);
      if (searchClear == null) {
        break missingId;
      }

      // Required to exist but not stored, like the three TextView ids earlier.
      id = R.id.id_079c;
      if ((ImageView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.searchEdit_079e;
      EditText searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.searchResultList;
      RecyclerView resultList = ViewBindings.findChildViewById(rootView, id);
      if (resultList == null) {
        break missingId;
      }

      id = R.id.typesText;
      TextView resultTitle = ViewBindings.findChildViewById(rootView, id);
      if (resultTitle == null) {
        break missingId;
      }

      id = R.id.clearImage;
      ImageView clearImage = ViewBindings.findChildViewById(rootView, id);
      if (clearImage == null) {
        break missingId;
      }

      id = R.id.typesTextLayout;
      ConstraintLayout brandOnboardingLl = ViewBindings.findChildViewById(rootView, id);
      if (brandOnboardingLl == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout; it runs
      // only once every lookup has succeeded.
      LinearLayout rootLayout = (LinearLayout) rootView;
      FragmentCatalogMenuBinding binding = new FragmentCatalogMenuBinding(closeImage, toolbarWithSteps, guideConfirm,
          catalogMenuPb, doneButton, catalogMenuRv, catalogMenuToolbar, catalogMenuErrorLayout, titleText,
          searchBrand, searchClear, searchInput, resultList, resultTitle, clearImage,
          brandOnboardingLl);
            // Stores the root so getRoot returns the same view that was searched.
            binding.root = rootView;
            return binding;
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the failing id by its resource name rather than its number.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private View root;

  @Override
  @NonNull
  public View getRoot() {
    // Returns the root recorded by bind.
    return root;
  }
}
