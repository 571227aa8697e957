/*
 * Wraps the recycler_item_city_selector_header layout, whose root is a single TextView. bind
 * rejects a null root, checks that the root is a TextView, and stores it for getRoot.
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

public final class RecyclerItemCitySelectorHeaderBinding implements ViewBinding {

    @NonNull
    public static RecyclerItemCitySelectorHeaderBinding bind(@NonNull View rootView) {
        // The null check fails with the message rootView before any cast or access.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // This cast is the whole layout check: no descendants are required, so any TextView root
        // passes.
        TextView title = (TextView) rootView;

        RecyclerItemCitySelectorHeaderBinding binding = new RecyclerItemCitySelectorHeaderBinding();
            binding.root = rootView;
            return binding;
    }

    @NonNull
    public static RecyclerItemCitySelectorHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecyclerItemCitySelectorHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is attached only through addView when attachToParent is true, so a null parent
        // is allowed only with false.
        View root = inflater.inflate(R.layout.recycler_item_city_selector_header, parent, false);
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
