/*
 * Binds the gallery_recycler_item_cl layout. inflate builds the view tree from that resource and
 * hands its root to bind, which checks sixteen child ids in a fixed order before wrapping the
 * root. Only the root ConstraintLayout is stored, so the checked children are not fields and are
 * reachable only through getRoot. A missing child ends binding with a NullPointerException that
 * names the first id that failed, so a layout edit that drops or renames one of these views fails
 * at bind time.
 */
package ru.obvirio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class GalleryRecyclerItemClBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Private, so bind is the only path to an instance, and every instance wraps a root that passed
   * all sixteen lookups.
   */
  private GalleryRecyclerItemClBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GalleryRecyclerItemClBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_* attributes are not turned into LayoutParams until
    // the view is added to some container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GalleryRecyclerItemClBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachRoot false lets the inflater build LayoutParams suited to the
    // parent without adding the view. Attaching is done by hand below, so a true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.gallery_recycler_item_cl, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GalleryRecyclerItemClBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that, after a break, it still holds the id of
    // the lookup that failed.
    int id;
    missingId: {
      // Lookups stop at the first miss. If badge_new_tv and price_tv were both absent, only
      // badge_new_tv would be reported.
      id = R.id.badge_hit_tv;
      AppCompatImageView badgeHitTv = ViewBindings.findChildViewById(rootView, id);
      if (badgeHitTv == null) {
        break missingId;
      }

      id = R.id.badge_new_tv;
      TextView badgeNewTv = ViewBindings.findChildViewById(rootView, id);
      if (badgeNewTv == null) {
        break missingId;
      }

      id = R.id.brand_title_tv;
      TextView brandTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (brandTitleTv == null) {
        break missingId;
      }

      id = R.id.color_title_tv;
      TextView colorTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (colorTitleTv == null) {
        break missingId;
      }

      id = R.id.color_value_tv;
      TextView colorValueTv = ViewBindings.findChildViewById(rootView, id);
      if (colorValueTv == null) {
        break missingId;
      }

      id = R.id.discounted;
      // The view with id discounted goes into a local named infoTv; only the id decides which view
      // is required.
      TextView infoTv = ViewBindings.findChildViewById(rootView, id);
      if (infoTv == null) {
        break missingId;
      }

      id = R.id.favorite_ibtn;
      AppCompatImageView favoriteIbtn = ViewBindings.findChildViewById(rootView, id);
      if (favoriteIbtn == null) {
        break missingId;
      }

      id = R.id.godsize_msize_title_tv;
      TextView godsizeMsizeTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (godsizeMsizeTitleTv == null) {
        break missingId;
      }

      id = R.id.godsize_msize_value_tv;
      TextView godsizeMsizeValueTv = ViewBindings.findChildViewById(rootView, id);
      if (godsizeMsizeValueTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.view_profile_title_tv;
      TextView viewProfileTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (viewProfileTitleTv == null) {
        break missingId;
      }

      id = R.id.image_iv;
      ImageView imageIv = ViewBindings.findChildViewById(rootView, id);
      if (imageIv == null) {
        break missingId;
      }

      id = R.id.price_tv;
      TextView priceTv = ViewBindings.findChildViewById(rootView, id);
      if (priceTv == null) {
        break missingId;
      }

      id = R.id.size_layout;
      LinearLayout sizeLayout = ViewBindings.findChildViewById(rootView, id);
      if (sizeLayout == null) {
        break missingId;
      }

      id = R.id.size_title_tv;
      TextView sizeTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (sizeTitleTv == null) {
        break missingId;
      }

      id = R.id.size_value_tv;
      TextView sizeValueTv = ViewBindings.findChildViewById(rootView, id);
      if (sizeValueTv == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type fails here
      // with ClassCastException after all lookups pass.
      return new GalleryRecyclerItemClBinding((ConstraintLayout) rootView);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message ends
    // in id/badge_hit_tv rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
