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

/**
 * Binding for a ConstraintLayout-rooted item that keeps only the divider view.
 */
public final class CitySelectorCityRecyclerItemBinding implements ViewBinding {
  @NonNull
  public final View divider;

  public CitySelectorCityRecyclerItemBinding(@NonNull View divider) {
    this.divider = divider;
  }

  @NonNull
  public static CitySelectorCityRecyclerItemBinding bind(@NonNull View rootView) {
    TextView cityName;
    cityName = ViewBindings.findChildViewById(rootView, 2131362130);
    // cityName and textView6 must be present for bind to succeed, though neither ends up in the
    // binding.
    if (cityName == null) {
      String missingId = rootView.getResources().getResourceName(2131362130);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The view found under this ID becomes the divider field. It is typed as plain View, so any
    // view class matches.
    View divider7;
    divider7 = ViewBindings.findChildViewById(rootView, 2131362322);
    if (divider7 == null) {
      String missingId = rootView.getResources().getResourceName(2131362322);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    TextView textView6;
    textView6 = ViewBindings.findChildViewById(rootView, 2131363587);
    if (textView6 == null) {
      String missingId = rootView.getResources().getResourceName(2131363587);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Verifies the root view type.
    ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

    // The root is checked as ConstraintLayout above, but only divider7 is handed to the binding.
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
    // With attachToParent true and a null parent, addView throws after inflation has already
    // happened.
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
