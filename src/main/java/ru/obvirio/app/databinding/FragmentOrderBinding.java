/*
 * Holds typed references to the views of the fragment_order layout, so callers can reach them
 * without repeated lookups. Either inflate overload inflates the layout and passes it to bind.
 * bind looks up each required child by id in a fixed order, stops at the first one that is absent
 * and throws with that id's resource name. When all are found, bind builds the binding through the
 * constructor, then sets the root and fills fourteen extra fields by plain findViewById, which can
 * leave them null. getRoot returns a view only on instances produced by bind or inflate, because
 * the constructor does not set the root.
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
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.obvirio.app.R;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentOrderBinding implements ViewBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final ShapeableImageView avatarImage;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Filled from the view with id separatorView_0213, not from an id named like the field.
   */
  @NonNull
  public final View dividerTop;

  /**
   * Filled from the view with id topDivider.
   */
  @NonNull
  public final View dividerMiddle;

  @NonNull
  public final View dividerBottom;

  /**
   * bind finds this as a plain View and casts it, so the layout must declare a ComposeView under
   * composeContainer_022a.
   */
  @NonNull
  public final ComposeView composeContainer;

  /**
   * Filled from the view with id shareImage_0449.
   */
  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final ImageView chevronIcon;

  @NonNull
  public final LinearLayout summaryLayout;

  @NonNull
  public final TextView totalText;

  @NonNull
  public final TextView quantityText;

  @NonNull
  public final TextView sizeText;

  @NonNull
  public final TextView colorText;

  @NonNull
  public final View separatorView;

  @NonNull
  public final TextView deliveryText;

  /**
   * Declared and looked up as a TextView despite its name, so the layout must use a TextView under
   * the deliveryLayout id.
   */
  @NonNull
  public final TextView deliveryLayout;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final RecyclerView itemsList;

  @NonNull
  public final TextView orderNumberText;

  @NonNull
  public final TextView paymentText;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView commentText;

  @NonNull
  public final FrameLayout bottomContainer;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextInputEditText commentInput;

  @NonNull
  public final TextInputLayout commentInputLayout;

  @NonNull
  public final LinearLayout infoLayout;

  /**
   * Filled from the view with id linearLayout6.
   */
  @NonNull
  public final LinearLayout actionsLayout;

  @NonNull
  public final TextView buttonText;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final TextView discountText;

  @NonNull
  public final TextView shippingText;

  /**
   * Filled from the view with id iconImage_085f.
   */
  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final TextView estimateText;

  // Views the checkout names, looked up by their ids after the numbered ones.
  public View orderErrorLayout;
  /**
   * bind does not check any of these fields, and findViewById returns null when no view carries
   * the id, so callers must test each one before use.
   */
  public ImageView productImage;
  public TextView orderPromoApplyTv;
  public ProgressBar orderPromoApplyPb;
  public LinearLayout paymentImagesIntlLl;
  public LinearLayout paymentImagesLl;
  public TextView orderAddressHintTv;
  public TextView vatIncluded;
  public TextView proSellerRefundTv;
  public TextView orderDeliveryAddressEmptyTv;
  public ImageView infoIv;
  public TextView orderCommentTextTv;
  public LinearLayout deliveryFromBlockOrder;
  public ImageView deliveryFromFlagIv;

  /**
   * Only stores the required views in parameter order, which matches the field order. It leaves
   * root unset, so an instance built here returns null from getRoot unless bind assigns it.
   */
  public FragmentOrderBinding(@NonNull ImageView imageParam, @NonNull ShapeableImageView avatarImageParam,
      @NonNull ConstraintLayout rootLayoutParam, @NonNull View dividerTopParam, @NonNull View dividerMiddleParam,
      @NonNull View dividerBottomParam, @NonNull ComposeView composeContainerParam,
      @NonNull ImageView statusIconParam, @NonNull TextView titleTextParam, @NonNull TextView priceTextParam,
      @NonNull TextView dateTextParam, @NonNull ImageView chevronIconParam, @NonNull LinearLayout summaryLayoutParam,
      @NonNull TextView totalTextParam, @NonNull TextView quantityTextParam, @NonNull TextView sizeTextParam,
      @NonNull TextView colorTextParam, @NonNull View separatorViewParam, @NonNull TextView deliveryTextParam,
      @NonNull TextView deliveryLayoutParam, @NonNull TextView addressTextParam, @NonNull TextView phoneTextParam,
      @NonNull ConstraintLayout contentLayoutParam, @NonNull TextView statusTextParam,
      @NonNull ProgressBar loadingProgressParam,
      @NonNull RecyclerView itemsListParam, @NonNull TextView orderNumberTextParam,
      @NonNull TextView paymentTextParam, @NonNull ScrollView scrollViewParam,
      @NonNull TextView commentTextParam, @NonNull FrameLayout bottomContainerParam,
      @NonNull TextView hintTextParam, @NonNull TextInputEditText commentInputParam,
      @NonNull TextInputLayout commentInputLayoutParam,
      @NonNull LinearLayout infoLayoutParam, @NonNull LinearLayout actionsLayoutParam,
      @NonNull TextView buttonTextParam, @NonNull TextView cancelTextParam, @NonNull TextView confirmTextParam,
      @NonNull LinearLayout footerLayoutParam, @NonNull TextView discountTextParam,
      @NonNull TextView shippingTextParam, @NonNull ImageView closeIconParam,
      @NonNull TextView estimateTextParam) {
    this.image = imageParam;
    this.avatarImage = avatarImageParam;
    this.rootLayout = rootLayoutParam;
    this.dividerTop = dividerTopParam;
    this.dividerMiddle = dividerMiddleParam;
    this.dividerBottom = dividerBottomParam;
    this.composeContainer = composeContainerParam;
    this.statusIcon = statusIconParam;
    this.titleText = titleTextParam;
    this.priceText = priceTextParam;
    this.dateText = dateTextParam;
    this.chevronIcon = chevronIconParam;
    this.summaryLayout = summaryLayoutParam;
    this.totalText = totalTextParam;
    this.quantityText = quantityTextParam;
    this.sizeText = sizeTextParam;
    this.colorText = colorTextParam;
    this.separatorView = separatorViewParam;
    this.deliveryText = deliveryTextParam;
    this.deliveryLayout = deliveryLayoutParam;
    this.addressText = addressTextParam;
    this.phoneText = phoneTextParam;
    this.contentLayout = contentLayoutParam;
    this.statusText = statusTextParam;
    this.loadingProgress = loadingProgressParam;
    this.itemsList = itemsListParam;
    this.orderNumberText = orderNumberTextParam;
    this.paymentText = paymentTextParam;
    this.scrollView = scrollViewParam;
    this.commentText = commentTextParam;
    this.bottomContainer = bottomContainerParam;
    this.hintText = hintTextParam;
    this.commentInput = commentInputParam;
    this.commentInputLayout = commentInputLayoutParam;
    this.infoLayout = infoLayoutParam;
    this.actionsLayout = actionsLayoutParam;
    this.buttonText = buttonTextParam;
    this.cancelText = cancelTextParam;
    this.confirmText = confirmTextParam;
    this.footerLayout = footerLayoutParam;
    this.discountText = discountTextParam;
    this.shippingText = shippingTextParam;
    this.closeIcon = closeIconParam;
    this.estimateText = estimateTextParam;
  }

  /**
   * Non-final so that bind can assign it after construction, and private so that only this class
   * sets it.
   */
  private LinearLayout root;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentOrderBinding bind(
      @NonNull View view) {
    // Each step writes the id it is about to look up into id before the lookup, so the throw after
    // the block reports the id that failed.
    int id;
    // A break out of this labeled block skips the return and falls through to the throw below, so
    // the first absent view ends the whole bind.
    missingId: {
      // This id must exist for bind to succeed, though no field keeps its view. The same holds for
      // favouriteImage, id_05ee, id_05f0, id_05f5, id_060b, id_0623, id_0628 and imageContainer.
      id = R.id.headerText_0146;
      if ((TextView) ViewBindings.findChildViewById(view, id) == null) {
        break missingId;
      }

      id = R.id.image_0160;
      // The assignment casts the generic result to the declared type, so a view of another class
      // under this id throws ClassCastException rather than breaking to the missing-id path.
      ImageView image = ViewBindings.findChildViewById(view, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.avatarImage_01ae;
      ShapeableImageView avatarImage = ViewBindings.findChildViewById(view, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.rootLayout_01de;
      ConstraintLayout rootLayout = ViewBindings.findChildViewById(view, id);
      if (rootLayout == null) {
        break missingId;
      }

      // The local named dividerTop comes from separatorView_0213, and dividerMiddle below comes
      // from topDivider, so the field names do not match the ids.
      id = R.id.separatorView_0213;
      View dividerTop = ViewBindings.findChildViewById(view, id);
      if (dividerTop == null) {
        break missingId;
      }

      id = R.id.topDivider;
      View dividerMiddle = ViewBindings.findChildViewById(view, id);
      if (dividerMiddle == null) {
        break missingId;
      }

      id = R.id.dividerBottom;
      View dividerBottom = ViewBindings.findChildViewById(view, id);
      if (dividerBottom == null) {
        break missingId;
      }

      id = R.id.composeContainer_022a;
      View composeContainer = ViewBindings.findChildViewById(view, id);
      if (composeContainer == null) {
        break missingId;
      }
      // This cast, not the lookup, fails with ClassCastException if composeContainer_022a names a
      // view of another type.
      ComposeView binding_composeContainer = (ComposeView) composeContainer;

      // statusIcon is taken from shareImage_0449.
      id = R.id.shareImage_0449;
      ImageView statusIcon = ViewBindings.findChildViewById(view, id);
      if (statusIcon == null) {
        break missingId;
      }

      id = R.id.favouriteImage;
      if ((ImageView) ViewBindings.findChildViewById(view, id) == null) {
        break missingId;
      }

      id = R.id.titleText_05e7;
      TextView titleText = ViewBindings.findChildViewById(view, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.priceText_05e8;
      TextView priceText = ViewBindings.findChildViewById(view, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.dateText_05e9;
      TextView dateText = ViewBindings.findChildViewById(view, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.chevronIcon;
      ImageView chevronIcon = ViewBindings.findChildViewById(view, id);
      if (chevronIcon == null) {
        break missingId;
      }

      id = R.id.summaryLayout_05eb;
      LinearLayout summaryLayout = ViewBindings.findChildViewById(view, id);
      if (summaryLayout == null) {
        break missingId;
      }

      id = R.id.totalText_05ec;
      TextView totalText = ViewBindings.findChildViewById(view, id);
      if (totalText == null) {
        break missingId;
      }

      id = R.id.id_05ee;
      if ((TextView) ViewBindings.findChildViewById(view, id) == null) {
        break missingId;
      }

      id = R.id.quantityText;
      TextView quantityText = ViewBindings.findChildViewById(view, id);
      if (quantityText == null) {
        break missingId;
      }

      id = R.id.id_05f0;
      // Checked as a Barrier only for presence; the same check is repeated for id_060b further
      // down.
      if ((Barrier) ViewBindings.findChildViewById(view, id) == null) {
        break missingId;
      }

      id = R.id.sizeText_05f1;
      TextView sizeText = ViewBindings.findChildViewById(view, id);
      if (sizeText == null) {
        break missingId;
      }

      id = R.id.colorText;
      TextView colorText = ViewBindings.findChildViewById(view, id);
      if (colorText == null) {
        break missingId;
      }

      id = R.id.separatorView_05f3;
      View separatorView = ViewBindings.findChildViewById(view, id);
      if (separatorView == null) {
        break missingId;
      }

      id = R.id.deliveryText_05f4;
      TextView deliveryText = ViewBindings.findChildViewById(view, id);
      if (deliveryText == null) {
        break missingId;
      }

      id = R.id.id_05f5;
      if ((TextView) ViewBindings.findChildViewById(view, id) == null) {
        break missingId;
      }

      id = R.id.deliveryLayout;
      TextView deliveryLayout = ViewBindings.findChildViewById(view, id);
      if (deliveryLayout == null) {
        break missingId;
      }

      id = R.id.addressText;
      TextView addressText = ViewBindings.findChildViewById(view, id);
      if (addressText == null) {
        break missingId;
      }

      id = R.id.phoneText;
      TextView phoneText = ViewBindings.findChildViewById(view, id);
      if (phoneText == null) {
        break missingId;
      }

      id = R.id.contentLayout_0608;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(view, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.statusText_0609;
      TextView statusText = ViewBindings.findChildViewById(view, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.id_060b;
      if ((Barrier) ViewBindings.findChildViewById(view, id) == null) {
        break missingId;
      }

      id = R.id.loadingProgress_060c;
      ProgressBar loadingProgress = ViewBindings.findChildViewById(view, id);
      if (loadingProgress == null) {
        break missingId;
      }

      id = R.id.itemsList_060d;
      RecyclerView itemsList = ViewBindings.findChildViewById(view, id);
      if (itemsList == null) {
        break missingId;
      }

      id = R.id.orderNumberText;
      TextView orderNumberText = ViewBindings.findChildViewById(view, id);
      if (orderNumberText == null) {
        break missingId;
      }

      id = R.id.paymentText_0618;
      TextView paymentText = ViewBindings.findChildViewById(view, id);
      if (paymentText == null) {
        break missingId;
      }

      id = R.id.scrollView_0619;
      ScrollView scrollView = ViewBindings.findChildViewById(view, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.commentText;
      TextView commentText = ViewBindings.findChildViewById(view, id);
      if (commentText == null) {
        break missingId;
      }

      id = R.id.id_0623;
      if ((ConstraintLayout) ViewBindings.findChildViewById(view, id) == null) {
        break missingId;
      }

      id = R.id.bottomContainer_0624;
      FrameLayout bottomContainer = ViewBindings.findChildViewById(view, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.hintText_0625;
      TextView hintText = ViewBindings.findChildViewById(view, id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.commentInput;
      TextInputEditText commentInput = ViewBindings.findChildViewById(view, id);
      if (commentInput == null) {
        break missingId;
      }

      id = R.id.commentInputLayout;
      TextInputLayout commentInputLayout = ViewBindings.findChildViewById(view, id);
      if (commentInputLayout == null) {
        break missingId;
      }

      id = R.id.id_0628;
      if ((TextView) ViewBindings.findChildViewById(view, id) == null) {
        break missingId;
      }

      id = R.id.infoLayout_0658;
      LinearLayout infoLayout = ViewBindings.findChildViewById(view, id);
      if (infoLayout == null) {
        break missingId;
      }

      // actionsLayout is taken from linearLayout6.
      id = R.id.linearLayout6;
      LinearLayout actionsLayout = ViewBindings.findChildViewById(view, id);
      if (actionsLayout == null) {
        break missingId;
      }

      id = R.id.buttonText_068f;
      TextView buttonText = ViewBindings.findChildViewById(view, id);
      if (buttonText == null) {
        break missingId;
      }

      id = R.id.cancelText;
      TextView cancelText = ViewBindings.findChildViewById(view, id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.confirmText;
      TextView confirmText = ViewBindings.findChildViewById(view, id);
      if (confirmText == null) {
        break missingId;
      }

      id = R.id.footerLayout_0739;
      LinearLayout footerLayout = ViewBindings.findChildViewById(view, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.discountText;
      TextView discountText = ViewBindings.findChildViewById(view, id);
      if (discountText == null) {
        break missingId;
      }

      id = R.id.shippingText;
      TextView shippingText = ViewBindings.findChildViewById(view, id);
      if (shippingText == null) {
        break missingId;
      }

      // closeIcon is taken from iconImage_085f.
      id = R.id.iconImage_085f;
      ImageView closeIcon = ViewBindings.findChildViewById(view, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.imageContainer;
      if ((RelativeLayout) ViewBindings.findChildViewById(view, id) == null) {
        break missingId;
      }

      id = R.id.estimateText;
      TextView estimateText = ViewBindings.findChildViewById(view, id);
      if (estimateText == null) {
        break missingId;
      }

      // the layout's root must be a LinearLayout
      LinearLayout root = (LinearLayout) view;
      // Reached only after all required lookups succeed, so every constructor argument is
      // non-null.
      FragmentOrderBinding binding = new FragmentOrderBinding(image, avatarImage, rootLayout, dividerTop,
          dividerMiddle, dividerBottom, binding_composeContainer, statusIcon, titleText, priceText,
          dateText, chevronIcon, summaryLayout, totalText, quantityText, sizeText, colorText,
          separatorView, deliveryText, deliveryLayout, addressText, phoneText, contentLayout,
          statusText, loadingProgress, itemsList, orderNumberText, paymentText, scrollView, commentText,
          bottomContainer, hintText, commentInput, commentInputLayout, infoLayout, actionsLayout,
          buttonText, cancelText, confirmText, footerLayout, discountText, shippingText, closeIcon,
          estimateText);
      // The root is set here because the constructor has no parameter for it. Before this line,
      // getRoot on the new binding would return null.
      binding.root = root;
      // These lookups use view.findViewById with no null check, so bind still succeeds when the
      // layout lacks any of these ids and the field is simply null.
      binding.orderErrorLayout = view.findViewById(R.id.orderErrorLayout);
      binding.productImage = view.findViewById(R.id.productImage);
      binding.orderPromoApplyTv = view.findViewById(R.id.orderPromoApplyTv);
      binding.orderPromoApplyPb = view.findViewById(R.id.orderPromoApplyPb);
      binding.paymentImagesIntlLl = view.findViewById(R.id.paymentImagesIntlLl);
      binding.paymentImagesLl = view.findViewById(R.id.paymentImagesLl);
      binding.orderAddressHintTv = view.findViewById(R.id.orderAddressHintTv);
      binding.vatIncluded = view.findViewById(R.id.vatIncluded);
      binding.proSellerRefundTv = view.findViewById(R.id.proSellerRefundTv);
      binding.orderDeliveryAddressEmptyTv = view.findViewById(R.id.orderDeliveryAddressEmptyTv);
      binding.infoIv = view.findViewById(R.id.infoIv);
      binding.orderCommentTextTv = view.findViewById(R.id.orderCommentTextTv);
      binding.deliveryFromBlockOrder = view.findViewById(R.id.deliveryFromBlockOrder);
      binding.deliveryFromFlagIv = view.findViewById(R.id.deliveryFromFlagIv);
      return binding;
    }
    // Reached only through a break, so id holds the first required id that was absent.
    // getResourceName turns it into package:type/entry form, for example an absent image_0160
    // gives a message ending in id/image_0160.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Inflates with no parent, so the layout params declared on the layout's root element are not
   * resolved against any container.
   */
  @NonNull
  public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed to the inflater as false, so inflate returns the layout's
    // own root rather than parent, and bind receives the right view.
    View root = inflater.inflate(R.layout.fragment_order, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a required view is absent and bind throws, the inflated view
    // is already a child of parent.
    return bind(root);
  }
}
