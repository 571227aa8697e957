/*
 * Binds the fragment_account_sales_list layout to seven typed view fields. inflate builds the tree
 * from the layout and passes it to bind. bind checks ten ids in order and throws a
 * NullPointerException naming the first one missing; otherwise it builds the binding and records
 * the root for getRoot. The headerText view, the titleText view and the imageContainer view must
 * exist but are kept in no field, and the root must be a LinearLayout.
 */
package ru.obvirio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.obvirio.app.R;
import ru.obvirio.app.core.presentation.widget.EmptyScreenView;

public final class FragmentAccountSalesListBinding implements ViewBinding {
  @NonNull
  public final EmptyScreenView emptyScreen;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final RecyclerView salesList;

  @NonNull
  public final ImageView sideImage;

  /**
   * Only stores its arguments; root is not set here, so getRoot returns null unless the instance
   * came from bind.
   */
  public FragmentAccountSalesListBinding(@NonNull EmptyScreenView emptyScreen,
      @NonNull ImageView badgeImage, @NonNull FrameLayout contentFrame,
      @NonNull ProgressBar progressBar, @NonNull Button actionButton,
      @NonNull RecyclerView salesList, @NonNull ImageView sideImage) {
    this.emptyScreen = emptyScreen;
    this.badgeImage = badgeImage;
    this.contentFrame = contentFrame;
    this.progressBar = progressBar;
    this.actionButton = actionButton;
    this.salesList = salesList;
    this.sideImage = sideImage;
  }

  @NonNull
  public static FragmentAccountSalesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies layout params during inflation but receives the view only when attachToParent
   * is true, which needs a non-null parent, or addView throws NullPointerException.
   */
  @NonNull
  public static FragmentAccountSalesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_account_sales_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountSalesListBinding bind(@NonNull View rootView) {
    // Every required view must be present; the first missing id is reported below.
    int id;
    // Each step sets id before its lookup, so a break leaves the failing id in place, and the
    // first missing view in this order is the one reported.
    missingId: {
      // Checked for presence only; this view is not stored.
      id = R.id.headerText_0146;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.emptyScreen_024b;
      EmptyScreenView emptyScreen = ViewBindings.findChildViewById(rootView, id);
      if (emptyScreen == null) {
        break missingId;
      }

      id = R.id.badgeImage;
      ImageView badgeImage = ViewBindings.findChildViewById(rootView, id);
      if (badgeImage == null) {
        break missingId;
      }

      id = R.id.contentFrame_0752;
      FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      id = R.id.progressBar_0754;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.actionButton_0756;
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.salesList;
      RecyclerView salesList = ViewBindings.findChildViewById(rootView, id);
      if (salesList == null) {
        break missingId;
      }

      // The view under the photoImage id is exposed as the sideImage field.
      id = R.id.photoImage;
      ImageView sideImage = ViewBindings.findChildViewById(rootView, id);
      if (sideImage == null) {
        break missingId;
      }

      // Checked for presence only; no field holds this view.
      id = R.id.titleText_0759;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Cast to RelativeLayout on assignment, so a view of another type here throws
      // ClassCastException; the view is held only in this local.
      id = R.id.imageContainer;
      RelativeLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException before the binding
      // is built.
      LinearLayout root = (LinearLayout) rootView;
      FragmentAccountSalesListBinding binding = new FragmentAccountSalesListBinding(emptyScreen, badgeImage, contentFrame,
          progressBar, actionButton, salesList, sideImage);
            // bind is the only place that sets root, the value getRoot returns.
            binding.root = rootView;
            return binding;
    }
    // getResourceName gives the full package:type/entry name of the failing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private View root;

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
}
