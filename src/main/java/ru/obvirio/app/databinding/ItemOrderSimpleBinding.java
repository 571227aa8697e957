/*
 * Gives typed access to the item_order_simple layout: a ConstraintLayout root with one image and
 * two text children. inflate builds the tree and passes its root to bind. bind looks up the three
 * children by their simple-prefixed ids and returns a holder of final references. bind throws if
 * one of them is missing.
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

public final class ItemOrderSimpleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView secondText;

  /**
   * The parameter order (image, firstText, secondText, rootView) differs from the field order.
   * Callers must pass arguments in this order, as bind does.
   */
  public ItemOrderSimpleBinding(@NonNull ImageView image, @NonNull TextView firstText,
      @NonNull TextView secondText, @NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
    this.firstText = firstText;
    this.image = image;
    this.secondText = secondText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; the explicit addView below runs only when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_order_simple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderSimpleBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported below.
    int id;
    // Each step records its id first, so after a break id identifies the missing child. The checks
    // run in the order firstText, image, secondText.
    missingId: {
      id = R.id.simpleFirstText;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.simpleImage;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.simpleSecondText;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout.
      return new ItemOrderSimpleBinding(image, firstText, secondText, (ConstraintLayout) rootView);
    }
    // The message uses the resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
