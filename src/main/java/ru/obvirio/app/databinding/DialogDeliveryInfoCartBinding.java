package ru.obvirio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binds the cart delivery info dialog. It requires the same IDs as DialogDeliveryInfoBinding and
 * keeps only the root.
 */
public final class DialogDeliveryInfoCartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  public DialogDeliveryInfoCartBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeliveryInfoCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeliveryInfoCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131558505, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeliveryInfoCartBinding bind(@NonNull View rootView) {
    // Reports the first required child view that is missing.
    int id;
    missingId: {
      TextView messageTextView = ViewBindings.findChildViewById(rootView, 2131362296);
      if (messageTextView == null) {
        id = 2131362296;
        break missingId;
      }

      // This ID must be a VideoView in this layout, while the non-cart dialog expects an ImageView
      // under it. A mismatch throws ClassCastException on assignment.
      VideoView playerControlImageView = ViewBindings.findChildViewById(rootView, 2131362888);
      if (playerControlImageView == null) {
        id = 2131362888;
        break missingId;
      }

      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, 2131362892);
      if (progressBar == null) {
        id = 2131362892;
        break missingId;
      }

      ConstraintLayout rootLayout = ViewBindings.findChildViewById(rootView, 2131362893);
      if (rootLayout == null) {
        id = 2131362893;
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new DialogDeliveryInfoCartBinding((LinearLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
