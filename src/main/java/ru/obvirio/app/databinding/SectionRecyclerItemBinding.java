/*
 * Wraps the section_recycler_item layout. inflate builds the views and passes the root to bind.
 * bind requires a TextView id_07a2 under a LinearLayout root, then stores only that root for
 * getRoot.
 */
package ru.obvirio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.obvirio.app.R;

public final class SectionRecyclerItemBinding implements ViewBinding {

    @NonNull
    public static SectionRecyclerItemBinding bind(@NonNull View rootView) {
        int id;
        // With a single lookup, id can only ever hold id_07a2 when the break runs. The labelled
        // block keeps the same failure path used by the other bindings.
        missingId: {
            id = R.id.id_07a2;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, R.id.id_07a2);

            if (title == null) {
                break missingId;
            }

            // The cast checks that the root is a LinearLayout and throws ClassCastException
            // otherwise. The local is not used further.
            LinearLayout root = (LinearLayout) rootView;

            SectionRecyclerItemBinding binding = new SectionRecyclerItemBinding();
            binding.root = rootView;
            return binding;
        }
        // getResourceName turns id into its readable name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static SectionRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SectionRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params while inflating. It is added to only when
        // attachToParent is true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.section_recycler_item, parent, false);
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
