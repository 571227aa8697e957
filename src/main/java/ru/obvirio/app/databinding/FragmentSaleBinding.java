/*
 * Binds the views of the fragment_sale layout to typed fields, so callers reach them without
 * repeated id searches. Callers start with inflate or bind: inflate builds the view tree and
 * passes it to bind, which looks up each required id under the root. If an id is absent, bind
 * throws a NullPointerException naming the first missing one; otherwise it builds the binding and
 * records the CoordinatorLayout root. The view fields are final and set once by the constructor;
 * only the root reference is assigned later, by bind, and getRoot reads it.
 */
package ru.obvirio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.obvirio.app.R;

/**
 * Keeps eighteen of the views that bind finds; the remaining ids bind checks must still be present
 * but are not stored.
 */
public final class FragmentSaleBinding implements ViewBinding {
  @NonNull
  public final ImageView backImage;

  @NonNull
  public final View topDivider;

  @NonNull
  public final ImageView shareImage;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final LinearLayout buttonContainer;

  @NonNull
  public final TextView titleText;

  /**
   * Filled by bind from the FrameLayout with id progressBar_065e.
   */
  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final LinearLayout infoLayout;

  /**
   * Filled from the RecyclerView with id salesList.
   */
  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView sizeText;

  @NonNull
  public final TextView brandText;

  /**
   * Read from the id totalText_076b; descriptionText below is read from commissionText.
   */
  @NonNull
  public final TextView conditionText;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final ImageView photoImage;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView counterText;

  /**
   * Not final because bind assigns it after the constructor returns. It stays null for bindings
   * built directly with the constructor, and getRoot handles that case.
   */
  @Nullable
  private CoordinatorLayout rootView;

  /**
   * Stores each view exactly as passed, with no checks of its own; bind is the path that ensures
   * every argument was found.
   */
  public FragmentSaleBinding(@NonNull ImageView backImage, @NonNull View topDivider,
      @NonNull ImageView shareImage, @NonNull ImageView closeImage,
      @NonNull LinearLayout buttonContainer, @NonNull TextView titleText,
      @NonNull FrameLayout contentFrame, @NonNull LinearLayout infoLayout,
      @NonNull RecyclerView itemList, @NonNull LinearLayout footerLayout,
      @NonNull TextView priceText, @NonNull TextView sizeText, @NonNull TextView brandText,
      @NonNull TextView conditionText, @NonNull TextView descriptionText,
      @NonNull ImageView photoImage, @NonNull View separator, @NonNull TextView counterText) {
    this.backImage = backImage;
    this.topDivider = topDivider;
    this.shareImage = shareImage;
    this.closeImage = closeImage;
    this.buttonContainer = buttonContainer;
    this.titleText = titleText;
    this.contentFrame = contentFrame;
    this.infoLayout = infoLayout;
    this.itemList = itemList;
    this.footerLayout = footerLayout;
    this.priceText = priceText;
    this.sizeText = sizeText;
    this.brandText = brandText;
    this.conditionText = conditionText;
    this.descriptionText = descriptionText;
    this.photoImage = photoImage;
    this.separator = separator;
    this.counterText = counterText;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the view bind received. A binding built directly through the constructor has none,
    // and falls back to the top of the hierarchy backImage currently sits in.
    if (this.rootView != null) {
      return this.rootView;
    }
    // getRootView climbs to the topmost ancestor, so for a detached tree this may be backImage
    // itself or its own detached top.
    return this.backImage.getRootView();
  }

