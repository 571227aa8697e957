/*
 * Inflates or wraps the emoji_dialog layout and verifies it before returning a binding that holds
 * only the root. bind checks two required descendants in order, a UsableEmojiView and then a
 * RecyclerView, and requires the root to be a ConstraintLayout. A failed lookup throws an NPE
 * naming the first missing ID.
 */
package ru.obvirio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.obvirio.app.R;
import ru.obvirio.app.core.presentation.emoji.UsableEmojiView;

public final class EmojiDialogBinding implements ViewBinding {

    @NonNull
    public static EmojiDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EmojiDialogBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout parameters here; attaching happens below, and only when
        // attachToParent is true, which then requires a non-null parent.
        View root = inflater.inflate(R.layout.emoji_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EmojiDialogBinding bind(@NonNull View rootView) {
        // id follows the check in progress; if id_0237 is found but id_083a is not, id is
        // R.id.id_083a when the error is built.
        int id = R.id.id_0237;
        if ((UsableEmojiView) ViewBindings.findChildViewById(rootView, R.id.id_0237) != null) {
            id = R.id.id_083a;
            if ((RecyclerView) ViewBindings.findChildViewById(rootView, R.id.id_083a) != null) {
                // Checks the type of the root view.
                ConstraintLayout root = (ConstraintLayout) rootView;
                // Both children exist and the root cast succeeded, so the binding can hold the
                // root.
                EmojiDialogBinding binding = new EmojiDialogBinding();
            binding.root = rootView;
            return binding;
            }
        }

        // The resource name makes the exception message show the readable ID, not the raw integer.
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
