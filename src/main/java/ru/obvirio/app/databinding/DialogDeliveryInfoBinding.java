/*
 * Inflates a LinearLayout-rooted dialog layout. In bind it requires a TextView, an ImageView, a
 * ProgressBar and a nested ConstraintLayout among its descendants, checked in that order, before
 * wrapping the root. Both inflate overloads end in bind. The first missing view aborts with a
 * NullPointerException carrying its resource name. The binding stores only the root.
 */
package ru.obvirio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.obvirio.app.R;

public final class DialogDeliveryInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  public DialogDeliveryInfoBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeliveryInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeliveryInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; when attachToParent is true it must be non-null for
    // addView.
    View root = inflater.inflate(2131558504, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeliveryInfoBinding bind(@NonNull View rootView) {
    // Reports the first required child view that is missing.
    int id;
    missingId: {
      TextView messageTextView = ViewBindings.findChildViewById(rootView, R.id.emptyText_01f8);
      if (messageTextView == null) {
        id = R.id.emptyText_01f8;
        break missingId;
      }

      // Here the view under R.id.id_0448 must be an ImageView. DialogDeliveryInfoCartBinding looks
      // up the same id as a VideoView, so a layout that satisfies one binding at this id fails the
      // other with a ClassCastException.
      ImageView playerControlImageView = ViewBindings.findChildViewById(rootView, R.id.id_0448);
      if (playerControlImageView == null) {
        id = R.id.id_0448;
        break missingId;
      }

      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, R.id.id_044c);
      if (progressBar == null) {
        id = R.id.id_044c;
        break missingId;
      }

      // Despite the local name, this is a ConstraintLayout nested below the LinearLayout root.
      // findChildViewById does not match the root itself.
      ConstraintLayout rootLayout = ViewBindings.findChildViewById(rootView, R.id.id_044d);
      if (rootLayout == null) {
        id = R.id.id_044d;
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout.
      return new DialogDeliveryInfoBinding((LinearLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
