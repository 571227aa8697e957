/*
 * Binds the price-filter layout R.layout.fragment_filter_price to typed view references. inflate
 * builds the view tree and passes its root to bind. bind resolves fifteen ids in a fixed order and
 * keeps ten of the found views as public fields, with the root available through getRoot. bind
 * either returns a fully populated binding or throws NullPointerException naming the first id it
 * could not find, and the instance holds no other state.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.crystal.crystalrangeseekbar.widgets.CrystalRangeSeekbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import ru.obvirio.app.R;

public final class FragmentFilterPriceBinding implements ViewBinding {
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
  public final TextInputEditText maxPriceInput;

  @NonNull
  public final MaterialTextView maxPriceLabel;

  @NonNull
  public final CrystalRangeSeekbar priceRangeSeekbar;

  @NonNull
  public final TextInputEditText minPriceInput;

  @NonNull
  public final MaterialTextView minPriceLabel;

  /**
   * Stores the views exactly as passed, with no lookup or null check of its own; the root is not a
   * parameter and is set separately by bind.
   */
  public FragmentFilterPriceBinding(@NonNull FrameLayout frameLayout,
      @NonNull ProgressBar progressBar, @NonNull TextView titleText,
      @NonNull AppCompatImageView closeButton, @NonNull TextView resetText,
      @NonNull TextInputEditText maxPriceInput, @NonNull MaterialTextView maxPriceLabel,
      @NonNull CrystalRangeSeekbar priceRangeSeekbar, @NonNull TextInputEditText minPriceInput,
      @NonNull MaterialTextView minPriceLabel) {
    this.frameLayout = frameLayout;
    this.progressBar = progressBar;
    this.titleText = titleText;
    this.closeButton = closeButton;
    this.resetText = resetText;
    this.maxPriceInput = maxPriceInput;
    this.maxPriceLabel = maxPriceLabel;
    this.priceRangeSeekbar = priceRangeSeekbar;
    this.minPriceInput = minPriceInput;
    this.minPriceLabel = minPriceLabel;
  }

  @NonNull
  public static FragmentFilterPriceBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent: the root gets no parent-derived layout params and is
    // attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFilterPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed but attachToRoot is false, so LayoutInflater uses the parent only to
    // build matching layout params and returns the inflated view itself rather than the parent,
    // which is the view bind must search.
    View root = inflater.inflate(R.layout.fragment_filter_price, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so the caller must then supply a non-null
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFilterPriceBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its id before searching, so when a break leaves this block, id still holds
    // the id of the view that was missing; lookups run top to bottom and stop at the first miss.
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

      // toolbar, toolbarContent, textView, maxPriceLayout, priceText and minPriceLayout must exist
      // but are not stored in the binding; removing any of them from the layout makes bind throw.
      id = R.id.toolbar_02cf;
      FrameLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarContent;
      ConstraintLayout toolbarContent = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContent == null) {
        break missingId;
      }

      id = R.id.textView_02d5;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.maxPriceInput;
      TextInputEditText maxPriceInput = ViewBindings.findChildViewById(rootView, id);
      if (maxPriceInput == null) {
        break missingId;
      }

      id = R.id.maxPriceLabel;
      MaterialTextView maxPriceLabel = ViewBindings.findChildViewById(rootView, id);
      if (maxPriceLabel == null) {
        break missingId;
      }

      id = R.id.maxPriceLayout;
      TextInputLayout maxPriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (maxPriceLayout == null) {
        break missingId;
      }

      id = R.id.priceText_0689;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.priceRangeSeekbar;
      CrystalRangeSeekbar priceRangeSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (priceRangeSeekbar == null) {
        break missingId;
      }

      id = R.id.minPriceInput;
      TextInputEditText minPriceInput = ViewBindings.findChildViewById(rootView, id);
      if (minPriceInput == null) {
        break missingId;
      }

      id = R.id.minPriceLabel;
      MaterialTextView minPriceLabel = ViewBindings.findChildViewById(rootView, id);
      if (minPriceLabel == null) {
        break missingId;
      }

      id = R.id.minPriceLayout;
      TextInputLayout minPriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (minPriceLayout == null) {
        break missingId;
      }

      // The root must be a LinearLayout; it is not kept.
      LinearLayout layoutRoot = (LinearLayout) rootView;
      // The binding is built only after every lookup returned non-null, which is what backs the
      // @NonNull fields; root is assigned right after because the constructor has no slot for it.
      FragmentFilterPriceBinding binding = new FragmentFilterPriceBinding(frameLayout, progressBar, titleText, closeButton,
          resetText, maxPriceInput, maxPriceLabel, priceRangeSeekbar, minPriceInput,
          minPriceLabel);
            binding.root = rootView;
            return binding;
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message; for
    // example, a layout lacking the range seekbar fails with the name of R.id.priceRangeSeekbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private View root;

  @Override
  @NonNull
  public View getRoot() {
    // Returns the view that bind received, which is the inflated layout root, not the parent it
    // may have been added to.
    return root;
  }
}
