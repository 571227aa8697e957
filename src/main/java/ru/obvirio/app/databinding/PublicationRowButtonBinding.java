/*
 * Binds the publication_row_button layout by inflating it straight into a required parent and then
 * treating that parent as the binding's root. bind needs only a TextView id_06dd somewhere below
 * the given view.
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

public final class PublicationRowButtonBinding implements ViewBinding {

    @NonNull
    public final View rootView;

    public PublicationRowButtonBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public  View getRoot() {
        return rootView;
    }

    @NonNull
    public static PublicationRowButtonBinding bind(@NonNull View rootView) {
        // The lookup searches below rootView, so id_06dd must be a descendant of the view passed
        // in.
        TextView title = (TextView) ViewBindings.findChildViewById(rootView, R.id.id_06dd);
        if (title == null) {
            String missingId = rootView.getResources().getResourceName(R.id.id_06dd);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new PublicationRowButtonBinding(rootView);
    }

    @NonNull
    public static PublicationRowButtonBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // Rejects a null parent before inflating, because inflation attaches its content to parent
        // and bind then searches there.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate with a non-null parent attaches the inflated content to parent.
        // The following bind therefore looks in parent, and parent becomes the root.
        inflater.inflate(R.layout.publication_row_button, parent);
        return bind(parent);
    }
}
