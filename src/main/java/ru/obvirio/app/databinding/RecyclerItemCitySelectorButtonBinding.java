/*
 * Wraps the recycler_item_city_selector_button layout, whose root is a single TextView. bind
 * checks only that the root is non-null and is a TextView, then keeps it for getRoot.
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

public final class RecyclerItemCitySelectorButtonBinding implements ViewBinding {

    @NonNull
    public static RecyclerItemCitySelectorButtonBinding bind(@NonNull View rootView) {
        // Gives a NullPointerException with the message rootView before the cast is reached.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // No children are looked up. The only structural rule is that the layout root is a
        // TextView, and ClassCastException follows otherwise.
        TextView button = (TextView) rootView;

        RecyclerItemCitySelectorButtonBinding binding = new RecyclerItemCitySelectorButtonBinding();
            binding.root = rootView;
            return binding;
    }

    @NonNull
    public static RecyclerItemCitySelectorButtonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecyclerItemCitySelectorButtonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only lends layout params during inflation. addView runs only for attachToParent
        // true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.recycler_item_city_selector_button, parent, false);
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
