/*
 * Looks up thirty-nine views of the fragment_product layout by ID once, keeps them in public final
 * fields, and hands back the layout's FrameLayout root through getRoot. Callers reach it through
 * inflate, which builds the layout from resources and then calls bind, or through bind directly
 * with a root they already hold. bind checks every ID in a fixed order and stops at the first view
 * it cannot find, throwing a NullPointerException that names that ID. Only when all thirty-nine
 * are present does it call the private constructor, so every field of a built binding is non-null.
 * There are no static fields, so instances share no state; each holds only references into the
 * tree it was given.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bogdwellers.pinchtozoom.view.ImageViewPager;

import ru.obvirio.app.R;

/**
 * Binding for fragment_product: the product page.
 */
public final class FragmentProductBinding implements ViewBinding {
  /**
   * Binds to a tree that is already inflated: rootView must be the layout's root FrameLayout, and
   * each ID must resolve to a view of the declared type beneath it. ViewBindings.findChildViewById
   * returns null rather than throwing when an ID is absent, which lets each step fall through to
   * the single error path after the block. A view of the wrong class fails differently, with a
   * ClassCastException at the assignment, because the generic result is cast there.
   */
  @NonNull
  public static FragmentProductBinding bind(@NonNull View rootView) {
    // id always holds the ID of the lookup in progress, so after a break the code below the block
    // can name exactly the view that was missing. It is declared outside the labelled block so
    // that it is still in scope there.
    int id;
    // Every null check jumps to the end of this labelled block with break missingId, and reaching
    // the return inside means no lookup failed. For example, if content is found but photosPager
    // is not, id still equals R.id.photosPager when control leaves the block.
    missingId: {
      id = R.id.content;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself, and returns null both when no view has the ID and when rootView is not a
      // ViewGroup.
      NestedScrollView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.photosPager;
      // ImageViewPager comes from the pinch-to-zoom library, so the layout must declare that
      // class, or a subclass of it, at this ID.
      ImageViewPager photosPager = ViewBindings.findChildViewById(rootView, id);
      if (photosPager == null) {
        break missingId;
      }

      id = R.id.imgvLike;
      ImageView imgvLike = ViewBindings.findChildViewById(rootView, id);
      if (imgvLike == null) {
        break missingId;
      }

      id = R.id.brandName;
      TextView brandName = ViewBindings.findChildViewById(rootView, id);
      if (brandName == null) {
        break missingId;
      }

      id = R.id.productName;
      TextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.priceText;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.statusText;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.sizeText;
      TextView sizeText = ViewBindings.findChildViewById(rootView, id);
      if (sizeText == null) {
        break missingId;
      }

      id = R.id.sizeTableBtn;
      Button sizeTableBtn = ViewBindings.findChildViewById(rootView, id);
      if (sizeTableBtn == null) {
        break missingId;
      }

      id = R.id.addToCartBtn;
      Button addToCartBtn = ViewBindings.findChildViewById(rootView, id);
      if (addToCartBtn == null) {
        break missingId;
      }

      id = R.id.goToCartBtn;
      Button goToCartBtn = ViewBindings.findChildViewById(rootView, id);
      if (goToCartBtn == null) {
        break missingId;
      }

      id = R.id.wishListBtn;
      Button wishListBtn = ViewBindings.findChildViewById(rootView, id);
      if (wishListBtn == null) {
        break missingId;
      }

      id = R.id.followPriceBtn;
      Button followPriceBtn = ViewBindings.findChildViewById(rootView, id);
      if (followPriceBtn == null) {
        break missingId;
      }

      id = R.id.shareBtn;
      Button shareBtn = ViewBindings.findChildViewById(rootView, id);
      if (shareBtn == null) {
        break missingId;
      }

      id = R.id.sellerAvatar;
      ImageView sellerAvatar = ViewBindings.findChildViewById(rootView, id);
      if (sellerAvatar == null) {
        break missingId;
      }

      id = R.id.sellerName;
      TextView sellerName = ViewBindings.findChildViewById(rootView, id);
      if (sellerName == null) {
        break missingId;
      }

      id = R.id.followSellerBtn;
      Button followSellerBtn = ViewBindings.findChildViewById(rootView, id);
      if (followSellerBtn == null) {
        break missingId;
      }

      id = R.id.sellerStoriesBtn;
      Button sellerStoriesBtn = ViewBindings.findChildViewById(rootView, id);
      if (sellerStoriesBtn == null) {
        break missingId;
      }

      id = R.id.descriptionText;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.translateBtn;
      Button translateBtn = ViewBindings.findChildViewById(rootView, id);
      if (translateBtn == null) {
        break missingId;
      }

      id = R.id.translationText;
      TextView translationText = ViewBindings.findChildViewById(rootView, id);
      if (translationText == null) {
        break missingId;
      }

      id = R.id.ownerLayout;
      LinearLayout ownerLayout = ViewBindings.findChildViewById(rootView, id);
      if (ownerLayout == null) {
        break missingId;
      }

      id = R.id.editBtn;
      Button editBtn = ViewBindings.findChildViewById(rootView, id);
      if (editBtn == null) {
        break missingId;
      }

      id = R.id.deleteBtn;
      Button deleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteBtn == null) {
        break missingId;
      }

      id = R.id.commentsTitle;
      TextView commentsTitle = ViewBindings.findChildViewById(rootView, id);
      if (commentsTitle == null) {
        break missingId;
      }

      id = R.id.commentsList;
      RecyclerView commentsList = ViewBindings.findChildViewById(rootView, id);
      if (commentsList == null) {
        break missingId;
      }

      id = R.id.attachImage;
      ImageView attachImage = ViewBindings.findChildViewById(rootView, id);
      if (attachImage == null) {
        break missingId;
      }

      id = R.id.commentEditText;
      EditText commentEditText = ViewBindings.findChildViewById(rootView, id);
      if (commentEditText == null) {
        break missingId;
      }

      id = R.id.sendCommentBtn;
      Button sendCommentBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendCommentBtn == null) {
        break missingId;
      }

