/*
 * Inflates a layout whose root must be a ConstraintLayout, checks that one required ImageView is
 * present, and wraps the root. Both inflate overloads end in bind, so the check runs on every
 * inflation path, and bind can also be called on a view inflated elsewhere. The binding keeps only
 * the root, which getRoot returns typed as a ConstraintLayout.
 */
package ru.obvirio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.obvirio.app.R;

public final class DefectPreviewRecyclerItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  public DefectPreviewRecyclerItemBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DefectPreviewRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DefectPreviewRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, and
    // attaching is done by hand just below. So when attachToParent is true, parent must be
    // non-null.
    View root = inflater.inflate(2131558480, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DefectPreviewRecyclerItemBinding bind(@NonNull View rootView) {
    // Reports the first required child view that is missing.
    int id;
    missingId: {
      ImageView swatchImageView = ViewBindings.findChildViewById(rootView, R.id.id_01d0);
      if (swatchImageView == null) {
        id = R.id.id_01d0;
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout; any other root class fails
      // here with a ClassCastException rather than the missing-view message.
      return new DefectPreviewRecyclerItemBinding((ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
