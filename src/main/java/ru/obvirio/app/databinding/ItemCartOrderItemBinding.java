/*
 * Binds item_cart_order_item, whose root is the project's SwipeRevealLayout, to nineteen typed
 * child views. bind walks the ids in a fixed sequence from deleteProduct to text9, and an instance
 * exists only if all nineteen are found. Otherwise a NullPointerException names the first absent
 * id. getRoot returns the SwipeRevealLayout itself, so callers can use that class's own methods
 * without a cast.
 */
package ru.obvirio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.obvirio.app.R;
import ru.obvirio.app.core.presentation.widget.swipelayout.SwipeRevealLayout;

/**
 * Binding for item_cart_order_item.
 */
public final class ItemCartOrderItemBinding implements ViewBinding {
  @NonNull
  public static ItemCartOrderItemBinding bind(@NonNull View rootView) {
    int id;
    // Every step stores its id before the lookup, so a break leaves id on the failing view. If sku
    // is absent, deleteProduct through productBrand are found and dropped, the thirteen lookups
    // after sku never run, and sku is reported.
    missingId: {
      id = R.id.deleteProduct;
      Button deleteProduct = ViewBindings.findChildViewById(rootView, id);
      if (deleteProduct == null) {
        break missingId;
      }

      id = R.id.deleteButton;
      Button deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.itemCartOrderProductImage;
      ImageView itemCartOrderProductImage = ViewBindings.findChildViewById(rootView, id);
      if (itemCartOrderProductImage == null) {
        break missingId;
      }

      id = R.id.brand;
      TextView brand = ViewBindings.findChildViewById(rootView, id);
      if (brand == null) {
        break missingId;
      }

      id = R.id.productBrand;
      TextView productBrand = ViewBindings.findChildViewById(rootView, id);
      if (productBrand == null) {
        break missingId;
      }

      id = R.id.sku;
      TextView sku = ViewBindings.findChildViewById(rootView, id);
      if (sku == null) {
        break missingId;
      }

      id = R.id.productArticle;
      TextView productArticle = ViewBindings.findChildViewById(rootView, id);
      if (productArticle == null) {
        break missingId;
      }

      id = R.id.itemPrice;
      TextView itemPrice = ViewBindings.findChildViewById(rootView, id);
      if (itemPrice == null) {
        break missingId;
      }

      id = R.id.productPrice;
      TextView productPrice = ViewBindings.findChildViewById(rootView, id);
      if (productPrice == null) {
        break missingId;
      }

      id = R.id.itemPriceDiff;
      TextView itemPriceDiff = ViewBindings.findChildViewById(rootView, id);
      if (itemPriceDiff == null) {
        break missingId;
      }

      id = R.id.startPrice;
      TextView startPrice = ViewBindings.findChildViewById(rootView, id);
      if (startPrice == null) {
        break missingId;
      }

      id = R.id.itemCartOrderProductSize;
      TextView itemCartOrderProductSize = ViewBindings.findChildViewById(rootView, id);
      if (itemCartOrderProductSize == null) {
        break missingId;
      }

      id = R.id.itemCartOrderProductCount;
      TextView itemCartOrderProductCount = ViewBindings.findChildViewById(rootView, id);
      if (itemCartOrderProductCount == null) {
        break missingId;
      }

      // Typed as LinearLayout, not Button, and fvButton below is typed the same way. Clicks on
      // either go through View methods such as setOnClickListener.
      id = R.id.editButton;
      LinearLayout editButton = ViewBindings.findChildViewById(rootView, id);
      if (editButton == null) {
        break missingId;
      }

      id = R.id.addToWishlist;
      ImageView addToWishlist = ViewBindings.findChildViewById(rootView, id);
      if (addToWishlist == null) {
        break missingId;
      }

      id = R.id.addToWishlistText;
      TextView addToWishlistText = ViewBindings.findChildViewById(rootView, id);
      if (addToWishlistText == null) {
        break missingId;
      }

      id = R.id.fvButton;
      LinearLayout fvButton = ViewBindings.findChildViewById(rootView, id);
      if (fvButton == null) {
        break missingId;
      }

      id = R.id.btHeart;
      ImageView btHeart = ViewBindings.findChildViewById(rootView, id);
      if (btHeart == null) {
        break missingId;
      }

      id = R.id.text9;
      TextView text9 = ViewBindings.findChildViewById(rootView, id);
      if (text9 == null) {
        break missingId;
      }

      // The SwipeRevealLayout cast runs last. A root of another class throws ClassCastException
      // even when all nineteen children were found.
      return new ItemCartOrderItemBinding((SwipeRevealLayout) rootView, deleteProduct, deleteButton, itemCartOrderProductImage, brand, productBrand, sku, productArticle, itemPrice, productPrice, itemPriceDiff, startPrice, itemCartOrderProductSize, itemCartOrderProductCount, editButton, addToWishlist, addToWishlistText, fvButton, btHeart, text9);
    }
    // Names the failing id in package-qualified form, so a missing text9 yields a message ending
    // in id/text9.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemCartOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with parent only for layout params, then adds the root by addView when attachToParent
   * is true. That path needs a non-null parent.
   */
  @NonNull
  public static ItemCartOrderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_cart_order_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The field type, the cast in bind and getRoot's return type are all SwipeRevealLayout. Changing
   * the layout's root class means changing all three together.
   */
  @NonNull
  private final SwipeRevealLayout rootView;

  /**
   * deleteProduct and deleteButton are separate Buttons read from separate ids, and bind fails if
   * either one is absent.
   */
  @NonNull
  public final Button deleteProduct;

  @NonNull
  public final Button deleteButton;

  @NonNull
  public final ImageView itemCartOrderProductImage;

  @NonNull
  public final TextView brand;

  @NonNull
  public final TextView productBrand;

  @NonNull
  public final TextView sku;

  @NonNull
  public final TextView productArticle;

  @NonNull
  public final TextView itemPrice;

  @NonNull
  public final TextView productPrice;

  @NonNull
  public final TextView itemPriceDiff;

  @NonNull
  public final TextView startPrice;

  @NonNull
  public final TextView itemCartOrderProductSize;

  @NonNull
  public final TextView itemCartOrderProductCount;

  @NonNull
  public final LinearLayout editButton;

  @NonNull
  public final ImageView addToWishlist;

  @NonNull
  public final TextView addToWishlistText;

  @NonNull
  public final LinearLayout fvButton;

  @NonNull
  public final ImageView btHeart;

  @NonNull
  public final TextView text9;

  /**
   * Private and reached only from bind after every lookup has succeeded, so none of the twenty
   * stored references is null.
   */
  private ItemCartOrderItemBinding(@NonNull SwipeRevealLayout rootView, @NonNull Button deleteProduct, @NonNull Button deleteButton, @NonNull ImageView itemCartOrderProductImage, @NonNull TextView brand, @NonNull TextView productBrand, @NonNull TextView sku, @NonNull TextView productArticle, @NonNull TextView itemPrice, @NonNull TextView productPrice, @NonNull TextView itemPriceDiff, @NonNull TextView startPrice, @NonNull TextView itemCartOrderProductSize, @NonNull TextView itemCartOrderProductCount, @NonNull LinearLayout editButton, @NonNull ImageView addToWishlist, @NonNull TextView addToWishlistText, @NonNull LinearLayout fvButton, @NonNull ImageView btHeart, @NonNull TextView text9) {
    this.rootView = rootView;
    this.deleteProduct = deleteProduct;
    this.deleteButton = deleteButton;
    this.itemCartOrderProductImage = itemCartOrderProductImage;
    this.brand = brand;
    this.productBrand = productBrand;
    this.sku = sku;
    this.productArticle = productArticle;
    this.itemPrice = itemPrice;
    this.productPrice = productPrice;
    this.itemPriceDiff = itemPriceDiff;
    this.startPrice = startPrice;
    this.itemCartOrderProductSize = itemCartOrderProductSize;
    this.itemCartOrderProductCount = itemCartOrderProductCount;
    this.editButton = editButton;
    this.addToWishlist = addToWishlist;
    this.addToWishlistText = addToWishlistText;
    this.fvButton = fvButton;
    this.btHeart = btHeart;
    this.text9 = text9;
  }

  @Override
  @NonNull
  public SwipeRevealLayout getRoot() {
    return rootView;
  }
}
