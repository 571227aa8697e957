/*
 * Wraps the item_publication_color layout, whose root is a ConstraintLayout that is private and
 * reached through getRoot. inflate builds the tree and passes its root to bind. bind requires
 * three children to exist with the expected types: colorImage, selectedColorImage and
 * colorTitleText. None of them is kept, so the binding holds only the root. The first missing id
 * is reported in the thrown exception.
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

public final class ItemPublicationColorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  public ItemPublicationColorBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPublicationColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPublicationColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the root; attachToParent alone decides whether addView runs.
    View root = inflater.inflate(R.layout.item_publication_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPublicationColorBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported below.
    int id;
    // Lookups run in the order colorImage, selectedColorImage, colorTitleText. After a break, id
    // holds the one that was not found.
    missingId: {
      id = R.id.colorImage;
      ImageView colorImage = ViewBindings.findChildViewById(rootView, id);
      if (colorImage == null) {
        break missingId;
      }

      id = R.id.selectedColorImage;
      ImageView selectedColorImage = ViewBindings.findChildViewById(rootView, id);
      if (selectedColorImage == null) {
        break missingId;
      }

      id = R.id.colorTitleText;
      // The local is named txtTitle but is found by the colorTitleText id; the assignment checks
      // that the view is a TextView.
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ItemPublicationColorBinding((ConstraintLayout) rootView);
    }
    // Turns the id that failed into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
