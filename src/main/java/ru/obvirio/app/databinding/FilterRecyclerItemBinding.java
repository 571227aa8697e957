/*
 * Inflates or wraps filter_recycler_item and confirms three required descendants under a
 * RelativeLayout root. bind checks an ImageView (id_02b5) and then two TextViews (id_02b6,
 * id_02b7) in that order, and throws an NPE naming the first one missing. The root is the only
 * state the binding keeps.
 */
package ru.obvirio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.obvirio.app.R;

public final class FilterRecyclerItemBinding implements ViewBinding {

    @NonNull
    public static FilterRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FilterRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout parameters; attaching happens below under attachToParent,
        // which needs a non-null parent.
        View root = inflater.inflate(R.layout.filter_recycler_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FilterRecyclerItemBinding bind(@NonNull View rootView) {
        // id tracks the ID being checked; if the ImageView and first TextView exist but id_02b7
        // does not, id ends as R.id.id_02b7.
        int id = R.id.id_02b5;
        // The cast on each result also checks the widget type, so a child of the wrong class
        // throws ClassCastException.
        if ((ImageView) ViewBindings.findChildViewById(rootView, R.id.id_02b5) != null) {
            id = R.id.id_02b6;
            if ((TextView) ViewBindings.findChildViewById(rootView, R.id.id_02b6) != null) {
                id = R.id.id_02b7;
                if ((TextView) ViewBindings.findChildViewById(rootView, R.id.id_02b7) != null) {
                    // Checks the type of the root view.
                    RelativeLayout root = (RelativeLayout) rootView;
                    // All three children exist and the root is a RelativeLayout, so the binding
                    // can be created.
                    FilterRecyclerItemBinding binding = new FilterRecyclerItemBinding();
            binding.root = rootView;
            return binding;
                }
            }
        }

        // Builds a message like "Missing required view with ID: package:id/id_02b7" from the
        // failing ID.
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
