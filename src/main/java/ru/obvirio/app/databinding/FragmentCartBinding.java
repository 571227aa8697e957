/*
 * Binds the views of the fragment_cart layout to typed fields so callers reach them without
 * repeated lookups. inflate builds the view tree from the layout resource, adds it to a parent if
 * asked, and hands it to bind. bind looks up each required child by id in a fixed order and stops
 * at the first one missing. It either returns a binding holding all fifteen views plus the root,
 * or throws naming the missing id. The fields are final and set once by the constructor, while
 * root is set by bind right after construction.
 */
package ru.obvirio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import ru.obvirio.app.R;

/**
 * Holds one reference per bound view; bind creates instances only after checking that each view
 * exists.
 */
public final class FragmentCartBinding implements ViewBinding {

  @NonNull
  public final ImageView cartImage;

  @NonNull
  public final ImageView cartLogoImage;

  @NonNull
  public final TextView cartTitleText;

  @NonNull
  public final RecyclerView cartList;

  @NonNull
  public final TabLayout cartTabLayout;

  @NonNull
  public final Button checkoutButton;

  @NonNull
  public final LinearLayout checkoutLayout;

  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final ImageView decorImage;

  @NonNull
  public final ConstraintLayout decorLayout;

  @NonNull
  public final TextView emptyTitleText;

  @NonNull
  public final AppBarLayout favoritesAppbar;

  @NonNull
  public final FrameLayout progressLayout;

  @NonNull
  public final TextView totalAmountText;

  @NonNull
  public final Button webCheckoutButton;

  /**
   * Stores the given views as they are, with no lookup or null check of its own, so bind is where
   * the presence of every view is enforced.
   */
  public FragmentCartBinding(@NonNull ImageView cartImage,
      @NonNull ImageView cartLogoImage, @NonNull TextView cartTitleText,
      @NonNull RecyclerView cartList, @NonNull TabLayout cartTabLayout,
      @NonNull Button checkoutButton, @NonNull LinearLayout checkoutLayout,
      @NonNull FrameLayout contentLayout, @NonNull ImageView decorImage,
      @NonNull ConstraintLayout decorLayout, @NonNull TextView emptyTitleText,
      @NonNull AppBarLayout favoritesAppbar, @NonNull FrameLayout progressLayout,
      @NonNull TextView totalAmountText, @NonNull Button webCheckoutButton) {
    this.cartImage = cartImage;
    this.cartLogoImage = cartLogoImage;
    this.cartTitleText = cartTitleText;
    this.cartList = cartList;
    this.cartTabLayout = cartTabLayout;
    this.checkoutButton = checkoutButton;
    this.checkoutLayout = checkoutLayout;
    this.contentLayout = contentLayout;
    this.decorImage = decorImage;
    this.decorLayout = decorLayout;
    this.emptyTitleText = emptyTitleText;
    this.favoritesAppbar = favoritesAppbar;
    this.progressLayout = progressLayout;
    this.totalAmountText = totalAmountText;
    this.webCheckoutButton = webCheckoutButton;
  }

  @NonNull
  public static FragmentCartBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater derive layout params from parent without adding
    // the view, so the returned view is always the layout's own root, never the parent. The add
    // happens below only when requested.
    View root = inflater.inflate(R.layout.fragment_cart, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCartBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labeled block to the throw below, with id still holding
    // the id that failed. Success returns from inside the block, so the throw is reached only on a
    // miss.
    missingId: {
      id = R.id.cartImage;
      ImageView cartImage = ViewBindings.findChildViewById(rootView, id);
      if (cartImage == null) {
        break missingId;
      }

      id = R.id.cartLogoImage;
      ImageView cartLogoImage = ViewBindings.findChildViewById(rootView, id);
      if (cartLogoImage == null) {
        break missingId;
      }

      id = R.id.cartTitleText;
      TextView cartTitleText = ViewBindings.findChildViewById(rootView, id);
      if (cartTitleText == null) {
        break missingId;
      }

      id = R.id.cartList;
      RecyclerView cartList = ViewBindings.findChildViewById(rootView, id);
      if (cartList == null) {
        break missingId;
      }

      id = R.id.cartTabLayout;
      TabLayout cartTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (cartTabLayout == null) {
        break missingId;
      }

      id = R.id.checkoutButton;
      Button checkoutButton = ViewBindings.findChildViewById(rootView, id);
      if (checkoutButton == null) {
        break missingId;
      }

      id = R.id.checkoutLayout;
      LinearLayout checkoutLayout = ViewBindings.findChildViewById(rootView, id);
      if (checkoutLayout == null) {
        break missingId;
      }

      // contentLayout is bound from R.id.frameLayout_0256, so field names and ids do not match one
      // to one here.
      id = R.id.frameLayout_0256;
      FrameLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.decorImage;
      ImageView decorImage = ViewBindings.findChildViewById(rootView, id);
      if (decorImage == null) {
        break missingId;
      }

      id = R.id.decorLayout;
      ConstraintLayout decorLayout = ViewBindings.findChildViewById(rootView, id);
      if (decorLayout == null) {
        break missingId;
      }

      // The views at R.id.id_0297 and R.id.id_0299 must be present for binding to succeed, but no
      // field keeps them.
      id = R.id.id_0297;
      if ((ImageView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.id_0299;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.emptyTitleText_029a;
      TextView emptyTitleText = ViewBindings.findChildViewById(rootView, id);
      if (emptyTitleText == null) {
        break missingId;
      }

      // favoritesAppbar comes from R.id.appbar and progressLayout from R.id.pickerFrame.
      id = R.id.appbar;
      AppBarLayout favoritesAppbar = ViewBindings.findChildViewById(rootView, id);
      if (favoritesAppbar == null) {
        break missingId;
      }

      id = R.id.pickerFrame;
      FrameLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.totalAmountText;
      TextView totalAmountText = ViewBindings.findChildViewById(rootView, id);
      if (totalAmountText == null) {
        break missingId;
      }

      id = R.id.webCheckoutButton;
      Button webCheckoutButton = ViewBindings.findChildViewById(rootView, id);
      if (webCheckoutButton == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a CoordinatorLayout. It
      // runs only after all lookups have succeeded, so a missing view is reported first.
      CoordinatorLayout rootLayout = (CoordinatorLayout) rootView;
      FragmentCartBinding binding = new FragmentCartBinding(cartImage, cartLogoImage,
          cartTitleText, cartList, cartTabLayout, checkoutButton, checkoutLayout, contentLayout,
          decorImage, decorLayout, emptyTitleText, favoritesAppbar, progressLayout, totalAmountText,
          webCheckoutButton);
            // root is assigned here rather than in the constructor, so getRoot returns the very
            // view passed to bind.
            binding.root = rootView;
            return binding;
    }
    // getResourceName turns the numeric id into its resource name for the message; it throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private View root;

  @Override
  @NonNull
  public View getRoot() {
    // Returns the view given to bind, which is the inflated layout's root when reached through
    // inflate.
    return root;
  }
}
