/*
 * Binds the seller-filter layout R.layout.fragment_filter_seller: inflate creates the tree and
 * hands its root to bind, which resolves eight children by id and keeps six of them, including a
 * RecyclerView, as public fields. A missing child stops bind with a NullPointerException carrying
 * that child's resource name; otherwise the returned binding also reports the inflated root
 * through getRoot.
 */
package ru.obvirio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.obvirio.app.R;

public final class FragmentFilterSellerBinding implements ViewBinding {
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final AppCompatImageView closeButton;

  @NonNull
  public final TextView resetText;

  @NonNull
  public final RecyclerView sellerList;

  public FragmentFilterSellerBinding(@NonNull FrameLayout frameLayout,
      @NonNull ProgressBar progressBar, @NonNull TextView titleText,
      @NonNull AppCompatImageView closeButton, @NonNull TextView resetText,
      @NonNull RecyclerView sellerList) {
    this.frameLayout = frameLayout;
    this.progressBar = progressBar;
    this.titleText = titleText;
    this.closeButton = closeButton;
    this.resetText = resetText;
    this.sellerList = sellerList;
  }

  @NonNull
  public static FragmentFilterSellerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFilterSellerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the inflated view itself rather than the parent;
    // the parent only shapes the root's layout params.
    View root = inflater.inflate(R.layout.fragment_filter_seller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFilterSellerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.frameLayout_00ba;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.progressBar_00bb;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.titleText_00bc;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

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

      // toolbar and textView must be present but are discarded once found.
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

      // The sellerList field is filled from the view with id sizeList, so the layout must declare
      // its list under that id for bind to succeed.
      id = R.id.sizeList;
      RecyclerView sellerList = ViewBindings.findChildViewById(rootView, id);
      if (sellerList == null) {
        break missingId;
      }

      // The root must be a LinearLayout; it is not kept.
      LinearLayout layoutRoot = (LinearLayout) rootView;
      // Built only after all eight lookups succeeded, which keeps the @NonNull fields non-null;
      // root is set right after because the constructor has no parameter for it.
      FragmentFilterSellerBinding binding = new FragmentFilterSellerBinding(frameLayout, progressBar, titleText, closeButton,
          resetText, sellerList);
            binding.root = rootView;
            return binding;
    }
    // Reached only through a break; id is the first id in lookup order that had no matching view,
    // resolved to its full resource name for the message.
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
