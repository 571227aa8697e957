/*
 * Inflates the dialog_bottom_popularity layout, whose root must be a LinearLayout. It exposes that
 * root plus three required TextViews as public final fields. Both inflate overloads end in bind,
 * which finds the three views in order and builds the binding only when all are present. Otherwise
 * it throws a NullPointerException carrying the resource name of the first absent id.
 */
package ru.obvirio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.obvirio.app.R;

public final class DialogBottomPopularityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public final TextView firstText;

  public final TextView secondText;

  public final TextView thirdText;

  public DialogBottomPopularityBinding(@NonNull LinearLayout rootView, TextView firstText,
      TextView secondText, TextView thirdText) {
    this.rootView = rootView;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomPopularityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomPopularityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater only takes layout params from parent. Adding happens
    // below and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_bottom_popularity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomPopularityBinding bind(@NonNull View rootView) {
    // Reports the first required child view that is missing.
    int id;
    missingId: {
      TextView firstText = ViewBindings.findChildViewById(rootView, R.id.id_0109);
      if (firstText == null) {
        id = R.id.id_0109;
        break missingId;
      }

      // If firstText was found but this view is missing, the message names R.id.rejectSubtitle and
      // thirdText is not searched for.
      TextView secondText = ViewBindings.findChildViewById(rootView, R.id.rejectSubtitle);
      if (secondText == null) {
        id = R.id.rejectSubtitle;
        break missingId;
      }

      TextView thirdText = ViewBindings.findChildViewById(rootView, R.id.titleText_08bd);
      if (thirdText == null) {
        id = R.id.titleText_08bd;
        break missingId;
      }

      // All three fields share the TextView type, so the argument order here is what ties each
      // field to its lookup. Swapping two arguments would compile and silently swap which view
      // each field refers to.
      return new DialogBottomPopularityBinding((LinearLayout) rootView, firstText, secondText,
          thirdText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
