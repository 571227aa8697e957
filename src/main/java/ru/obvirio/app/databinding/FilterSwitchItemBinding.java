/*
 * Inflates or wraps filter_switch_item and checks for a Switch (switchView) and a TextView
 * (id_02b9) under a ConstraintLayout root. bind checks them in order and records the current ID in
 * id, so a failure names it. The binding stores only the root.
 */
package ru.obvirio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.obvirio.app.R;

public final class FilterSwitchItemBinding implements ViewBinding {

    @NonNull
    public static FilterSwitchItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FilterSwitchItemBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is not attached during inflation; attachToParent controls addView and then
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.filter_switch_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FilterSwitchItemBinding bind(@NonNull View rootView) {
        // id holds switchView until that lookup succeeds, then id_02b9; whichever it holds at
        // failure is reported.
        int id = R.id.switchView;
        if ((Switch) ViewBindings.findChildViewById(rootView, R.id.switchView) != null) {
            id = R.id.id_02b9;
            if ((TextView) ViewBindings.findChildViewById(rootView, R.id.id_02b9) != null) {
                // Checks the type of the root view.
                ConstraintLayout root = (ConstraintLayout) rootView;
                // Both children were found and the root cast succeeded.
                FilterSwitchItemBinding binding = new FilterSwitchItemBinding();
            binding.root = rootView;
            return binding;
            }
        }

        // The readable resource name replaces the raw integer in the message.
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
