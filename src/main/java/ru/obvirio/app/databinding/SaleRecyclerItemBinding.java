/*
 * Wraps the sale_recycler_item layout and, unlike most bindings here, exposes its checked views as
 * final public fields. inflate builds the tree and calls bind. bind looks up four descendants: a
 * View contentView_0212, TextViews id_074e and id_0760, and a RecyclerView id_074f. It passes
 * them, with the root cast to ConstraintLayout, to the constructor, and getRoot returns that root.
 */
package ru.obvirio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.obvirio.app.R;

public final class SaleRecyclerItemBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final View contentView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView subtitleText;

    /**
     * Parameter order differs from field order: contentView, titleText, subtitleText, rootView,
     * recyclerView. titleText and subtitleText share a type, so swapping them at a call compiles
     * but binds the wrong views.
     */
    public SaleRecyclerItemBinding(@NonNull View contentView, @NonNull TextView titleText,
            @NonNull TextView subtitleText, @NonNull ConstraintLayout rootView,
            @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.contentView = contentView;
        this.titleText = titleText;
        this.recyclerView = recyclerView;
        this.subtitleText = subtitleText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SaleRecyclerItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // contentView_0212 is fetched as a plain View, so any widget type passes. Only its
            // presence is checked.
            id = R.id.contentView_0212;
            View contentView = ViewBindings.findChildViewById(rootView, R.id.contentView_0212);
            if (contentView == null) {
                break missingId;
            }

            // Each step sets id before its lookup, so the first miss is the one reported. For
            // example, if id_074e and id_0760 are both absent, the message names id_074e.
            id = R.id.id_074e;
            TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, R.id.id_074e);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.id_074f;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.id_074f);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.id_0760;
            TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, R.id.id_0760);
            if (subtitleText == null) {
                break missingId;
            }

            // The arguments follow the constructor's order. The root is cast only after all four
            // lookups pass, so a non-ConstraintLayout root throws ClassCastException here.
            return new SaleRecyclerItemBinding(
                    contentView, titleText, subtitleText, (ConstraintLayout) rootView,
                    recyclerView);
        }
        // Reached only by break, with id naming the view that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static SaleRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SaleRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches. attachToParent true adds the root by hand and needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.sale_recycler_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
