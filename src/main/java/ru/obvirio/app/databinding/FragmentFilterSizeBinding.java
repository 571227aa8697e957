/*
 * Binds R.layout.fragment_filter_size to three public views: a close button, a reset text and the
 * size RecyclerView. bind checks five ids in order and throws NullPointerException with the name
 * of the first one absent; the toolbar and text view it also checks are not kept.
 */
package ru.obvirio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.obvirio.app.R;

public final class FragmentFilterSizeBinding implements ViewBinding {
  @NonNull
  public final AppCompatImageView closeButton;

  @NonNull
  public final TextView resetText;

  @NonNull
  public final RecyclerView sizeList;

  /**
   * Keeps only the three views it is given; unlike the price and seller bindings, there are no
   * frame, progress or title fields here.
   */
  public FragmentFilterSizeBinding(@NonNull AppCompatImageView closeButton,
      @NonNull TextView resetText, @NonNull RecyclerView sizeList) {
    this.closeButton = closeButton;
    this.resetText = resetText;
    this.sizeList = sizeList;
  }

  @NonNull
  public static FragmentFilterSizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFilterSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root, which bind needs as its
    // search root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_filter_size, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFilterSizeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.closeButton_00ce;
      AppCompatImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.resetText_0157;
      TextView resetText = ViewBindings.findChildViewById(rootView, id);
      if (resetText == null) {
        break missingId;
      }

      id = R.id.toolbar_02cf;
      FrameLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.textView_02d5;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.sizeList;
      RecyclerView sizeList = ViewBindings.findChildViewById(rootView, id);
      if (sizeList == null) {
        break missingId;
      }

      // The root must be a LinearLayout; it is not kept.
      LinearLayout layoutRoot = (LinearLayout) rootView;
      // All five ids have resolved by this point, and the cast above has passed too, so a root of
      // another type has already failed with ClassCastException before any binding exists.
      FragmentFilterSizeBinding binding = new FragmentFilterSizeBinding(closeButton, resetText, sizeList);
            binding.root = rootView;
            return binding;
    }
    // id names the view that failed; for example, a layout without the list reports the resource
    // name of R.id.sizeList.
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
