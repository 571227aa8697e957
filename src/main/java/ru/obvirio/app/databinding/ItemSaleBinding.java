/*
 * Inflates the item_sale layout, checks eighteen required children under its ConstraintLayout
 * root, and keeps the root together with the view found under R.id.bottomDivider. bind runs the
 * lookups in a fixed order and throws NullPointerException naming the first missing id. If all are
 * found, the root is cast and the divider is passed to the constructor; no other child is stored.
 */
package ru.obvirio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.obvirio.app.R;

public final class ItemSaleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the view with id bottomDivider, not R.id.dividerView; the field name and the id differ.
   */
  @NonNull
  public final View dividerView;

  /**
   * The constructor does no checking, so direct callers are responsible for passing a non-null
   * divider from this layout.
   */
  public ItemSaleBinding(@NonNull ConstraintLayout rootView, @NonNull View dividerView) {
    this.rootView = rootView;
    this.dividerView = dividerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSaleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSaleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // With attachToRoot false, the returned View is the new root, which bind casts. When
    // attachToParent is true, attaching is done by addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_sale, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSaleBinding bind(@NonNull View rootView) {
    int id;
    // The failing id is reported from id at the break. For instance, if every view is present
    // except txtPrice, fifteen lookups succeed, txtText0 and bottomDivider are skipped, and the
    // message names txtPrice.
    missingId: {
      id = R.id.btHappy;
      Button btHappy = ViewBindings.findChildViewById(rootView, id);
      if (btHappy == null) {
        break missingId;
      }

      id = R.id.cvProposal;
      ConstraintLayout cvProposal = ViewBindings.findChildViewById(rootView, id);
      if (cvProposal == null) {
        break missingId;
      }

      id = R.id.ivPhoto;
      AppCompatImageButton ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.ivPhotoOnly;
      TextView ivPhotoOnly = ViewBindings.findChildViewById(rootView, id);
      if (ivPhotoOnly == null) {
        break missingId;
      }

      id = R.id.llButtonWrapper;
      ConstraintLayout llButtonWrapper = ViewBindings.findChildViewById(rootView, id);
      if (llButtonWrapper == null) {
        break missingId;
      }

      id = R.id.tvBremsen;
      AppCompatImageButton tvBremsen = ViewBindings.findChildViewById(rootView, id);
      if (tvBremsen == null) {
        break missingId;
      }

      id = R.id.tvBuy;
      // A Button is required under tvBuy; a view of another type there throws ClassCastException
      // at this assignment instead of reaching the missing-view message.
      Button tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvShoppingBag;
      AppCompatImageView tvShoppingBag = ViewBindings.findChildViewById(rootView, id);
      if (tvShoppingBag == null) {
        break missingId;
      }

      id = R.id.tvTitle0;
      TextView tvTitle0 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle0 == null) {
        break missingId;
      }

      id = R.id.tvTitle1;
      TextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tvTitle2;
      TextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.tvTitle3;
      TextView tvTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle3 == null) {
        break missingId;
      }

      id = R.id.tvTitle4;
      TextView tvTitle4 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle4 == null) {
        break missingId;
      }

      id = R.id.txtCount;
      AppCompatImageView txtCount = ViewBindings.findChildViewById(rootView, id);
      if (txtCount == null) {
        break missingId;
      }

      id = R.id.txtPrice;
      TextView txtPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtPrice == null) {
        break missingId;
      }

      id = R.id.txtText0;
      TextView txtText0 = ViewBindings.findChildViewById(rootView, id);
      if (txtText0 == null) {
        break missingId;
      }

      // The divider is checked last, after all seventeen other ids, so a layout missing several
      // views reports an earlier one first.
      id = R.id.bottomDivider;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; only the root and the divider are carried into
      // the binding.
      return new ItemSaleBinding((ConstraintLayout) rootView, dividerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
