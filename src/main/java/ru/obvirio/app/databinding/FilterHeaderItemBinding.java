/*
 * Inflates or wraps filter_header_item, whose root must be a TextView. bind has no child lookups;
 * it rejects a null root, casts it to TextView and stores it for getRoot.
 */
package ru.obvirio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.obvirio.app.R;

public final class FilterHeaderItemBinding implements ViewBinding {

    @NonNull
    public static FilterHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FilterHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching; addView runs only when attachToParent is true, and then
        // parent must be non-null.
        View root = inflater.inflate(R.layout.filter_header_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FilterHeaderItemBinding bind(@NonNull View rootView) {
        // A null root fails with an NPE naming "rootView"; a non-TextView root fails at the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // Checks the type of the root view.
        TextView root = (TextView) rootView;
        // Only the checked root is stored.
        FilterHeaderItemBinding binding = new FilterHeaderItemBinding();
            binding.root = rootView;
            return binding;
    }

  private View root;

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
}
