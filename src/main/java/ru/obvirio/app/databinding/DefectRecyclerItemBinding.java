package ru.obvirio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binds the defect list item. Seven children are required but none is stored, so only the root is
 * exposed.
 */
public final class DefectRecyclerItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  public DefectRecyclerItemBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DefectRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DefectRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the item itself, not the parent. A given parent still
    // supplies the layout params.
    View root = inflater.inflate(2131558481, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DefectRecyclerItemBinding bind(@NonNull View rootView) {
    // Reports the first required child view that is missing.
    int id;
    // Children are checked in this order. The first one absent is named in the exception, and
    // later ones are not looked up.
    missingId: {
      EditText commentEditText = ViewBindings.findChildViewById(rootView, 2131362253);
      if (commentEditText == null) {
        id = 2131362253;
        break missingId;
      }

      ImageView chooseImageButton = ViewBindings.findChildViewById(rootView, 2131362254);
      if (chooseImageButton == null) {
        id = 2131362254;
        break missingId;
      }

      ConstraintLayout dialogViewContainer = ViewBindings.findChildViewById(rootView, 2131362255);
      if (dialogViewContainer == null) {
        id = 2131362255;
        break missingId;
      }

      TextView labelTextView = ViewBindings.findChildViewById(rootView, 2131362257);
      if (labelTextView == null) {
        id = 2131362257;
        break missingId;
      }

      TextView locationTextView = ViewBindings.findChildViewById(rootView, 2131362258);
      if (locationTextView == null) {
        id = 2131362258;
        break missingId;
      }

      TextView valueTextView = ViewBindings.findChildViewById(rootView, 2131362263);
      if (valueTextView == null) {
        id = 2131362263;
        break missingId;
      }

      ImageView wipeButton = ViewBindings.findChildViewById(rootView, 2131364111);
      if (wipeButton == null) {
        id = 2131364111;
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new DefectRecyclerItemBinding((ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
