/*
 * Gives typed access to the offer screen's views. bind wraps the root, cast to LinearLayout, in a
 * private constructor. That constructor resolves each field through the find helper in declaration
 * order, and the first ID that is not found throws a NullPointerException. inflate builds
 * R.layout.fragment_offer and goes through bind.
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
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.obvirio.app.R;

/**
 * Binding for fragment_offer: the product and seller of the offer, its history, the price input and
 * the action buttons.
 */
public final class FragmentOfferBinding implements ViewBinding {
  @NonNull
  public static FragmentOfferBinding bind(@NonNull View rootView) {
    return new FragmentOfferBinding((LinearLayout) rootView);
  }

  @NonNull
  public static FragmentOfferBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_offer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * T is inferred from the field being assigned, so a view found with the wrong type fails with
   * ClassCastException at that assignment, while an absent view throws NullPointerException with
   * its resource name.
   */
  private static <T extends View> T find(View rootView, int id) {
    T view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    return view;
  }

  /**
   * Kept as a LinearLayout so getRoot can return the narrower type without a cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull public final FrameLayout additionalLayout;
  @NonNull public final Button alterActionBtn;
  @NonNull public final LinearLayout bottomFrame;
  @NonNull public final TextView brandText;
  @NonNull public final TextView categoryText;
  @NonNull public final EditText commentInput;
  @NonNull public final TextView conditionText;
  @NonNull public final TextView descriptionText;
  @NonNull public final ImageView fragmentOfferAcivPhoto;
  @NonNull public final Button fragmentOfferBtnTryAgain;
  @NonNull public final ImageView fragmentOfferIvSellerAvatar;
  @NonNull public final ProgressBar fragmentOfferProgress;
  @NonNull public final TextView fragmentOfferTvStatus;
  @NonNull public final LinearLayout offerPriceLl;
  @NonNull public final RecyclerView photosList;
  @NonNull public final TextView priceText;
  @NonNull public final Button secondaryButton;
  @NonNull public final TextView sizeText;
  @NonNull public final Toolbar toolbar;

  /**
   * Fields are resolved one by one in this order; if one is missing, construction stops there and
   * no binding object escapes.
   */
  private FragmentOfferBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.additionalLayout = find(rootView, R.id.additionalLayout);
    this.alterActionBtn = find(rootView, R.id.alterActionBtn);
    this.bottomFrame = find(rootView, R.id.bottomFrame);
    this.brandText = find(rootView, R.id.brandText);
    this.categoryText = find(rootView, R.id.categoryText);
    this.commentInput = find(rootView, R.id.commentInput);
    this.conditionText = find(rootView, R.id.conditionText);
    this.descriptionText = find(rootView, R.id.descriptionText);
    this.fragmentOfferAcivPhoto = find(rootView, R.id.fragmentOfferAcivPhoto);
    this.fragmentOfferBtnTryAgain = find(rootView, R.id.fragmentOfferBtnTryAgain);
    this.fragmentOfferIvSellerAvatar = find(rootView, R.id.fragmentOfferIvSellerAvatar);
    this.fragmentOfferProgress = find(rootView, R.id.fragmentOfferProgress);
    this.fragmentOfferTvStatus = find(rootView, R.id.fragmentOfferTvStatus);
    this.offerPriceLl = find(rootView, R.id.offerPriceLl);
    this.photosList = find(rootView, R.id.photosList);
    this.priceText = find(rootView, R.id.priceText);
    this.secondaryButton = find(rootView, R.id.secondaryButton);
    this.sizeText = find(rootView, R.id.sizeText);
    this.toolbar = find(rootView, R.id.toolbar);
  }

  /**
   * Covariant override: callers of this class get a LinearLayout, while ViewBinding callers still
   * see a View.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
