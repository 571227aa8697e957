/*
 * Binds the fragment_account_publications layout to seven typed view fields. inflate builds the
 * tree from the layout and passes it to bind. bind checks eight ids in order and throws a
 * NullPointerException naming the first one missing; otherwise it builds the binding and records
 * the root for getRoot. The root must be a LinearLayout, and one of the checked views must be
 * present even though no field keeps it.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.obvirio.app.R;
import ru.obvirio.app.core.presentation.widget.EmptyScreenView;

public final class FragmentAccountPublicationsBinding implements ViewBinding {
  @NonNull
  public final ImageView placeholderImage;

  @NonNull
  public final EmptyScreenView emptyView;

  @NonNull
  public final FrameLayout errorFl;

  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final RecyclerView itemsList;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final TextView titleText;

  /**
   * Only stores its arguments; root stays unset, so getRoot returns null unless the instance came
   * from bind.
   */
  public FragmentAccountPublicationsBinding(@NonNull ImageView placeholderImage,
      @NonNull EmptyScreenView emptyView, @NonNull FrameLayout errorFl,
      @NonNull ProgressBar pb, @NonNull RecyclerView itemsList,
      @NonNull Button actionButton, @NonNull TextView titleText) {
    this.placeholderImage = placeholderImage;
    this.emptyView = emptyView;
    this.errorFl = errorFl;
    this.pb = pb;
    this.itemsList = itemsList;
    this.actionButton = actionButton;
    this.titleText = titleText;
  }

  @NonNull
  public static FragmentAccountPublicationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies layout params during inflation but is added to only when attachToParent is
   * true; in that case parent must be non-null, or addView throws NullPointerException.
   */
  @NonNull
  public static FragmentAccountPublicationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_account_publications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountPublicationsBinding bind(@NonNull View rootView) {
    // Every required view must be present; the first missing id is reported below.
    int id;
    // Any failed lookup breaks out of the block with id still holding the failing id, so the order
    // of the steps below decides which id is reported when several views are missing.
    missingId: {
      // The view under the closeButton_00ce id is exposed as the placeholderImage field.
      id = R.id.closeButton_00ce;
      ImageView placeholderImage = ViewBindings.findChildViewById(rootView, id);
      if (placeholderImage == null) {
        break missingId;
      }

      id = R.id.emptyScreen_024b;
      EmptyScreenView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.frameLayout_0256;
      FrameLayout errorFl = ViewBindings.findChildViewById(rootView, id);
      if (errorFl == null) {
        break missingId;
      }

      // This view must exist for bind to succeed, but it is not passed to the constructor, so no
      // field holds it.
      id = R.id.placeholderImage2;
      ImageView placeholderImage2 = ViewBindings.findChildViewById(rootView, id);
      if (placeholderImage2 == null) {
        break missingId;
      }

      id = R.id.progressBar_065e;
      ProgressBar pb = ViewBindings.findChildViewById(rootView, id);
      if (pb == null) {
        break missingId;
      }

      id = R.id.itemsList_06fd;
      RecyclerView itemsList = ViewBindings.findChildViewById(rootView, id);
      if (itemsList == null) {
        break missingId;
      }

      id = R.id.actionButton_0719;
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.titleText_08df;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException before the binding is built.
      LinearLayout root = (LinearLayout) rootView;
      FragmentAccountPublicationsBinding binding = new FragmentAccountPublicationsBinding(placeholderImage, emptyView, errorFl,
          pb, itemsList, actionButton, titleText);
            // bind is the only place that sets root, which getRoot returns.
            binding.root = rootView;
            return binding;
    }
    // Reached only through a break; getResourceName gives the full package:type/entry name of the
    // id that failed.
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
