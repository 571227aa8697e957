/*
 * Binds the fragment_account_sales_in_progress layout to nine typed view fields. inflate builds
 * the tree from the layout and passes it to bind. bind checks eleven ids in order and throws a
 * NullPointerException naming the first one missing; otherwise it builds the binding and records
 * the root for getRoot. The headerText view and the imageContainer view must exist but are not
 * kept, and the root must be a LinearLayout.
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

/**
 * The public fields are final and set once by the constructor; when the instance comes from bind,
 * they hold the views found under the ids listed there.
 */
public final class FragmentAccountSalesInProgressBinding implements ViewBinding {
  @NonNull
  public final EmptyScreenView emptyScreen;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView salesList;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final ImageView iconImage;

  /**
   * Only stores its arguments; root stays unset, so getRoot returns null unless the instance came
   * from bind.
   */
  public FragmentAccountSalesInProgressBinding(@NonNull EmptyScreenView emptyScreen,
      @NonNull ImageView badgeImage, @NonNull Button actionButton,
      @NonNull FrameLayout contentFrame, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView salesList, @NonNull TextView titleText,
      @NonNull TextView subtitleText, @NonNull ImageView iconImage) {
    this.emptyScreen = emptyScreen;
    this.badgeImage = badgeImage;
    this.actionButton = actionButton;
    this.contentFrame = contentFrame;
    this.progressBar = progressBar;
    this.salesList = salesList;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.iconImage = iconImage;
  }

  @NonNull
  public static FragmentAccountSalesInProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies layout params during inflation but receives the view only when attachToParent
   * is true; that case needs a non-null parent, or addView throws NullPointerException.
   */
  @NonNull
  public static FragmentAccountSalesInProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_account_sales_in_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional attach, so a missing id throws with the root already added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentAccountSalesInProgressBinding bind(@NonNull View rootView) {
    // Every required view must be present; the first missing id is reported below.
    int id;
    // A break leaves id holding the lookup that failed; for example, if headerText_0146 and
    // salesList are both absent, the message names headerText_0146, because it is checked first.
    missingId: {
      // Checked for presence only and not stored in the binding.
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

      id = R.id.actionButton_0751;
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.contentFrame_0753;
      FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      id = R.id.progressBar_0755;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.salesList;
      RecyclerView salesList = ViewBindings.findChildViewById(rootView, id);
      if (salesList == null) {
        break missingId;
      }

      id = R.id.titleText_0759;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.subtitleText_077f;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.iconImage_085f;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      // The result is cast to RelativeLayout on assignment, so a view of another type under
      // imageContainer throws ClassCastException; the view is kept only in this local and is not
      // passed on.
      id = R.id.imageContainer;
      RelativeLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException before the binding
      // is built.
      LinearLayout root = (LinearLayout) rootView;
      FragmentAccountSalesInProgressBinding binding = new FragmentAccountSalesInProgressBinding(emptyScreen, badgeImage, actionButton,
          contentFrame, progressBar, salesList, titleText, subtitleText, iconImage);
            // bind is the only place that sets root, which getRoot returns.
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
