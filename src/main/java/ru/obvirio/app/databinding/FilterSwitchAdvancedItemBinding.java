/*
 * Inflates or wraps filter_switch_advanced_item and checks for a Switch (switchView) and a
 * TextView (id_02b9) under a ConstraintLayout root. inflate hands the new view to bind, which
 * checks the two IDs in order, records the one being checked in id, and throws an NPE naming it if
 * a lookup returns null. Only the root is kept.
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

public final class FilterSwitchAdvancedItemBinding implements ViewBinding {

    @NonNull
    public static FilterSwitchAdvancedItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FilterSwitchAdvancedItemBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout parameters; when attachToParent is true, parent must be
        // non-null for addView.
        View root = inflater.inflate(R.layout.filter_switch_advanced_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FilterSwitchAdvancedItemBinding bind(@NonNull View rootView) {
        // If switchView is present but id_02b9 is not, id is R.id.id_02b9 when the error is built.
        int id = R.id.switchView;
        // The Switch cast also checks the child's type; any other class throws ClassCastException.
        if ((Switch) ViewBindings.findChildViewById(rootView, R.id.switchView) != null) {
            id = R.id.id_02b9;
            if ((TextView) ViewBindings.findChildViewById(rootView, R.id.id_02b9) != null) {
                // Checks the type of the root view.
                ConstraintLayout root = (ConstraintLayout) rootView;
                // Both children exist and the root is a ConstraintLayout, so the binding can be
                // built.
                FilterSwitchAdvancedItemBinding binding = new FilterSwitchAdvancedItemBinding();
            binding.root = rootView;
            return binding;
            }
        }

        // The resource name makes the exception text show the readable ID.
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
