/*
 * Wraps the popular_brand_recycler_item layout. inflate builds the views and hands the root to
 * bind. bind requires four descendant views, id_0454 and id_0456 as TextViews, id_0455 as an
 * ImageView and id_0457 as a LinearLayout, and requires a RelativeLayout root. It then stores only
 * that root, which getRoot returns.
 */
package ru.obvirio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.obvirio.app.R;

public final class PopularBrandRecyclerItemBinding implements ViewBinding {

    @NonNull
    public static PopularBrandRecyclerItemBinding bind(@NonNull View rootView) {
        int id;
        // Views are checked in a fixed order, and id is updated before each lookup. If several are
        // absent, only the first is reported: with id_0455 and id_0457 both missing, the message
        // names id_0455.
        missingId: {
            id = R.id.id_0454;
            TextView brand = (TextView) ViewBindings.findChildViewById(rootView, R.id.id_0454);

            if (brand == null) {
                break missingId;
            }

            id = R.id.id_0455;
            ImageView logo = (ImageView) ViewBindings.findChildViewById(rootView, R.id.id_0455);

            if (logo == null) {
                break missingId;
            }

            id = R.id.id_0456;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, R.id.id_0456);

            if (title == null) {
                break missingId;
            }

            id = R.id.id_0457;
            LinearLayout workerInfo = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.id_0457);

            if (workerInfo == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout root is not a RelativeLayout. The cast acts
            // only as a type check, since the result is dropped.
            RelativeLayout root = (RelativeLayout) rootView;

            PopularBrandRecyclerItemBinding binding = new PopularBrandRecyclerItemBinding();
            binding.root = rootView;
            return binding;
        }
        // Reached only through a break, so id always holds an ID whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static PopularBrandRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopularBrandRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The three-argument inflate never lets the inflater attach, so adding to parent happens
        // once, here, and only when asked. parent must be non-null if attachToParent is true.
        View root = inflater.inflate(R.layout.popular_brand_recycler_item, parent, false);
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
