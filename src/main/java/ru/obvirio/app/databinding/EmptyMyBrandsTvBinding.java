/*
 * Inflates or wraps empty_my_brands_tv, whose root must be a TextView. bind looks up no children;
 * it rejects a null root, casts the root to TextView and stores it as the binding's only state.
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

public final class EmptyMyBrandsTvBinding implements ViewBinding {

    @NonNull
    public static EmptyMyBrandsTvBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EmptyMyBrandsTvBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout parameters; addView runs only for attachToParent, and then
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.empty_my_brands_tv, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EmptyMyBrandsTvBinding bind(@NonNull View rootView) {
        // The explicit check gives a null root an NPE naming "rootView"; a non-TextView root fails
        // at the cast with ClassCastException.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // Checks the type of the root view.
        TextView root = (TextView) rootView;
        // The binding holds only the root, which was checked above.
        EmptyMyBrandsTvBinding binding = new EmptyMyBrandsTvBinding();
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
