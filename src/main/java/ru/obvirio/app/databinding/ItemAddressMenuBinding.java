/*
 * Binds item_address_menu and keeps the city, country, name, postal code and street text views
 * plus the check image as public fields beside the ConstraintLayout root. bind finds the six
 * children in order. It stops at the first missing one with a NullPointerException that names its
 * id. Only after all six are found does it cast the root and call the public constructor.
 */
package ru.obvirio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.obvirio.app.R;

public final class ItemAddressMenuBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView checkImage;

  @NonNull
  public final TextView cityText;

  @NonNull
  public final TextView countryText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView postalCodeText;

  @NonNull
  public final TextView streetText;

  /**
   * checkImage is the last parameter though it is the first field. The five TextView parameters
   * share a type, so their order must match bind's call exactly.
   */
  public ItemAddressMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cityText, @NonNull TextView countryText, @NonNull TextView nameText,
      @NonNull TextView postalCodeText, @NonNull TextView streetText,
      @NonNull ImageView checkImage) {
    this.rootView = rootView;
    this.checkImage = checkImage;
    this.cityText = cityText;
    this.countryText = countryText;
    this.nameText = nameText;
    this.postalCodeText = postalCodeText;
    this.streetText = streetText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddressMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddressMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes LayoutParams only; the manual addView below needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_address_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddressMenuBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.city_text;
      TextView cityText = ViewBindings.findChildViewById(rootView, id);
      if (cityText == null) {
        break missingId;
      }

      id = R.id.country_text;
      TextView countryText = ViewBindings.findChildViewById(rootView, id);
      if (countryText == null) {
        break missingId;
      }

      id = R.id.name_text;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.postal_code_text;
      TextView postalCodeText = ViewBindings.findChildViewById(rootView, id);
      if (postalCodeText == null) {
        break missingId;
      }

      id = R.id.street_text;
      TextView streetText = ViewBindings.findChildViewById(rootView, id);
      if (streetText == null) {
        break missingId;
      }

      // check_image is looked up after all the text views, so if it and a text view are both
      // missing, the text view's id is the one reported.
      id = R.id.check_image;
      ImageView checkImage = ViewBindings.findChildViewById(rootView, id);
      if (checkImage == null) {
        break missingId;
      }

      // The cast happens after every lookup has succeeded, so a wrong root type appears as
      // ClassCastException only for layouts whose children are all present.
      return new ItemAddressMenuBinding((ConstraintLayout) rootView, cityText, countryText,
          nameText, postalCodeText, streetText, checkImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
