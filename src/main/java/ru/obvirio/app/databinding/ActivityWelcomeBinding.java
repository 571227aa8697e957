/*
 * Binds the activity_welcome layout, which needs no child views: bind only checks the root for
 * null and for its type, then stores it for getRoot.
 */
package ru.obvirio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.obvirio.app.R;

public final class ActivityWelcomeBinding implements ViewBinding {
  @NonNull
  public static ActivityWelcomeBinding bind(@NonNull View rootView) {
        // With no child lookups there is no labeled block; a null root fails here with the message
        // rootView instead of on the cast below.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException unless the root is a FrameLayout.
        FrameLayout rootLayout = (FrameLayout) rootView;

        ActivityWelcomeBinding binding = new ActivityWelcomeBinding();
            binding.root = rootView;
            return binding;
    }

    @NonNull
    public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }


    @NonNull
    public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Layout params come from parent, but the root is attached only when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.activity_welcome, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

  public ActivityWelcomeBinding() {
  }

  private View root;

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
}
