/*
 * Inflates or wraps emoji_view_category, a layout whose root must itself be an ImageButton. bind
 * has no child lookups; it only null-checks and type-checks the root, then stores it for getRoot.
 */
package ru.obvirio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.obvirio.app.R;

public final class EmojiViewCategoryBinding implements ViewBinding {

    @NonNull
    public static EmojiViewCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EmojiViewCategoryBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching; when attachToParent is true, parent must be non-null for the
        // addView call.
        View root = inflater.inflate(R.layout.emoji_view_category, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EmojiViewCategoryBinding bind(@NonNull View rootView) {
        // A null root fails here with an NPE naming "rootView"; a root that is not an ImageButton
        // fails at the following cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // Checks the type of the root view.
        ImageButton root = (ImageButton) rootView;
        // Only the root is stored, because the layout has no required children.
        EmojiViewCategoryBinding binding = new EmojiViewCategoryBinding();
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
