/*
 * Checks the gallery item layout for its required children but exposes none of them, since the
 * class declares no view fields. Both inflate overloads inflate the layout and hand the root to
 * bind, which looks up each child in a fixed order, from the dots indicator to the description
 * text. If every child is present, bind makes an empty binding and sets its root, so getRoot is
 * the only way to reach the views. A missing child makes bind throw a NullPointerException naming
 * its id.
 */
package ru.obvirio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.obvirio.app.R;
import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

/**
 * Declares no constructor, so Java supplies the no-argument one that bind uses.
 */
public final class GalleryRecyclerItemBigBinding implements ViewBinding {
    @NonNull
    public static GalleryRecyclerItemBigBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With a parent the root gets layout params built for it; attaching happens only through
     * addView, so attachToParent true needs a non-null parent.
     */
    @NonNull
    public static GalleryRecyclerItemBigBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is given as a numeric resource id literal, not through R.layout, so this call
        // depends on that number still naming the gallery item layout.
        View root = inflater.inflate(2131558645, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GalleryRecyclerItemBigBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn and reports the first one that is missing.
        int id;
        // A failed lookup breaks out of this block with id still set, skipping construction and
        // the return.
        missingId: {
            // dotsIndicatorBig must be a ScrollingPagerIndicator from the scrolling pager
            // indicator library; findChildViewById casts to the assigned type, so a view of
            // another class throws ClassCastException.
            id = R.id.dotsIndicatorBig;
            ScrollingPagerIndicator dotsIndicatorBig = ViewBindings.findChildViewById(rootView, id);
            if (dotsIndicatorBig == null) {
                break missingId;
            }

            id = R.id.faveGallery;
            AppCompatImageView faveGallery = ViewBindings.findChildViewById(rootView, id);
            if (faveGallery == null) {
                break missingId;
            }

            id = R.id.moreButtonGallery;
            ImageButton moreButtonGallery = ViewBindings.findChildViewById(rootView, id);
            if (moreButtonGallery == null) {
                break missingId;
            }

            id = R.id.shopNameGallery;
            TextView shopNameGallery = ViewBindings.findChildViewById(rootView, id);
            if (shopNameGallery == null) {
                break missingId;
            }

            id = R.id.descriptionGallery;
            TextView descriptionGallery = ViewBindings.findChildViewById(rootView, id);
            if (descriptionGallery == null) {
                break missingId;
            }

            id = R.id.priceGallery;
            TextView priceGallery = ViewBindings.findChildViewById(rootView, id);
            if (priceGallery == null) {
                break missingId;
            }

            id = R.id.salePriceGallery;
            TextView salePriceGallery = ViewBindings.findChildViewById(rootView, id);
            if (salePriceGallery == null) {
                break missingId;
            }

            id = R.id.discounted;
            TextView discounted = ViewBindings.findChildViewById(rootView, id);
            if (discounted == null) {
                break missingId;
            }

            id = R.id.galleryIconBookmark;
            AppCompatImageView galleryIconBookmark = ViewBindings.findChildViewById(rootView, id);
            if (galleryIconBookmark == null) {
                break missingId;
            }

            id = R.id.productBookmarkShopButton;
            TextView productBookmarkShopButton = ViewBindings.findChildViewById(rootView, id);
            if (productBookmarkShopButton == null) {
                break missingId;
            }

            id = R.id.categoriesGallery;
            TextView categoriesGallery = ViewBindings.findChildViewById(rootView, id);
            if (categoriesGallery == null) {
                break missingId;
            }

            id = R.id.dataNewText;
            TextView dataNewText = ViewBindings.findChildViewById(rootView, id);
            if (dataNewText == null) {
                break missingId;
            }

            id = R.id.itemViewText;
            TextView itemViewText = ViewBindings.findChildViewById(rootView, id);
            if (itemViewText == null) {
                break missingId;
            }

            id = R.id.galleryDescriptionDataImage;
            ImageView galleryDescriptionDataImage = ViewBindings.findChildViewById(rootView, id);
            if (galleryDescriptionDataImage == null) {
                break missingId;
            }

            id = R.id.galleryDescriptionText;
            TextView galleryDescriptionText = ViewBindings.findChildViewById(rootView, id);
            if (galleryDescriptionText == null) {
                break missingId;
            }

            id = R.id.galleryDescriptionLayout;
            LinearLayout galleryDescriptionLayout = ViewBindings.findChildViewById(rootView, id);
            if (galleryDescriptionLayout == null) {
                break missingId;
            }

            id = R.id.tvDot;
            TextView tvDot = ViewBindings.findChildViewById(rootView, id);
            if (tvDot == null) {
                break missingId;
            }

            // descriptionText_07b4 is the last check; once it passes, every lookup has found its
            // view.
            id = R.id.descriptionText_07b4;
            TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
            if (descriptionText == null) {
                break missingId;
            }

            // Throws ClassCastException unless the inflated root is a ConstraintLayout.
            ConstraintLayout root = (ConstraintLayout) rootView;
            // The binding holds no child references, so callers that need these views must find
            // them again under the root.
            GalleryRecyclerItemBigBinding binding = new GalleryRecyclerItemBigBinding();
            // root is the only state the binding keeps.
            binding.root = rootView;
            return binding;
        }
        // Names the missing id in package:type/entry form, for example one ending in id/tvDot.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

  private View root;

  @Override
  @NonNull
  public View getRoot() {
    // Returns the view assigned in bind, the only place root is written.
    return root;
  }
}
