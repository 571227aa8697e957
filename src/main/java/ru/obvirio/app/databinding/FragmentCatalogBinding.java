/*
 * Binds the views of the fragment_catalog layout, including the app's own Toolbar and
 * CatalogPanelView widgets, to typed fields. inflate creates the tree and hands it to bind, which
 * resolves seventeen ids in order. It either builds the binding or throws a NullPointerException
 * naming the first id it could not find. Unlike the other bindings here, the root is cast to
 * CoordinatorLayout partway through the lookups, so a wrong root type fails before the later views
 * are checked.
 */
package ru.obvirio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import ru.obvirio.app.R;
import ru.obvirio.app.core.presentation.panelview.CatalogPanelView;
import ru.obvirio.app.core.presentation.widget.Toolbar;

/**
 * Every field is non-null once bind succeeds, since bind builds no instance while any lookup
 * returns null.
 */
public final class FragmentCatalogBinding implements ViewBinding {

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final RelativeLayout searchLayout;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayout middleLayout;

  @NonNull
  public final TextView captionText;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final LinearLayout panelLayout;

  @NonNull
  public final CatalogPanelView catalogPanel;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final TextView fourthText;

  @NonNull
  public final Button actionButton;

  /**
   * Takes the views in the same order bind looks them up and stores them without checking them.
   */
  public FragmentCatalogBinding(@NonNull TextView firstText, @NonNull TextView secondText,
      @NonNull RelativeLayout searchLayout, @NonNull LinearLayout topLayout,
      @NonNull ConstraintLayout contentLayout, @NonNull Toolbar toolbar,
      @NonNull LinearLayout middleLayout, @NonNull TextView captionText,
      @NonNull AppBarLayout appbar, @NonNull LinearLayout panelLayout,
      @NonNull CatalogPanelView catalogPanel, @NonNull RecyclerView list,
      @NonNull ImageView firstImage, @NonNull ImageView secondImage,
      @NonNull TextView thirdText, @NonNull TextView fourthText,
      @NonNull Button actionButton) {
    this.firstText = firstText;
    this.secondText = secondText;
    this.searchLayout = searchLayout;
    this.topLayout = topLayout;
    this.contentLayout = contentLayout;
    this.toolbar = toolbar;
    this.middleLayout = middleLayout;
    this.captionText = captionText;
    this.appbar = appbar;
    this.panelLayout = panelLayout;
    this.catalogPanel = catalogPanel;
    this.list = list;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
    this.actionButton = actionButton;
  }

  @NonNull
  public static FragmentCatalogBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCatalogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The view is added to it below, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_catalog, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCatalogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup jumps past the end of this block with id left at the failing value. The only
    // way out without a jump is the return at the end.
    missingId: {
      id = R.id.firstText_00b8;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.secondText_00b9;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.searchLayout_00f6;
      RelativeLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.topLayout;
      LinearLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.contentLayout_012a;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // The view at this id must be an instance of the app's Toolbar class. The generic result of
      // findChildViewById is cast on assignment and throws ClassCastException for any other type.
      id = R.id.toolbar_0133;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.middleLayout;
      LinearLayout middleLayout = ViewBindings.findChildViewById(rootView, id);
      if (middleLayout == null) {
        break missingId;
      }

      // captionText is read from R.id.priceText_02ba.
      id = R.id.priceText_02ba;
      TextView captionText = ViewBindings.findChildViewById(rootView, id);
      if (captionText == null) {
        break missingId;
      }

      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      // This cast runs before the remaining eight lookups. If the root is not a CoordinatorLayout,
      // it throws ClassCastException even when a later view is also missing.
      CoordinatorLayout rootLayout = (CoordinatorLayout) rootView;

      id = R.id.panelLayout;
      LinearLayout panelLayout = ViewBindings.findChildViewById(rootView, id);
      if (panelLayout == null) {
        break missingId;
      }

      id = R.id.catalogPanel;
      // catalogPanel must be a CatalogPanelView, so the same cast rule as for the toolbar applies.
      CatalogPanelView catalogPanel = ViewBindings.findChildViewById(rootView, id);
      if (catalogPanel == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.firstImage_044e;
      ImageView firstImage = ViewBindings.findChildViewById(rootView, id);
      if (firstImage == null) {
        break missingId;
      }

      id = R.id.secondImage_044f;
      ImageView secondImage = ViewBindings.findChildViewById(rootView, id);
      if (secondImage == null) {
        break missingId;
      }

      id = R.id.thirdText_0450;
      TextView thirdText = ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      id = R.id.fourthText_0451;
      TextView fourthText = ViewBindings.findChildViewById(rootView, id);
      if (fourthText == null) {
        break missingId;
      }

      id = R.id.actionButton_0853;
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      FragmentCatalogBinding binding = new FragmentCatalogBinding(firstText, secondText, searchLayout, topLayout,
          contentLayout, toolbar, middleLayout, captionText, appbar, panelLayout, catalogPanel,
          list, firstImage, secondImage, thirdText, fourthText, actionButton);
            // root is set after construction and is what getRoot later returns.
            binding.root = rootView;
            return binding;
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is always reported as a NullPointerException whose message ends with the full
    // resource name of the failed id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private View root;

  @Override
  @NonNull
  public View getRoot() {
    // Returns the view that bind received.
    return root;
  }
}
