/*
 * Inflates a ConstraintLayout-rooted item layout and, in bind, requires seven child views to be
 * present before wrapping the root. The one-argument inflate delegates with no parent and no
 * attaching. The three-argument form inflates, optionally adds the root to the parent, then calls
 * bind. Lookups run in a fixed order, and the first miss aborts with a NullPointerException that
 * carries the resource name of its id. The binding stores only the root.
 */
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

import ru.obvirio.app.R;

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
    // A null parent gives the root no parent-derived layout params, and passing false keeps the
    // null parent from being dereferenced by addView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DefectRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the inflater only uses parent for layout params; when
    // attachToParent is true the manual addView below needs a non-null parent.
    View root = inflater.inflate(2131558481, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DefectRecyclerItemBinding bind(@NonNull View rootView) {
    // Reports the first required child view that is missing.
    int id;
    // Each failed lookup records its id and breaks out of this labeled block straight to the
    // shared error path. Reaching the return inside means all seven views were found.
    missingId: {
      EditText commentEditText = ViewBindings.findChildViewById(rootView, R.id.id_01cd);
      if (commentEditText == null) {
        id = R.id.id_01cd;
        break missingId;
      }

      ImageView chooseImageButton = ViewBindings.findChildViewById(rootView, R.id.id_01ce);
      if (chooseImageButton == null) {
        id = R.id.id_01ce;
        break missingId;
      }

      ConstraintLayout dialogViewContainer = ViewBindings.findChildViewById(rootView, R.id.id_01cf);
      if (dialogViewContainer == null) {
        id = R.id.id_01cf;
        break missingId;
      }

      TextView labelTextView = ViewBindings.findChildViewById(rootView, R.id.id_01d1);
      if (labelTextView == null) {
        id = R.id.id_01d1;
        break missingId;
      }

      TextView locationTextView = ViewBindings.findChildViewById(rootView, R.id.id_01d2);
      if (locationTextView == null) {
        id = R.id.id_01d2;
        break missingId;
      }

      // Example: if the five earlier lookups succeed and this one fails, id becomes R.id.button2
      // and the exception names it. The wipe button lookup after it is skipped, even if that view
      // is missing too.
      TextView valueTextView = ViewBindings.findChildViewById(rootView, R.id.button2);
      if (valueTextView == null) {
        id = R.id.button2;
        break missingId;
      }

      ImageView wipeButton = ViewBindings.findChildViewById(rootView, R.id.id_090f);
      if (wipeButton == null) {
        id = R.id.id_090f;
        break missingId;
      }

      // The cast assumes a ConstraintLayout root; another root type throws ClassCastException here
      // instead of the missing-view error.
      return new DefectRecyclerItemBinding((ConstraintLayout) rootView);
    }
    // getResourceName turns the id into a package:type/entry string for the message. An id these
    // resources do not know would make this call throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
