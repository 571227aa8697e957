/*
 * Wraps the popular_brand_rv_block layout. inflate builds the tree and delegates to bind, which
 * requires five descendants: TextViews id_0677 and id_067a, a RecyclerView id_0678, a LinearLayout
 * id_0679 and a Button id_0857. bind also requires a LinearLayout root. Only the root is kept, and
 * getRoot returns it.
 */
package ru.obvirio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.obvirio.app.R;

public final class PopularBrandRvBlockBinding implements ViewBinding {

    @NonNull
    public static PopularBrandRvBlockBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block makes the checks stop at the first missing view. id always names the
        // lookup that just failed, so the exception after the block reports exactly one ID.
        missingId: {
            id = R.id.id_0677;
            TextView emptyCaption = (TextView) ViewBindings.findChildViewById(rootView, R.id.id_0677);

            if (emptyCaption == null) {
                break missingId;
            }

            id = R.id.id_0678;
            // Each cast matches the widget type expected in the layout. A view with the right ID
            // but a different class fails here with ClassCastException rather than the
            // missing-view exception.
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.id_0678);

            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.id_0679;
            LinearLayout recyclerViewHolder = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.id_0679);

            if (recyclerViewHolder == null) {
                break missingId;
            }

            id = R.id.id_067a;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, R.id.id_067a);

            if (title == null) {
                break missingId;
            }

            // id_0857 is checked last. If all other views exist but this one does not, the message
            // names id_0857.
            id = R.id.id_0857;
            Button viewAll = (Button) ViewBindings.findChildViewById(rootView, R.id.id_0857);

            if (viewAll == null) {
                break missingId;
            }

            // Casting the root checks that it is a LinearLayout. ClassCastException follows if the
            // layout root changes type.
            LinearLayout root = (LinearLayout) rootView;

            PopularBrandRvBlockBinding binding = new PopularBrandRvBlockBinding();
            binding.root = rootView;
            return binding;
        }
        // Turns the numeric id into its resource name so the failure is readable without looking
        // the number up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static PopularBrandRvBlockBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopularBrandRvBlockBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches here, which keeps attachToParent as the only switch. The
        // overload without a parent passes null and false, so it never reaches parent.addView.
        View root = inflater.inflate(R.layout.popular_brand_rv_block, parent, false);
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
