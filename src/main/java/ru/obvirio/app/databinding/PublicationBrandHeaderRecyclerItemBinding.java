/*
 * Wraps the publication_brand_header_recycler_item layout, whose root is itself a TextView. bind
 * does no child lookups; it only checks for null and checks the root type before keeping the root
 * for getRoot.
 */
package ru.obvirio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.obvirio.app.R;

public final class PublicationBrandHeaderRecyclerItemBinding implements ViewBinding {

    @NonNull
    public static PublicationBrandHeaderRecyclerItemBinding bind(@NonNull View rootView) {
        // The explicit null check gives an exception message naming rootView instead of a bare
        // failure at the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Fails with ClassCastException unless the layout root is a TextView. This is the only
        // structural check bind makes.
        TextView header = (TextView) rootView;

        PublicationBrandHeaderRecyclerItemBinding binding = new PublicationBrandHeaderRecyclerItemBinding();
            binding.root = rootView;
            return binding;
    }

    @NonNull
    public static PublicationBrandHeaderRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PublicationBrandHeaderRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here. It is added to only when attachToParent is
        // true, which then requires a non-null parent.
        View root = inflater.inflate(R.layout.publication_brand_header_recycler_item, parent, false);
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
