/*
 * Wraps the views of one inflated layout. inflate creates the hierarchy, and bind requires nine
 * child ids to be present in a fixed order. The resulting binding keeps only the image view plus
 * the LinearLayout root. The root is not a constructor argument; bind writes it into the mutable
 * field right after construction.
 */
package ru.obvirio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.obvirio.app.R;

public final class FragmentSafeDealBinding implements ViewBinding {
  @NonNull
  public final ImageView dealImage;

  /**
   * Left unset by the constructor and written by bind, so getRoot returns the root only on
   * instances produced by bind or inflate.
   */
  private LinearLayout rootView;

  public FragmentSafeDealBinding(@NonNull ImageView dealImage) {
    this.dealImage = dealImage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSafeDealBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSafeDealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attachment so that bind receives the new view itself. When attachToParent
    // is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_safe_deal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSafeDealBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block to the throw below, with id still naming the
    // missing view. The four texts and four captions must exist but are not kept in the binding.
    missingId: {
      id = R.id.firstImage_00cd;
      ImageView dealImage = ViewBindings.findChildViewById(rootView, id);
      if (dealImage == null) {
        break missingId;
      }

      id = R.id.firstText_042c;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.secondText_042e;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.thirdText_0430;
      TextView thirdText = ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      id = R.id.fourthText_0432;
      TextView fourthText = ViewBindings.findChildViewById(rootView, id);
      if (fourthText == null) {
        break missingId;
      }

      id = R.id.firstCaption;
      TextView firstCaption = ViewBindings.findChildViewById(rootView, id);
      if (firstCaption == null) {
        break missingId;
      }

      id = R.id.secondCaption;
      TextView secondCaption = ViewBindings.findChildViewById(rootView, id);
      if (secondCaption == null) {
        break missingId;
      }

      id = R.id.thirdCaption;
      TextView thirdCaption = ViewBindings.findChildViewById(rootView, id);
      if (thirdCaption == null) {
        break missingId;
      }

      id = R.id.fourthCaption;
      TextView fourthCaption = ViewBindings.findChildViewById(rootView, id);
      if (fourthCaption == null) {
        break missingId;
      }

      // The cast comes after all nine lookups, so a root of another type passes the id checks and
      // then throws ClassCastException.
      LinearLayout rootLayout = (LinearLayout) rootView;

      FragmentSafeDealBinding binding = new FragmentSafeDealBinding(dealImage);
      binding.rootView = rootLayout;
      return binding;
    }
    // The message carries the full resource name of the first absent id in lookup order; later ids
    // are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
