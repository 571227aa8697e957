/*
 * Holds typed references to twenty required child views of the fragment_order_detail layout and to
 * its LinearLayout top view. The inflate overloads build the layout and pass its top view to bind.
 * bind resolves each id in order, throws at the first one missing, and otherwise calls the
 * constructor. The loading, error and success containers are all required, so all three must exist
 * in the layout together. Several field names differ from their ids, for example totalText holds
 * order_detail_seller_name and priceText holds order_detail_address_text.
 */
package ru.obvirio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.obvirio.app.R;

/**
 * Binding for fragment_order_detail: an order's seller, products, status timeline, delivery and total.
 */
public final class FragmentOrderDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final FrameLayout orderLoadingLayout;

  @NonNull
  public final LinearLayout orderErrorLayout;

  @NonNull
  public final LinearLayout orderSuccessLayout;

  @NonNull
  public final ImageView sellerAvatarIv;

  @NonNull
  public final TextView actionText;

  @NonNull
  public final TextView totalText;

  @NonNull
  public final TextView deliveryText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final RecyclerView itemsList;

  @NonNull
  public final RecyclerView historyList;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final RelativeLayout deliveryInfoBlockRl;

  @NonNull
  public final ImageView deliveryIv;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView noteText;

  @NonNull
  public final TextView documentsText;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final ImageView footerIcon;

  /**
   * The constructor is public, so code can also build a binding from views it supplies, skipping
   * the lookups in bind. Nothing here checks those arguments beyond the NonNull annotations.
   */
  public FragmentOrderDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView headerImage, @NonNull TextView titleText, @NonNull FrameLayout orderLoadingLayout, @NonNull LinearLayout orderErrorLayout, @NonNull LinearLayout orderSuccessLayout, @NonNull ImageView sellerAvatarIv, @NonNull TextView actionText, @NonNull TextView totalText, @NonNull TextView deliveryText, @NonNull TextView dateText, @NonNull RecyclerView itemsList, @NonNull RecyclerView historyList, @NonNull TextView priceText, @NonNull RelativeLayout deliveryInfoBlockRl, @NonNull ImageView deliveryIv, @NonNull TextView statusText, @NonNull TextView noteText, @NonNull TextView documentsText, @NonNull TextView footerText, @NonNull ImageView footerIcon) {
    this.rootView = rootView;
    this.headerImage = headerImage;
    this.titleText = titleText;
    this.orderLoadingLayout = orderLoadingLayout;
    this.orderErrorLayout = orderErrorLayout;
    this.orderSuccessLayout = orderSuccessLayout;
    this.sellerAvatarIv = sellerAvatarIv;
    this.actionText = actionText;
    this.totalText = totalText;
    this.deliveryText = deliveryText;
    this.dateText = dateText;
    this.itemsList = itemsList;
    this.historyList = historyList;
    this.priceText = priceText;
    this.deliveryInfoBlockRl = deliveryInfoBlockRl;
    this.deliveryIv = deliveryIv;
    this.statusText = statusText;
    this.noteText = noteText;
    this.documentsText = documentsText;
    this.footerText = footerText;
    this.footerIcon = footerIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the top view has no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false gives the top view layout params for that
    // parent, while the call still returns the layout's own top view for bind.
    View root = inflater.inflate(R.layout.fragment_order_detail, parent, false);
    if (attachToParent) {
      // Only runs when attachToParent is true, and a null parent then throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id holding the lookup that failed. Falling out of the block is the only
    // way to reach the throw.
    missingId: {
      id = R.id.order_detail_header_image;
      // The lookup searches only beneath the top view. Each result is cast to the declared type,
      // so an id on a view of another class throws ClassCastException.
      ImageView headerImage = ViewBindings.findChildViewById(rootView, id);
      if (headerImage == null) {
        break missingId;
      }

      id = R.id.order_detail_title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The loading, error and success containers are each required. A layout that omits any of
      // them fails here rather than later, when the binding is used.
      id = R.id.order_detail_loading_layout;
      FrameLayout orderLoadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderLoadingLayout == null) {
        break missingId;
      }

      id = R.id.order_detail_error_layout;
      LinearLayout orderErrorLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderErrorLayout == null) {
        break missingId;
      }

      id = R.id.order_detail_success_layout;
      LinearLayout orderSuccessLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderSuccessLayout == null) {
        break missingId;
      }

      id = R.id.order_detail_seller_avatar;
      ImageView sellerAvatarIv = ViewBindings.findChildViewById(rootView, id);
      if (sellerAvatarIv == null) {
        break missingId;
      }

      // The view with id order_detail_seller_initial is bound as actionText.
      id = R.id.order_detail_seller_initial;
      TextView actionText = ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }

      // order_detail_seller_name is bound as totalText, and the next lookup binds
      // order_detail_seller_status as deliveryText.
      id = R.id.order_detail_seller_name;
      TextView totalText = ViewBindings.findChildViewById(rootView, id);
      if (totalText == null) {
        break missingId;
      }

      id = R.id.order_detail_seller_status;
      TextView deliveryText = ViewBindings.findChildViewById(rootView, id);
      if (deliveryText == null) {
        break missingId;
      }

      id = R.id.order_detail_date_text;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.order_detail_items_list;
      RecyclerView itemsList = ViewBindings.findChildViewById(rootView, id);
      if (itemsList == null) {
        break missingId;
      }

      id = R.id.order_detail_history_list;
      RecyclerView historyList = ViewBindings.findChildViewById(rootView, id);
      if (historyList == null) {
        break missingId;
      }

      // order_detail_address_text is bound as priceText.
      id = R.id.order_detail_address_text;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.order_detail_delivery_block;
      RelativeLayout deliveryInfoBlockRl = ViewBindings.findChildViewById(rootView, id);
      if (deliveryInfoBlockRl == null) {
        break missingId;
      }

      id = R.id.order_detail_delivery_icon;
      ImageView deliveryIv = ViewBindings.findChildViewById(rootView, id);
      if (deliveryIv == null) {
        break missingId;
      }

      // order_detail_delivery_text is bound as statusText.
      id = R.id.order_detail_delivery_text;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.order_detail_note_text;
      TextView noteText = ViewBindings.findChildViewById(rootView, id);
      if (noteText == null) {
        break missingId;
      }

      id = R.id.order_detail_documents_text;
      TextView documentsText = ViewBindings.findChildViewById(rootView, id);
      if (documentsText == null) {
        break missingId;
      }

      id = R.id.order_detail_footer_text;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = R.id.order_detail_footer_icon;
      ImageView footerIcon = ViewBindings.findChildViewById(rootView, id);
      if (footerIcon == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded. The cast then requires the top view to be
      // a LinearLayout.
      return new FragmentOrderDetailBinding((LinearLayout) rootView, headerImage, titleText, orderLoadingLayout, orderErrorLayout, orderSuccessLayout, sellerAvatarIv, actionText, totalText, deliveryText, dateText, itemsList, historyList, priceText, deliveryInfoBlockRl, deliveryIv, statusText, noteText, documentsText, footerText, footerIcon);
    }
    // getResourceName turns the failing id into its package:type/entry name for the message. The
    // exception type is NullPointerException, not an inflation error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
