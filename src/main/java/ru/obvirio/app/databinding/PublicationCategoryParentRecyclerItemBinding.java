/*
 * Wraps the publication_category_parent_recycler_item layout. inflate inflates and calls bind.
 * bind requires an AppCompatImageView id_06b6 and a TextView id_06b7 below the root, and a
 * RelativeLayout root. Only the root is stored, and getRoot returns it.
 */
package ru.obvirio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.obvirio.app.R;

public final class PublicationCategoryParentRecyclerItemBinding implements ViewBinding {

    @NonNull
    public static PublicationCategoryParentRecyclerItemBinding bind(@NonNull View rootView) {
        int id;
        // The two lookups run in order and each records its ID first, so the exception names
        // whichever was missed first: id_06b6 if both are absent, id_06b7 if only the second is.
        missingId: {
            id = R.id.id_06b6;
            // A view with this ID must be an AppCompatImageView or a subclass of it. A plain
            // ImageView would fail the cast.
            AppCompatImageView arrow = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.id_06b6);

            if (arrow == null) {
                break missingId;
            }

            id = R.id.id_06b7;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, R.id.id_06b7);

            if (title == null) {
                break missingId;
            }

            // The cast checks that the layout root is a RelativeLayout and throws
            // ClassCastException otherwise.
            RelativeLayout root = (RelativeLayout) rootView;

            PublicationCategoryParentRecyclerItemBinding binding = new PublicationCategoryParentRecyclerItemBinding();
            binding.root = rootView;
            return binding;
        }
        // The numeric id becomes its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static PublicationCategoryParentRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PublicationCategoryParentRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent alone decides whether the root joins parent. parent must be non-null when
        // it is true.
        View root = inflater.inflate(R.layout.publication_category_parent_recycler_item, parent, false);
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