      id = R.id.sellerProductsTitle;
      TextView sellerProductsTitle = ViewBindings.findChildViewById(rootView, id);
      if (sellerProductsTitle == null) {
        break missingId;
      }

      id = R.id.sellerProductsList;
      RecyclerView sellerProductsList = ViewBindings.findChildViewById(rootView, id);
      if (sellerProductsList == null) {
        break missingId;
      }

      id = R.id.recentProductsTitle;
      TextView recentProductsTitle = ViewBindings.findChildViewById(rootView, id);
      if (recentProductsTitle == null) {
        break missingId;
      }

      id = R.id.recentProductsList;
      RecyclerView recentProductsList = ViewBindings.findChildViewById(rootView, id);
      if (recentProductsList == null) {
        break missingId;
      }

      id = R.id.recommendedProductsTitle;
      TextView recommendedProductsTitle = ViewBindings.findChildViewById(rootView, id);
      if (recommendedProductsTitle == null) {
        break missingId;
      }

      id = R.id.recommendedProductsList;
      RecyclerView recommendedProductsList = ViewBindings.findChildViewById(rootView, id);
      if (recommendedProductsList == null) {
        break missingId;
      }

      // The checks run in source order, and that order decides which ID the error names: a layout
      // missing both commentsList and retryBtn reports commentsList, because it is checked first.
      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.errorLayout;
      LinearLayout errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }

      id = R.id.errorText;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.retryBtn;
      Button retryBtn = ViewBindings.findChildViewById(rootView, id);
      if (retryBtn == null) {
        break missingId;
      }

      // The cast to FrameLayout runs only after every lookup has succeeded, so a root of another
      // class throws ClassCastException instead of the missing-view error. The arguments must
      // follow the constructor's parameter order exactly; many share a type, so swapping two would
      // still compile and silently bind the wrong views.
      return new FragmentProductBinding((FrameLayout) rootView, content, photosPager, imgvLike, brandName, productName, priceText, statusText, sizeText, sizeTableBtn, addToCartBtn, goToCartBtn, wishListBtn, followPriceBtn, shareBtn, sellerAvatar, sellerName, followSellerBtn, sellerStoriesBtn, descriptionText, translateBtn, translationText, ownerLayout, editBtn, deleteBtn, commentsTitle, commentsList, attachImage, commentEditText, sendCommentBtn, sellerProductsTitle, sellerProductsList, recentProductsTitle, recentProductsList, recommendedProductsTitle, recommendedProductsList, progress, errorLayout, errorText, retryBtn);
    }
    // Reached only through a break. It turns the numeric id into its full resource name for the
    // message, for example a missing priceText yields a name ending in id/priceText.
    // getResourceName throws Resources.NotFoundException if the ID is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Inflates with no parent, so the root is not attached and the inflater applies none of the root
   * element's layout attributes; the caller adds the root wherever it belongs.
   */
  @NonNull
  public static FragmentProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes false to LayoutInflater and attaches afterwards, because inflating with true would
   * return the parent rather than the layout root, and bind needs the root. The parent still
   * supplies layout parameters for the root during inflation. A true attachToParent needs a
   * non-null parent, since addView is called on it.
   */
  @NonNull
  public static FragmentProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the view has been added, so when an ID is missing the tree is already
    // attached to parent at the moment the exception is thrown.
    return bind(root);
  }

  /**
   * Private, unlike the other views; callers get it typed as FrameLayout through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public field is assigned once in the constructor from bind's lookup of the matching ID
   * and never changes afterwards, so a binding stays tied to the tree it was built from.
   */
  @NonNull
  public final NestedScrollView content;

  @NonNull
  public final ImageViewPager photosPager;

  @NonNull
  public final ImageView imgvLike;

  @NonNull
  public final TextView brandName;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView sizeText;

  @NonNull
  public final Button sizeTableBtn;

  @NonNull
  public final Button addToCartBtn;

  @NonNull
  public final Button goToCartBtn;

  @NonNull
  public final Button wishListBtn;

  @NonNull
  public final Button followPriceBtn;

  @NonNull
  public final Button shareBtn;

  @NonNull
  public final ImageView sellerAvatar;

  @NonNull
  public final TextView sellerName;

  @NonNull
  public final Button followSellerBtn;

  @NonNull
  public final Button sellerStoriesBtn;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final Button translateBtn;

  @NonNull
  public final TextView translationText;

  @NonNull
  public final LinearLayout ownerLayout;

  @NonNull
  public final Button editBtn;

  @NonNull
  public final Button deleteBtn;

  @NonNull
  public final TextView commentsTitle;

  /**
   * The four RecyclerView fields are only looked up here; nothing in this class sets an adapter or
   * a layout manager on them.
   */
  @NonNull
  public final RecyclerView commentsList;

  @NonNull
  public final ImageView attachImage;

  @NonNull
  public final EditText commentEditText;

  @NonNull
  public final Button sendCommentBtn;

  @NonNull
  public final TextView sellerProductsTitle;

  @NonNull
  public final RecyclerView sellerProductsList;

  @NonNull
  public final TextView recentProductsTitle;

  @NonNull
  public final RecyclerView recentProductsList;

  @NonNull
  public final TextView recommendedProductsTitle;

  @NonNull
  public final RecyclerView recommendedProductsList;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final LinearLayout errorLayout;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final Button retryBtn;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument. The
   * constructor only stores references and does no checks of its own.
   */
  private FragmentProductBinding(@NonNull FrameLayout rootView, @NonNull NestedScrollView content, @NonNull ImageViewPager photosPager, @NonNull ImageView imgvLike, @NonNull TextView brandName, @NonNull TextView productName, @NonNull TextView priceText, @NonNull TextView statusText, @NonNull TextView sizeText, @NonNull Button sizeTableBtn, @NonNull Button addToCartBtn, @NonNull Button goToCartBtn, @NonNull Button wishListBtn, @NonNull Button followPriceBtn, @NonNull Button shareBtn, @NonNull ImageView sellerAvatar, @NonNull TextView sellerName, @NonNull Button followSellerBtn, @NonNull Button sellerStoriesBtn, @NonNull TextView descriptionText, @NonNull Button translateBtn, @NonNull TextView translationText, @NonNull LinearLayout ownerLayout, @NonNull Button editBtn, @NonNull Button deleteBtn, @NonNull TextView commentsTitle, @NonNull RecyclerView commentsList, @NonNull ImageView attachImage, @NonNull EditText commentEditText, @NonNull Button sendCommentBtn, @NonNull TextView sellerProductsTitle, @NonNull RecyclerView sellerProductsList, @NonNull TextView recentProductsTitle, @NonNull RecyclerView recentProductsList, @NonNull TextView recommendedProductsTitle, @NonNull RecyclerView recommendedProductsList, @NonNull ProgressBar progress, @NonNull LinearLayout errorLayout, @NonNull TextView errorText, @NonNull Button retryBtn) {
    this.rootView = rootView;
    this.content = content;
    this.photosPager = photosPager;
    this.imgvLike = imgvLike;
    this.brandName = brandName;
    this.productName = productName;
    this.priceText = priceText;
    this.statusText = statusText;
    this.sizeText = sizeText;
    this.sizeTableBtn = sizeTableBtn;
    this.addToCartBtn = addToCartBtn;
    this.goToCartBtn = goToCartBtn;
    this.wishListBtn = wishListBtn;
    this.followPriceBtn = followPriceBtn;
    this.shareBtn = shareBtn;
    this.sellerAvatar = sellerAvatar;
    this.sellerName = sellerName;
    this.followSellerBtn = followSellerBtn;
    this.sellerStoriesBtn = sellerStoriesBtn;
    this.descriptionText = descriptionText;
    this.translateBtn = translateBtn;
    this.translationText = translationText;
    this.ownerLayout = ownerLayout;
    this.editBtn = editBtn;
    this.deleteBtn = deleteBtn;
    this.commentsTitle = commentsTitle;
    this.commentsList = commentsList;
    this.attachImage = attachImage;
    this.commentEditText = commentEditText;
    this.sendCommentBtn = sendCommentBtn;
    this.sellerProductsTitle = sellerProductsTitle;
    this.sellerProductsList = sellerProductsList;
    this.recentProductsTitle = recentProductsTitle;
    this.recentProductsList = recentProductsList;
    this.recommendedProductsTitle = recommendedProductsTitle;
    this.recommendedProductsList = recommendedProductsList;
    this.progress = progress;
    this.errorLayout = errorLayout;
    this.errorText = errorText;
    this.retryBtn = retryBtn;
  }

  /**
   * Returns the same FrameLayout object that bind received, with the return type narrowed from the
   * View that ViewBinding's getRoot declares.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
