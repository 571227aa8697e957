/*
 * Inflates the item_sale_big layout and confirms seventeen required children under a
 * ConstraintLayout root: a mix of buttons, image buttons, image views, text views and nested
 * ConstraintLayouts. inflate hands the new tree to bind, which searches each id in a fixed
 * sequence and throws NullPointerException with the resource name of the first absent one. Only
 * the root is kept, so callers reach children through getRoot() and their own lookups.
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

/**
 * It checks the same ids in the same order as the binding for item_sale, minus the bottomDivider
 * check, and stores no divider.
 */
public final class ItemSaleBigBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  public ItemSaleBigBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSaleBigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSaleBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, supplies only layout parameters here. Attaching is done by the addView
    // call, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_sale_big, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSaleBigBinding bind(@NonNull View rootView) {
    int id;
    // Because id is set before each search, the exception always names the first missing view. If
    // ivPhoto is absent, btHappy and cvProposal have passed and the fourteen later ids are
    // skipped.
    missingId: {
      id = R.id.btHappy;
      Button btHappy = ViewBindings.findChildViewById(rootView, id);
      if (btHappy == null) {
        break missingId;
      }

      id = R.id.cvProposal;
      // The view found here must itself be a ConstraintLayout; a different view type under this id
      // throws ClassCastException on assignment.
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

      // The five title ids, tvTitle0 to tvTitle4, are each required, so a layout that drops any
      // one of them fails binding.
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

      // Reached only after all seventeen checks pass; a root that is not a ConstraintLayout then
      // fails this cast.
      return new ItemSaleBigBinding((ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
