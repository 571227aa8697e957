/*
 * Binds the item_pro_size layout. bind requires eight children to exist, but the binding keeps
 * only firstView and secondView; the root stays private and is reached through getRoot. inflate
 * creates the tree and passes its root to bind. bind checks the ids in a fixed order and throws on
 * the first one it cannot find.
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

public final class ItemProSizeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Kept as plain View, so any view type under the firstView id is accepted. The same holds for
   * secondView.
   */
  @NonNull
  public final View firstView;

  @NonNull
  public final View secondView;

  public ItemProSizeBinding(@NonNull ConstraintLayout rootView, @NonNull View firstView,
      @NonNull View secondView) {
    this.rootView = rootView;
    this.firstView = firstView;
    this.secondView = secondView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProSizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the root; attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.item_pro_size, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProSizeBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported below.
    int id;
    // The order is discountText, firstView, secondView, sizeNumberText, sizeImage, systemText,
    // systemImage, titleText. For example, if only sizeImage and titleText are absent, sizeImage
    // is reported because it is checked first.
    missingId: {
      id = R.id.discountText;
      // The typed assignment still checks the class, so a non-TextView under discountText throws
      // ClassCastException even though the reference is not kept.
      TextView discountText = ViewBindings.findChildViewById(rootView, id);
      if (discountText == null) {
        break missingId;
      }

      id = R.id.firstView;
      View firstView = ViewBindings.findChildViewById(rootView, id);
      if (firstView == null) {
        break missingId;
      }

      id = R.id.secondView;
      View secondView = ViewBindings.findChildViewById(rootView, id);
      if (secondView == null) {
        break missingId;
      }

      id = R.id.sizeNumberText;
      TextView sizeNumberText = ViewBindings.findChildViewById(rootView, id);
      if (sizeNumberText == null) {
        break missingId;
      }

      id = R.id.sizeImage;
      ImageView sizeImage = ViewBindings.findChildViewById(rootView, id);
      if (sizeImage == null) {
        break missingId;
      }

      id = R.id.systemText;
      TextView systemText = ViewBindings.findChildViewById(rootView, id);
      if (systemText == null) {
        break missingId;
      }

      id = R.id.systemImage;
      ImageView systemImage = ViewBindings.findChildViewById(rootView, id);
      if (systemImage == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The six children checked only for presence are not passed to the constructor. Only the
      // root and the two plain views are stored.
      return new ItemProSizeBinding((ConstraintLayout) rootView, firstView, secondView);
    }
    // The message uses the resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
