/*
 * Wraps the publication_photo_pair_item layout. Unlike most bindings here, it keeps the root in a
 * final public field set by a public constructor. inflate builds the tree and calls bind. bind
 * requires eight descendants: TextViews id_025e and id_06c8, AppCompatImageViews id_06c3, id_06c4
 * and id_06c5, ProgressBars id_06c6 and id_06c7, and an ImageView id_06c9. Only when all eight
 * exist does it construct the binding around the root cast to LinearLayout.
 */
package ru.obvirio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.obvirio.app.R;

public final class PublicationPhotoPairItemBinding implements ViewBinding {

    /**
     * This field is typed LinearLayout, so getRoot returns a LinearLayout without a cast.
     */
    @NonNull
    public final LinearLayout rootView;

    /**
     * Does no checks of its own. A binding built here directly skips the child checks that bind
     * makes.
     */
    public PublicationPhotoPairItemBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PublicationPhotoPairItemBinding bind(@NonNull View rootView) {
        int id;
        // Eight lookups run in a fixed order, each setting id first, and the first null stops the
        // rest. For example, if id_06c6 and id_06c9 are both missing, the five earlier views pass
        // and the message names id_06c6.
        missingId: {
            id = R.id.id_025e;
            TextView counter = (TextView) ViewBindings.findChildViewById(rootView, R.id.id_025e);

            if (counter == null) {
                break missingId;
            }

            id = R.id.id_06c3;
            // id_06c3, id_06c4 and id_06c5 must each be an AppCompatImageView or a subclass, while
            // id_06c9 only needs to be an ImageView.
            AppCompatImageView photo = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.id_06c3);

            if (photo == null) {
                break missingId;
            }

            id = R.id.id_06c4;
            AppCompatImageView photoPreview = (AppCompatImageView) ViewBindings.findChildViewById(rootView,
                    R.id.id_06c4);

            if (photoPreview == null) {
                break missingId;
            }

            id = R.id.id_06c5;
            AppCompatImageView photoThumbnail = (AppCompatImageView) ViewBindings.findChildViewById(rootView,
                    R.id.id_06c5);

            if (photoThumbnail == null) {
                break missingId;
            }

            id = R.id.id_06c6;
            // Both ProgressBar IDs must be present even though only one may be shown at a time.
            // Removing either from the layout makes bind throw.
            ProgressBar thumbnailProgress = (ProgressBar) ViewBindings.findChildViewById(rootView, R.id.id_06c6);

            if (thumbnailProgress == null) {
                break missingId;
            }

            id = R.id.id_06c7;
            ProgressBar thumbnailProgressLarge = (ProgressBar) ViewBindings.findChildViewById(rootView, R.id.id_06c7);

            if (thumbnailProgressLarge == null) {
                break missingId;
            }

            id = R.id.id_06c8;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, R.id.id_06c8);

            if (title == null) {
                break missingId;
            }

            id = R.id.id_06c9;
            ImageView zoom = (ImageView) ViewBindings.findChildViewById(rootView, R.id.id_06c9);

            if (zoom == null) {
                break missingId;
            }

            // The root is cast only after every child check passes. A root that is not a
            // LinearLayout therefore fails with ClassCastException, not the missing-view
            // exception.
            return new PublicationPhotoPairItemBinding((LinearLayout) rootView);
        }
        // getResourceName turns the failing id into its readable resource name for the exception
        // text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static PublicationPhotoPairItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PublicationPhotoPairItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params during inflation. The root is added to parent
        // separately, and only when attachToParent is true, which needs a non-null parent.
        View root = inflater.inflate(R.layout.publication_photo_pair_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
