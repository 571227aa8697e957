/*
 * Binds the fragment_sale_confirm_finish layout, whose root is a LinearLayout, keeping six of the
 * ten views it checks. inflate creates the tree and calls bind. bind looks up the ids in order and
 * throws a NullPointerException naming the first absent one. On success it constructs the binding
 * and then stores the root in boundRoot, which getRoot prefers over walking up from iconImage.
 */
package ru.obvirio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.obvirio.app.R;
import ru.obvirio.app.core.presentation.widget.EmptyScreenView;

public final class FragmentSaleConfirmFinishBinding implements ViewBinding {
  /**
   * Filled by bind from the id firstImage_00cd (the local named backImage). statusImage below
   * comes from the id iconImage_085f.
   */
  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final EmptyScreenView emptyView;

  @NonNull
  public final ImageView statusImage;

  /**
   * The FrameLayout found under the id toolbar_08ce.
   */
  @NonNull
  public final FrameLayout buttonFrame;

  @NonNull
  public final LinearLayout footerLayout;

  /**
   * Set only by bind, after construction. It stays null for constructor-built bindings.
   */
  @Nullable
  private LinearLayout boundRoot;

  public FragmentSaleConfirmFinishBinding(@NonNull ImageView iconImage,
      @NonNull LinearLayout infoLayout,
      @NonNull EmptyScreenView emptyView, @NonNull ImageView statusImage,
      @NonNull FrameLayout buttonFrame, @NonNull LinearLayout footerLayout) {
    this.iconImage = iconImage;
    this.infoLayout = infoLayout;
    this.emptyView = emptyView;
    this.statusImage = statusImage;
    this.buttonFrame = buttonFrame;
    this.footerLayout = footerLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    // The inflated root when created by bind; otherwise the top of the hierarchy iconImage is in.
    if (this.boundRoot != null) {
      return this.boundRoot;
    }
    return this.iconImage.getRootView();
  }

  @NonNull
  public static FragmentSaleConfirmFinishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSaleConfirmFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. When attachToParent is true it must be non-null,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_sale_confirm_finish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSaleConfirmFinishBinding bind(@NonNull View rootView) {
    // Views are looked up in turn; the id of the first missing one is reported.
    int id;
    // Because id is set before each search, a break leaves the missing id for the message.
    // headerText_0146, loadingBar_025f, imageContainer and titleText_08bd must be present but are
    // discarded after the check.
    missingId: {
      id = R.id.firstImage_00cd;
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.headerText_0146;
      TextView completeTitle = ViewBindings.findChildViewById(rootView, id);
      if (completeTitle == null) {
        break missingId;
      }

      id = R.id.loadingBar_025f;
      ProgressBar loadingBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingBar == null) {
        break missingId;
      }

      id = R.id.infoLayout_050f;
      LinearLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.emptyView;
      EmptyScreenView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.iconImage_085f;
      ImageView statusImage = ViewBindings.findChildViewById(rootView, id);
      if (statusImage == null) {
        break missingId;
      }

      id = R.id.imageContainer;
      RelativeLayout imageContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageContainer == null) {
        break missingId;
      }

      id = R.id.titleText_08bd;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.toolbar_08ce;
      FrameLayout buttonFrame = ViewBindings.findChildViewById(rootView, id);
      if (buttonFrame == null) {
        break missingId;
      }

      id = R.id.footerLayout_093a;
      LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout.
      LinearLayout root = (LinearLayout) rootView;
      // Argument order must match the constructor's. iconImage and statusImage are both
      // ImageViews, so swapping them still compiles.
      FragmentSaleConfirmFinishBinding binding = new FragmentSaleConfirmFinishBinding(backImage,
          infoLayout, emptyView, statusImage, buttonFrame, footerLayout);
      binding.boundRoot = root;
      return binding;
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
