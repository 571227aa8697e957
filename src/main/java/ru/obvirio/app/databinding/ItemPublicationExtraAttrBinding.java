/*
 * Wraps the item_publication_extra_attr layout and exposes one child, contentView, next to a
 * private ConstraintLayout root reached through getRoot. inflate builds the tree and hands its
 * root to bind. bind requires contentView, attrTitleText and txtSwitch to exist. It keeps only
 * contentView and throws if any of the three is missing.
 */
package ru.obvirio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.obvirio.app.R;

public final class ItemPublicationExtraAttrBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any view class under the contentView id is accepted.
   */
  @NonNull
  public final View contentView;

  public ItemPublicationExtraAttrBinding(@NonNull ConstraintLayout rootView,
      @NonNull View contentView) {
    this.rootView = rootView;
    this.contentView = contentView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPublicationExtraAttrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPublicationExtraAttrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the root; the explicit addView below runs only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_publication_extra_attr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPublicationExtraAttrBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported below.
    int id;
    // The order is contentView, attrTitleText, txtSwitch. A break leaves id naming the first one
    // absent.
    missingId: {
      id = R.id.contentView;
      View contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.attrTitleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.txtSwitch;
      // The assignment requires an android.widget.Switch under txtSwitch, or ClassCastException is
      // thrown, even though the reference is not kept.
      Switch txtSwitch = ViewBindings.findChildViewById(rootView, id);
      if (txtSwitch == null) {
        break missingId;
      }

      // Only the root and contentView are stored; the title and switch were checked for presence
      // alone.
      return new ItemPublicationExtraAttrBinding((ConstraintLayout) rootView, contentView);
    }
    // The message names the missing child by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
