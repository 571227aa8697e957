/*
 * Inflates the item_rejected layout, verifies seven children under its ConstraintLayout root, and
 * wraps only that root. bind looks them up from btnMoreData to tvNumber and throws
 * NullPointerException with the resource name of the first absent id. A successful bind therefore
 * means all seven are present.
 */
package ru.obvirio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.obvirio.app.R;

public final class ItemRejectedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  public ItemRejectedBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRejectedBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates with no parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRejectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_rejected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRejectedBinding bind(@NonNull View rootView) {
    int id;
    // The failing id is whatever id held when the break ran. With btnMoreData, menuView and
    // priceView found but priceWrapperView missing, the message names priceWrapperView, and
    // tvCustomNumber, statusView and tvNumber are never searched.
    missingId: {
      id = R.id.btnMoreData;
      ImageView btnMoreData = ViewBindings.findChildViewById(rootView, id);
      if (btnMoreData == null) {
        break missingId;
      }

      id = R.id.menuView;
      AppCompatImageView menuView = ViewBindings.findChildViewById(rootView, id);
      if (menuView == null) {
        break missingId;
      }

      id = R.id.priceView;
      TextView priceView = ViewBindings.findChildViewById(rootView, id);
      if (priceView == null) {
        break missingId;
      }

      id = R.id.priceWrapperView;
      TextView priceWrapperView = ViewBindings.findChildViewById(rootView, id);
      if (priceWrapperView == null) {
        break missingId;
      }

      id = R.id.tvCustomNumber;
      TextView tvCustomNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomNumber == null) {
        break missingId;
      }

      id = R.id.statusView;
      AppCompatImageView statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after all
      // seven checks have passed.
      return new ItemRejectedBinding((ConstraintLayout) rootView);
    }
    // getResourceName resolves the numeric id through the root's resources into its full name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
