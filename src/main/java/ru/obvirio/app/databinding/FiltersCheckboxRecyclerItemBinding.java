/*
 * Inflates or wraps filters_checkbox_recycler_item and confirms three required descendants under a
 * FrameLayout root. bind checks an ImageView (id_0148), a TextView (id_02bc) and another ImageView
 * (id_02d6) in that order. It updates id before each lookup so the NPE names the first missing
 * view, and it stores only the root.
 */
package ru.obvirio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.obvirio.app.R;

public final class FiltersCheckboxRecyclerItemBinding implements ViewBinding {

    @NonNull
    public static FiltersCheckboxRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FiltersCheckboxRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout parameters; addView runs only for attachToParent, and then
        // parent must be non-null.
        View root = inflater.inflate(R.layout.filters_checkbox_recycler_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FiltersCheckboxRecyclerItemBinding bind(@NonNull View rootView) {
        // If id_0148 and id_02bc are found but id_02d6 is not, id is R.id.id_02d6 when the chain
        // exits.
        int id = R.id.id_0148;
        // Each cast checks the widget type as well, so a child of the wrong class throws
        // ClassCastException instead of counting as missing.
        if ((ImageView) ViewBindings.findChildViewById(rootView, R.id.id_0148) != null) {
            id = R.id.id_02bc;
            if ((TextView) ViewBindings.findChildViewById(rootView, R.id.id_02bc) != null) {
                id = R.id.id_02d6;
                if ((ImageView) ViewBindings.findChildViewById(rootView, R.id.id_02d6) != null) {
                    // Checks the type of the root view.
                    FrameLayout root = (FrameLayout) rootView;
                    // All three children exist and the root is a FrameLayout, so the binding can
                    // be created.
                    FiltersCheckboxRecyclerItemBinding binding = new FiltersCheckboxRecyclerItemBinding();
            binding.root = rootView;
            return binding;
                }
            }
        }

        // Turns the failing ID into its "package:id/name" form for the exception message.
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
