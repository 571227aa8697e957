/*
 * Inflates or wraps emoji_adapter_item, whose root must itself be an EmojiImageView. No children
 * are looked up, so bind only null-checks and type-checks the root before storing it for getRoot.
 */
package ru.obvirio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.obvirio.app.R;
import ru.obvirio.app.core.presentation.emoji.EmojiImageView;

public final class EmojiAdapterItemBinding implements ViewBinding {

    @NonNull
    public static EmojiAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EmojiAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so parent only supplies layout parameters; parent must be
        // non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.emoji_adapter_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EmojiAdapterItemBinding bind(@NonNull View rootView) {
        // A null root fails at once with an NPE naming "rootView"; a root of another class then
        // fails at the cast below with ClassCastException.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // Checks the type of the root view.
        EmojiImageView root = (EmojiImageView) rootView;
        // Reaching this point means the root passed both checks, and it becomes the only state the
        // binding holds.
        EmojiAdapterItemBinding binding = new EmojiAdapterItemBinding();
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
