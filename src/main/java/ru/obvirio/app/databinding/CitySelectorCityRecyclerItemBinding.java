/*
 * Binds a city list item whose root must be a ConstraintLayout containing two TextViews and a
 * View. bind checks all three ids in order, checks the root type, and builds a binding that
 * exposes the View found under contentView_0212 as the public divider field. The root is kept
 * separately for getRoot.
 */
package ru.obvirio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.obvirio.app.R;

public final class CitySelectorCityRecyclerItemBinding implements ViewBinding {
  @NonNull
  public final View divider;

  /**
   * Sets only divider; root is left for bind to assign, so a binding made with this constructor
   * alone returns null from getRoot.
   */
  public CitySelectorCityRecyclerItemBinding(@NonNull View divider) {
    this.divider = divider;
  }

  @NonNull
  public static CitySelectorCityRecyclerItemBinding bind(@NonNull View rootView) {
    TextView cityName;
    cityName = ViewBindings.findChildViewById(rootView, R.id.id_0152);
    if (cityName == null) {
      String missingId = rootView.getResources().getResourceName(R.id.id_0152);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    View divider7;
    // The view stored as divider comes from this id, contentView_0212, so changing this lookup
    // changes what the divider field refers to.
    divider7 = ViewBindings.findChildViewById(rootView, R.id.contentView_0212);
    if (divider7 == null) {
      String missingId = rootView.getResources().getResourceName(R.id.contentView_0212);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    TextView textView6;
    textView6 = ViewBindings.findChildViewById(rootView, R.id.id_0703);
    if (textView6 == null) {
      String missingId = rootView.getResources().getResourceName(R.id.id_0703);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Verifies the root view type.
    ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

    // Only divider7 reaches the binding; cityName and textView6 must exist for binding to succeed
    // but are reachable only through the root.
    CitySelectorCityRecyclerItemBinding binding = new CitySelectorCityRecyclerItemBinding(divider7);
            binding.root = rootView;
            return binding;
  }

  @NonNull
  public static CitySelectorCityRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
  }

  @NonNull
  public static CitySelectorCityRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131558468, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  private View root;

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
}
