/*
 * Binds item_account_publication and exposes nine children plus the ConstraintLayout root as
 * public final fields. bind looks up each child in a fixed order, casts the root partway through,
 * and hands everything to the public constructor. The first missing id aborts binding with a
 * NullPointerException naming it. The field brandNew is filled from the view with id image_view,
 * so a layout change must keep that id on an AppCompatImageView.
 */
package ru.obvirio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.obvirio.app.R;

public final class ItemAccountPublicationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView brandNew;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final AppCompatImageView statusImage;

  @NonNull
  public final ImageView thumbnailImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView priceText;

  /**
   * The arguments run countText, brandNew, actionButton and so on, which is not the field
   * declaration order. The TextView arguments share one type, so swapping two of them still
   * compiles; bind's call is what keeps each view matched to its field.
   */
  public ItemAccountPublicationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView countText, @NonNull AppCompatImageView brandNew,
      @NonNull Button actionButton, @NonNull TextView dateText, @NonNull TextView descriptionText,
      @NonNull AppCompatImageView statusImage, @NonNull ImageView thumbnailImage,
      @NonNull TextView titleText, @NonNull TextView priceText) {
    this.rootView = rootView;
    this.brandNew = brandNew;
    this.actionButton = actionButton;
    this.countText = countText;
    this.dateText = dateText;
    this.descriptionText = descriptionText;
    this.statusImage = statusImage;
    this.thumbnailImage = thumbnailImage;
    this.titleText = titleText;
    this.priceText = priceText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAccountPublicationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAccountPublicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with parent for LayoutParams only. A true attachToParent adds the view here and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_account_publication, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccountPublicationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.count_text;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      // The id is image_view while the local and field are named brandNew; only the id decides
      // which view is bound.
      id = R.id.image_view;
      AppCompatImageView brandNew = ViewBindings.findChildViewById(rootView, id);
      if (brandNew == null) {
        break missingId;
      }

      id = R.id.action_button;
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.date_text;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.description_text;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      // The root cast sits between lookups. If the root is not a ConstraintLayout,
      // ClassCastException is thrown before status_image, thumbnail_image, title_text and
      // price_text are checked, so a later missing child is not the error reported.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.status_image;
      AppCompatImageView statusImage = ViewBindings.findChildViewById(rootView, id);
      if (statusImage == null) {
        break missingId;
      }

      id = R.id.thumbnail_image;
      ImageView thumbnailImage = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailImage == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.price_text;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      // rootLayout is the same object as rootView, typed to match getRoot's ConstraintLayout
      // return.
      return new ItemAccountPublicationBinding(rootLayout, countText, brandNew, actionButton,
          dateText, descriptionText, statusImage, thumbnailImage, titleText, priceText);
    }
    // Reached only through a break. id still holds the failed lookup, for example R.id.price_text
    // when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
