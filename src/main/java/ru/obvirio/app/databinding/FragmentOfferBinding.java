package ru.obvirio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;

import ru.obvirio.app.R;
import ru.obvirio.app.publication.presentation.SimpleToolbar;

/**
 * Holds the views of fragment_offer: 21 fields, each set once in the constructor.
 */
public final class FragmentOfferBinding implements ViewBinding {
  @NonNull
  public final FrameLayout offerFrame;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View topDivider;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final AppCompatImageView itemImage;

  @NonNull
  public final Button primaryButton;

  @NonNull
  public final TextInputEditText commentInput;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView sizeText;

  @NonNull
  public final ProgressBar loadingBar;

  @NonNull
  public final RecyclerView photosList;

  @NonNull
  public final FrameLayout bottomFrame;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final Button secondaryButton;

  @NonNull
  public final TextView conditionText;

  @NonNull
  public final TextView brandText;

  @NonNull
  public final TextView categoryText;

  @NonNull
  public final TextView colorText;

  @NonNull
  public final LinearLayout detailsLayout;

  @NonNull
  public final SimpleToolbar toolbar;

  /**
   * Arguments are positional and many share a type: nine TextView, two Button, two FrameLayout and
   * two plain View. A reordered call still compiles but binds the wrong views.
   */
  public FragmentOfferBinding(@NonNull FrameLayout offerFrame,
      @NonNull TextView titleText, @NonNull View topDivider, @NonNull View bottomDivider,
      @NonNull AppCompatImageView itemImage, @NonNull Button primaryButton,
      @NonNull TextInputEditText commentInput, @NonNull ImageView closeIcon,
      @NonNull TextView priceText, @NonNull TextView sizeText, @NonNull ProgressBar loadingBar,
      @NonNull RecyclerView photosList, @NonNull FrameLayout bottomFrame,
      @NonNull TextView descriptionText, @NonNull Button secondaryButton,
      @NonNull TextView conditionText, @NonNull TextView brandText, @NonNull TextView categoryText,
      @NonNull TextView colorText, @NonNull LinearLayout detailsLayout,
      @NonNull SimpleToolbar toolbar) {
    this.offerFrame = offerFrame;
    this.titleText = titleText;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
    this.itemImage = itemImage;
    this.primaryButton = primaryButton;
    this.commentInput = commentInput;
    this.closeIcon = closeIcon;
    this.priceText = priceText;
    this.sizeText = sizeText;
    this.loadingBar = loadingBar;
    this.photosList = photosList;
    this.bottomFrame = bottomFrame;
    this.descriptionText = descriptionText;
    this.secondaryButton = secondaryButton;
    this.conditionText = conditionText;
    this.brandText = brandText;
    this.categoryText = categoryText;
    this.colorText = colorText;
    this.detailsLayout = detailsLayout;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentOfferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. The root is attached below, by hand.
    View root = inflater.inflate(R.layout.fragment_offer, parent, false);
    // attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOfferBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.offerFrame;
      FrameLayout offerFrame = ViewBindings.findChildViewById(rootView, id);
      if (offerFrame == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The dividers are typed as plain View, so any widget with these ids passes the type check.
      id = R.id.topDivider;
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      id = R.id.bottomDivider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.itemImage;
      AppCompatImageView itemImage = ViewBindings.findChildViewById(rootView, id);
      if (itemImage == null) {
        break missingId;
      }

      id = R.id.primaryButton;
      Button primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = R.id.commentInput;
      TextInputEditText commentInput = ViewBindings.findChildViewById(rootView, id);
      if (commentInput == null) {
        break missingId;
      }

      id = R.id.closeIcon;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.priceText;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.sizeText;
      TextView sizeText = ViewBindings.findChildViewById(rootView, id);
      if (sizeText == null) {
        break missingId;
      }

      id = R.id.loadingBar;
      ProgressBar loadingBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingBar == null) {
        break missingId;
      }

      id = R.id.photosList;
      RecyclerView photosList = ViewBindings.findChildViewById(rootView, id);
      if (photosList == null) {
        break missingId;
      }

      id = R.id.bottomFrame;
      FrameLayout bottomFrame = ViewBindings.findChildViewById(rootView, id);
      if (bottomFrame == null) {
        break missingId;
      }

      id = R.id.descriptionText;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.secondaryButton;
      Button secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      id = R.id.conditionText;
      TextView conditionText = ViewBindings.findChildViewById(rootView, id);
      if (conditionText == null) {
        break missingId;
      }

      // conditionTitle is required even though no field keeps it.
      id = R.id.conditionTitle;
      TextView conditionTitle = ViewBindings.findChildViewById(rootView, id);
      if (conditionTitle == null) {
        break missingId;
      }

      id = R.id.brandText;
      TextView brandText = ViewBindings.findChildViewById(rootView, id);
      if (brandText == null) {
        break missingId;
      }

      id = R.id.categoryText;
      TextView categoryText = ViewBindings.findChildViewById(rootView, id);
      if (categoryText == null) {
        break missingId;
      }

      id = R.id.colorText;
      TextView colorText = ViewBindings.findChildViewById(rootView, id);
      if (colorText == null) {
        break missingId;
      }

      id = R.id.detailsLayout;
      LinearLayout detailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailsLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      SimpleToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout.
      LinearLayout linearLayout = (LinearLayout) rootView;
      // The order must match the constructor parameters exactly, most of all among the TextView
      // and Button pairs.
      FragmentOfferBinding binding = new FragmentOfferBinding(offerFrame, titleText, topDivider,
          bottomDivider, itemImage, primaryButton, commentInput, closeIcon, priceText, sizeText,
          loadingBar, photosList, bottomFrame, descriptionText, secondaryButton, conditionText,
          brandText, categoryText, colorText, detailsLayout, toolbar);
            binding.root = rootView;
            return binding;
    }
    // id holds the id of the failed lookup at this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private View root;

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
}
