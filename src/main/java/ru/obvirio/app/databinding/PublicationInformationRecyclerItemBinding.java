/*
 * Wraps the publication_information_recycler_item layout. inflate builds the tree and hands the
 * root to bind. bind requires an ImageView id_06bb and TextViews id_06bc and id_06bd under a
 * ConstraintLayout root, then keeps only the root for getRoot.
 */
package ru.obvirio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.obvirio.app.R;

public final class PublicationInformationRecyclerItemBinding implements ViewBinding {

    @NonNull
    public static PublicationInformationRecyclerItemBinding bind(@NonNull View rootView) {
        int id;
        // Checks run id_06bb, id_06bc, then id_06bd, with id updated before each. For example, if
        // only id_06bd is missing, the first two pass and the message names id_06bd.
        missingId: {
            id = R.id.id_06bb;
            ImageView childIcon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.id_06bb);

            if (childIcon == null) {
                break missingId;
            }

            id = R.id.id_06bc;
            // id_06bc and id_06bd are both TextViews, so swapping them in the layout would still
            // pass these checks.
            TextView childTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.id_06bc);

            if (childTitle == null) {
                break missingId;
            }

            id = R.id.id_06bd;
            TextView childValue = (TextView) ViewBindings.findChildViewById(rootView, R.id.id_06bd);

            if (childValue == null) {
                break missingId;
            }

            // Throws ClassCastException unless the root is a ConstraintLayout. The cast is only a
            // type check.
            ConstraintLayout root = (ConstraintLayout) rootView;

            PublicationInformationRecyclerItemBinding binding = new PublicationInformationRecyclerItemBinding();
            binding.root = rootView;
            return binding;
        }
        // Reached only after a break, with id set to the failing lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static PublicationInformationRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PublicationInformationRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is never attached during inflation, only by addView when attachToParent is
        // true, which needs a non-null parent.
        View root = inflater.inflate(R.layout.publication_information_recycler_item, parent, false);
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