  @NonNull
  public static FragmentSaleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: the root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater derive the root's layout
    // params from the parent without adding the root yet.
    View root = inflater.inflate(R.layout.fragment_sale, parent, false);
    // Attachment is done by hand after inflating. With attachToParent true, parent must be
    // non-null or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Running bind on the fresh tree means a layout missing any required id fails here, at
    // creation.
    return bind(root);
  }

  @NonNull
  public static FragmentSaleBinding bind(@NonNull View rootView) {
    // Views are looked up in turn; the id of the first missing one is reported.
    int id;
    // Each lookup stores its id in id before searching and breaks out of this labelled block on
    // null, so the code after the block sees the id of the first absent view. For example, if
    // bottomDialog and backImage are found but headerText_0146 is not, the break happens there, no
    // later id is examined, and the exception names headerText_0146.
    missingId: {
      id = R.id.bottomDialog;
      View bottomDialog = ViewBindings.findChildViewById(rootView, id);
      if (bottomDialog == null) {
        break missingId;
      }
      // Builds a nested binding over the bottomDialog view; its return value is not kept in this
      // binding.
      DatamatrixBottomSheetBinding.bind(bottomDialog);

      id = R.id.backImage;
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      // Views found but not stored are still required: this one, favouriteImage, headerSpace,
      // mediaFrame, sectionLayout, imageContainer and actionText each make bind fail when absent.
      id = R.id.headerText_0146;
      TextView badgeText = ViewBindings.findChildViewById(rootView, id);
      if (badgeText == null) {
        break missingId;
      }

      id = R.id.topDivider;
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      id = R.id.shareImage_0449;
      ImageView shareImage = ViewBindings.findChildViewById(rootView, id);
      if (shareImage == null) {
        break missingId;
      }

      id = R.id.favouriteImage;
      ImageView favouriteImage = ViewBindings.findChildViewById(rootView, id);
      if (favouriteImage == null) {
        break missingId;
      }

      id = R.id.closeImage_0469;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.buttonContainer;
      LinearLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.titleText_046b;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.headerSpace;
      Space headerSpace = ViewBindings.findChildViewById(rootView, id);
      if (headerSpace == null) {
        break missingId;
      }

      id = R.id.progressBar_065e;
      FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      id = R.id.infoLayout_0712;
      LinearLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.mediaFrame;
      RelativeLayout mediaFrame = ViewBindings.findChildViewById(rootView, id);
      if (mediaFrame == null) {
        break missingId;
      }

      id = R.id.sectionLayout;
      LinearLayout sectionLayout = ViewBindings.findChildViewById(rootView, id);
      if (sectionLayout == null) {
        break missingId;
      }

      id = R.id.salesList;
      RecyclerView itemList = ViewBindings.findChildViewById(rootView, id);
      if (itemList == null) {
        break missingId;
      }

      id = R.id.footerLayout_075b;
      LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.priceText_075c;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.sizeText_075d;
      TextView sizeText = ViewBindings.findChildViewById(rootView, id);
      if (sizeText == null) {
        break missingId;
      }

      id = R.id.brandText;
      TextView brandText = ViewBindings.findChildViewById(rootView, id);
      if (brandText == null) {
        break missingId;
      }

      id = R.id.totalText_076b;
      TextView conditionText = ViewBindings.findChildViewById(rootView, id);
      if (conditionText == null) {
        break missingId;
      }

      id = R.id.commissionText;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.iconImage_085f;
      ImageView photoImage = ViewBindings.findChildViewById(rootView, id);
      if (photoImage == null) {
        break missingId;
      }

      id = R.id.imageContainer;
      RelativeLayout imageContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageContainer == null) {
        break missingId;
      }

      id = R.id.divider_08cf;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.counterText_08d6;
      TextView counterText = ViewBindings.findChildViewById(rootView, id);
      if (counterText == null) {
        break missingId;
      }

      id = R.id.actionText;
      TextView actionText = ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }

      // The layout root must be a CoordinatorLayout.
      CoordinatorLayout root = (CoordinatorLayout) rootView;
      // The cast above runs only after every lookup succeeded, so a missing id is reported before
      // a wrong root type could raise ClassCastException. Arguments must follow the constructor's
      // parameter order; swapping two of the same type compiles but binds the wrong views.
      FragmentSaleBinding binding = new FragmentSaleBinding(backImage, topDivider, shareImage,
          closeImage,
          buttonContainer, titleText, contentFrame, infoLayout, itemList, footerLayout, priceText,
          sizeText, brandText, conditionText, descriptionText, photoImage, separator,
          counterText);
      // Recording the root here lets getRoot return the CoordinatorLayout itself instead of
      // falling back to backImage's hierarchy.
      binding.rootView = root;
      return binding;
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
