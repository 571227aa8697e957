/*
 * Binds the row_button layout by inflating it into a required parent and then binding that parent.
 * bind needs only a TextView id_0725 below the given view, and the view passed in becomes the
 * root.
 */
package ru.obvirio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.obvirio.app.R;

public final class RowButtonBinding implements ViewBinding {

    @NonNull
    public final View rootView;

    public RowButtonBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static RowButtonBinding bind(@NonNull View rootView) {
        // The search looks below rootView, so id_0725 must be a descendant of the view given to
        // bind.
        TextView title = (TextView) ViewBindings.findChildViewById(rootView, R.id.id_0725);
        if (title == null) {
            String missingId = rootView.getResources().getResourceName(R.id.id_0725);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new RowButtonBinding(rootView);
    }

    @NonNull
    public static RowButtonBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        if (parent == null) {
            // A null parent is rejected up front, because the content is inflated into parent and
            // then looked up there.
            throw new NullPointerException("parent");
        }
        // With a non-null parent, this inflate call attaches the content to parent, so
        // bind(parent) finds id_0725 among parent's descendants.
        inflater.inflate(R.layout.row_button, parent);
        return bind(parent);
    }
}
