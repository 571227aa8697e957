/*
 * Wraps the publication_brand_recycler_item layout. inflate builds the views and passes the root
 * to bind. bind requires an ImageView id_06b4 and a TextView id_06b5 below the root, and requires
 * a FrameLayout root. It keeps only the root, which getRoot returns.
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

public final class PublicationBrandRecyclerItemBinding implements ViewBinding {

    @NonNull
    public static PublicationBrandRecyclerItemBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so a break carries the failing ID out of the block. For
        // example, a layout lacking id_06b4 reports id_06b4 even if id_06b5 is also absent,
        // because checking stops at the first miss.
        missingId: {
            id = R.id.id_06b4;
            ImageView logo = (ImageView) ViewBindings.findChildViewById(rootView, R.id.id_06b4);

            if (logo == null) {
                break missingId;
            }

            id = R.id.id_06b5;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, R.id.id_06b5);

            if (title == null) {
                break missingId;
            }

            // The FrameLayout cast checks the root type; the cast value is not used further.
            FrameLayout root = (FrameLayout) rootView;

            PublicationBrandRecyclerItemBinding binding = new PublicationBrandRecyclerItemBinding();
            binding.root = rootView;
            return binding;
        }
        // Only reachable by break, so id is the ID of a view that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static PublicationBrandRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PublicationBrandRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches to parent here. A true attachToParent adds the root afterwards
        // and needs a non-null parent.
        View root = inflater.inflate(R.layout.publication_brand_recycler_item, parent, false);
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
