/*
 * Wraps the item_publication_category layout, whose root is a FrameLayout. The binding exposes
 * only the root, which is private and reached through getRoot. inflate builds the tree and passes
 * its root to bind. bind requires a txtTitle child and throws if it is missing, but does not keep
 * that child.
 */
package ru.obvirio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.obvirio.app.R;

public final class ItemPublicationCategoryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  public ItemPublicationCategoryBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPublicationCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPublicationCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the root; the addView below runs only when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_publication_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPublicationCategoryBinding bind(@NonNull View rootView) {
    // Look up the required child; if it is missing, it is reported below.
    int id;
    // There is one lookup, so a break always reports txtTitle.
    missingId: {
      id = R.id.txtTitle;
      // Assigning to TextView checks the type, so a non-TextView under txtTitle throws
      // ClassCastException even though the reference is discarded.
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout.
      return new ItemPublicationCategoryBinding((FrameLayout) rootView);
    }
    // Builds the message from the resource name of txtTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
