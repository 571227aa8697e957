/*
 * Binds the fragment_quality_control layout, a LinearLayout root, to four ImageViews and a
 * ProgressBar. inflate creates the tree and defers to bind, which requires eleven ids in order.
 * check1 to check5 become the fields, while txt_status_1 to txt_status_5 and secondCaption are
 * only checked for presence. The first missing id ends binding with a NullPointerException that
 * names it.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.obvirio.app.R;

public final class FragmentQualityControlBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * firstIcon and secondIcon hold check1 and check2; thirdIcon and fourthIcon hold check4 and
   * check5.
   */
  @NonNull
  public final ImageView firstIcon;

  @NonNull
  public final ImageView secondIcon;

  /**
   * Holds the ProgressBar with id check3, which comes between the icons in lookup order.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView thirdIcon;

  @NonNull
  public final ImageView fourthIcon;

  public FragmentQualityControlBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView firstIcon, @NonNull ImageView secondIcon, @NonNull ProgressBar progressBar,
      @NonNull ImageView thirdIcon, @NonNull ImageView fourthIcon) {
    this.rootView = rootView;
    this.firstIcon = firstIcon;
    this.secondIcon = secondIcon;
    this.progressBar = progressBar;
    this.thirdIcon = thirdIcon;
    this.fourthIcon = fourthIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQualityControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQualityControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The addView below does the attaching, so parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_quality_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQualityControlBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null lookup breaks out with id still set to the missing id, which the error path reports.
    missingId: {
      id = R.id.check1;
      ImageView check1 = ViewBindings.findChildViewById(rootView, id);
      if (check1 == null) {
        break missingId;
      }

      id = R.id.check2;
      ImageView check2 = ViewBindings.findChildViewById(rootView, id);
      if (check2 == null) {
        break missingId;
      }

      id = R.id.check3;
      ProgressBar check3 = ViewBindings.findChildViewById(rootView, id);
      if (check3 == null) {
        break missingId;
      }

      id = R.id.check4;
      ImageView check4 = ViewBindings.findChildViewById(rootView, id);
      if (check4 == null) {
        break missingId;
      }

      id = R.id.check5;
      ImageView check5 = ViewBindings.findChildViewById(rootView, id);
      if (check5 == null) {
        break missingId;
      }

      id = R.id.txt_status_1;
      TextView txtStatus1 = ViewBindings.findChildViewById(rootView, id);
      if (txtStatus1 == null) {
        break missingId;
      }

      id = R.id.txt_status_2;
      TextView txtStatus2 = ViewBindings.findChildViewById(rootView, id);
      if (txtStatus2 == null) {
        break missingId;
      }

      id = R.id.txt_status_3;
      TextView txtStatus3 = ViewBindings.findChildViewById(rootView, id);
      if (txtStatus3 == null) {
        break missingId;
      }

      id = R.id.txt_status_4;
      TextView txtStatus4 = ViewBindings.findChildViewById(rootView, id);
      if (txtStatus4 == null) {
        break missingId;
      }

      id = R.id.txt_status_5;
      TextView txtStatus5 = ViewBindings.findChildViewById(rootView, id);
      if (txtStatus5 == null) {
        break missingId;
      }

      // The local txtStatus6 holds secondCaption. It is looked up last and, like the five status
      // texts, is dropped after the check.
      id = R.id.secondCaption;
      TextView txtStatus6 = ViewBindings.findChildViewById(rootView, id);
      if (txtStatus6 == null) {
        break missingId;
      }

      // The check views are passed in id order, check1 to check5. The cast to LinearLayout throws
      // a ClassCastException for another root type.
      return new FragmentQualityControlBinding((LinearLayout) rootView, check1, check2, check3,
          check4, check5);
    }
    // The integer id becomes its resource name, for example one ending in id/check3, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
