/*
 * Inflates or wraps empty_user_card, whose root must be a TextView. bind does no child lookups; it
 * rejects a null root, casts it to TextView and stores it for getRoot.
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

public final class EmptyUserCardBinding implements ViewBinding {

    @NonNull
    public static EmptyUserCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EmptyUserCardBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is not attached during inflation; attachToParent decides whether addView runs,
        // and then parent must be non-null.
        View root = inflater.inflate(R.layout.empty_user_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EmptyUserCardBinding bind(@NonNull View rootView) {
        // A null root produces an NPE naming "rootView"; a root of another class fails at the
        // TextView cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // Checks the type of the root view.
        TextView root = (TextView) rootView;
        // The root, once checked, is the only state kept.
        EmptyUserCardBinding binding = new EmptyUserCardBinding();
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
