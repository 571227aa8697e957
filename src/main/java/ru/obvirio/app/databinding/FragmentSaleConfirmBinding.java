/*
 * Binds the fragment_sale_confirm layout, whose root is a FrameLayout, to twenty typed view
 * fields. inflate builds the tree and hands it to bind. bind searches each required id in a fixed
 * order and throws a NullPointerException naming the first one it cannot find. When all ids are
 * found, bind passes the kept views to the constructor and then records the root, which getRoot
 * returns. Bindings made with the constructor alone have no recorded root, so getRoot walks up
 * from backImage instead.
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
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.obvirio.app.R;

public final class FragmentSaleConfirmBinding implements ViewBinding {
  /**
   * Filled by bind from the ImageView with id firstImage_00cd.
   */
  @NonNull
  public final ImageView backImage;

  @NonNull
  public final View topDivider;

  /**
   * Filled from the id dividerBottom, while bottomDivider below comes from the id bottomDivider.
   */
  @NonNull
  public final View middleDivider;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView hintText;

  /**
   * Found under contentFrame_074d; loadingBar comes from loadingBar_0761 and scrollView from
   * scrollView_076a.
   */
  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final ImageView photoImage;

  @NonNull
  public final ProgressBar loadingBar;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView totalText;

  @NonNull
  public final LinearLayout summaryLayout;

  @NonNull
  public final TextView deliveryText;

  @NonNull
  public final RelativeLayout paymentLayout;

  @NonNull
  public final TextView paymentText;

  @NonNull
  public final TextView commissionText;

  @NonNull
  public final RelativeLayout actionLayout;

  @NonNull
  public final Button confirmButton;

  /**
   * Assigned by bind after construction, so it cannot be final. It stays null for
   * constructor-built bindings, which getRoot covers.
   */
  @Nullable
  private FrameLayout rootView;

  public FragmentSaleConfirmBinding(@NonNull ImageView backImage,
      @NonNull View topDivider, @NonNull View middleDivider, @NonNull View bottomDivider,
      @NonNull TextView titleText, @NonNull RecyclerView itemList, @NonNull TextView subtitleText,
      @NonNull TextView hintText, @NonNull FrameLayout contentFrame, @NonNull ImageView photoImage,
      @NonNull ProgressBar loadingBar, @NonNull ScrollView scrollView, @NonNull TextView totalText,
      @NonNull LinearLayout summaryLayout, @NonNull TextView deliveryText,
      @NonNull RelativeLayout paymentLayout, @NonNull TextView paymentText,
      @NonNull TextView commissionText, @NonNull RelativeLayout actionLayout,
      @NonNull Button confirmButton) {
    this.backImage = backImage;
    this.topDivider = topDivider;
    this.middleDivider = middleDivider;
    this.bottomDivider = bottomDivider;
    this.titleText = titleText;
    this.itemList = itemList;
    this.subtitleText = subtitleText;
    this.hintText = hintText;
    this.contentFrame = contentFrame;
    this.photoImage = photoImage;
    this.loadingBar = loadingBar;
    this.scrollView = scrollView;
    this.totalText = totalText;
    this.summaryLayout = summaryLayout;
    this.deliveryText = deliveryText;
    this.paymentLayout = paymentLayout;
    this.paymentText = paymentText;
    this.commissionText = commissionText;
    this.actionLayout = actionLayout;
    this.confirmButton = confirmButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    // The inflated root FrameLayout. Bindings built directly with the constructor fall back to the
    // top of the hierarchy backImage sits in.
    if (this.rootView != null) {
      return this.rootView;
    }
    return this.backImage.getRootView();
  }

  @NonNull
  public static FragmentSaleConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root has no parent-derived layout params and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSaleConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; adding the root is the next step's
    // job.
    View root = inflater.inflate(R.layout.fragment_sale_confirm, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSaleConfirmBinding bind(@NonNull View rootView) {
    // Views are looked up in turn; the id of the first missing one is reported.
    int id;
    // id always holds the id of the lookup in progress, so breaking out of this labelled block
    // leaves the missing one in id. For example, if every view through completeTitle is found but
    // hintText_0746 is not, the later ids are never searched and the message names hintText_0746.
    missingId: {
      id = R.id.firstImage_00cd;
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      // helpImage, completeTitle, deliveryLabel, hintButtonText and nextImage must exist for bind
      // to succeed, but they are not kept in fields.
      id = R.id.helpImage;
      ImageView helpImage = ViewBindings.findChildViewById(rootView, id);
      if (helpImage == null) {
        break missingId;
      }

      id = R.id.topDivider;
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      id = R.id.dividerBottom;
      View middleDivider = ViewBindings.findChildViewById(rootView, id);
      if (middleDivider == null) {
        break missingId;
      }

      id = R.id.bottomDivider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.titleText_0741;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.itemList_0743;
      RecyclerView itemList = ViewBindings.findChildViewById(rootView, id);
      if (itemList == null) {
        break missingId;
      }

      id = R.id.subtitleText_0744;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.completeTitle;
      TextView completeTitle = ViewBindings.findChildViewById(rootView, id);
      if (completeTitle == null) {
        break missingId;
      }

      id = R.id.hintText_0746;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.contentFrame_074d;
      FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      id = R.id.photoImage;
      ImageView photoImage = ViewBindings.findChildViewById(rootView, id);
      if (photoImage == null) {
        break missingId;
      }

      id = R.id.loadingBar_0761;
      ProgressBar loadingBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingBar == null) {
        break missingId;
      }

      id = R.id.scrollView_076a;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.totalText_076b;
      TextView totalText = ViewBindings.findChildViewById(rootView, id);
      if (totalText == null) {
        break missingId;
      }

      id = R.id.summaryLayout_076c;
      LinearLayout summaryLayout = ViewBindings.findChildViewById(rootView, id);
      if (summaryLayout == null) {
        break missingId;
      }

      id = R.id.deliveryText_076d;
      TextView deliveryText = ViewBindings.findChildViewById(rootView, id);
      if (deliveryText == null) {
        break missingId;
      }

      id = R.id.deliveryLabel;
      TextView deliveryLabel = ViewBindings.findChildViewById(rootView, id);
      if (deliveryLabel == null) {
        break missingId;
      }

      id = R.id.paymentLayout;
      RelativeLayout paymentLayout = ViewBindings.findChildViewById(rootView, id);
      if (paymentLayout == null) {
        break missingId;
      }

      id = R.id.paymentText_0770;
      TextView paymentText = ViewBindings.findChildViewById(rootView, id);
      if (paymentText == null) {
        break missingId;
      }

      id = R.id.commissionText;
      TextView commissionText = ViewBindings.findChildViewById(rootView, id);
      if (commissionText == null) {
        break missingId;
      }

      id = R.id.actionLayout_077a;
      RelativeLayout actionLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionLayout == null) {
        break missingId;
      }

      id = R.id.hintButtonText;
      TextView hintButtonText = ViewBindings.findChildViewById(rootView, id);
      if (hintButtonText == null) {
        break missingId;
      }

      id = R.id.nextImage;
      ImageView nextImage = ViewBindings.findChildViewById(rootView, id);
      if (nextImage == null) {
        break missingId;
      }

      id = R.id.confirmButton;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      // The layout root must be a FrameLayout.
      FrameLayout root = (FrameLayout) rootView;
      // Arguments must match the constructor's parameter order. The three plain View dividers and
      // the many TextViews share types, so a swap still compiles but binds the wrong view.
      FragmentSaleConfirmBinding binding = new FragmentSaleConfirmBinding(backImage, topDivider,
          middleDivider, bottomDivider, titleText, itemList, subtitleText, hintText, contentFrame,
          photoImage, loadingBar, scrollView, totalText, summaryLayout, deliveryText, paymentLayout,
          paymentText, commissionText, actionLayout, confirmButton);
      // Storing the FrameLayout root here makes getRoot return it directly.
      binding.rootView = root;
      return binding;
    }
    // The numeric id is turned into its full resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
