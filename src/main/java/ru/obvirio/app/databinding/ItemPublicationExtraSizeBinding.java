/*
 * Inflates the item_publication_extra_size layout and confirms that five required children,
 * including a Guideline and a text input pair, are present before wrapping the ConstraintLayout
 * root. bind walks the ids in order and throws NullPointerException naming the first absent one.
 * The found views are only checked, not kept, so callers use getRoot() to reach them.
 */
package ru.obvirio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ru.obvirio.app.R;

public final class ItemPublicationExtraSizeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  public ItemPublicationExtraSizeBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPublicationExtraSizeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means inflation gives the root no parent layout parameters and does
    // not attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPublicationExtraSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_publication_extra_size, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPublicationExtraSizeBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order decides which id appears in the error: with etSize present but guideline
    // absent, id equals R.id.guideline at the break, and tvMessage, tvMessageEn and tvSize are not
    // searched.
    missingId: {
      id = R.id.etSize;
      TextInputEditText etSize = ViewBindings.findChildViewById(rootView, id);
      if (etSize == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvMessageEn;
      TextView tvMessageEn = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageEn == null) {
        break missingId;
      }

      id = R.id.tvSize;
      TextInputLayout tvSize = ViewBindings.findChildViewById(rootView, id);
      if (tvSize == null) {
        break missingId;
      }

      return new ItemPublicationExtraSizeBinding((ConstraintLayout) rootView);
    }
    // getResourceName turns the numeric id into its package:type/name form so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
