/*
 * Gives typed access to the views of the subscribe layout,
 * R.layout.fragment_subscribe_instagram_obvirio. Both inflate overloads build the tree and hand
 * its root to bind, which checks every required child id in a fixed order. Several of the required
 * children, such as the six ivBg views, are checked but not passed to the constructor. Only the
 * ten stored views become public fields, and the root is set by bind and returned by getRoot. A
 * missing child ends bind with a NullPointerException that names its id.
 */
package ru.obvirio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.obvirio.app.R;

/**
 * The fields cover only part of the views bind requires, so a layout must contain more ids than
 * this class exposes.
 */
public final class FragmentSubscribeInstagramObvirioBinding implements ViewBinding {
    @NonNull public final ImageView logoImage;

    @NonNull public final ImageView iconImage;

    @NonNull public final TextView titleText;

    @NonNull public final TextView descriptionText;

    @NonNull public final TextView subtitleText;

    @NonNull public final LinearLayout buttonLayout;

    @NonNull public final TextView ctaText;

    @NonNull public final ImageView closeImage;

    @NonNull public final TextView hintText;

    @NonNull public final TextView footerText;

    /**
     * Stores each argument in the field of the same name with no checks; root is left for bind to
     * set.
     */
    public FragmentSubscribeInstagramObvirioBinding(@NonNull ImageView logoImage,
            @NonNull ImageView iconImage, @NonNull TextView titleText, @NonNull TextView descriptionText,
            @NonNull TextView subtitleText, @NonNull LinearLayout buttonLayout, @NonNull TextView ctaText,
            @NonNull ImageView closeImage, @NonNull TextView hintText, @NonNull TextView footerText) {
        this.logoImage = logoImage;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
        this.subtitleText = subtitleText;
        this.buttonLayout = buttonLayout;
        this.ctaText = ctaText;
        this.closeImage = closeImage;
        this.hintText = hintText;
        this.footerText = footerText;
    }

    /**
     * Inflates without a parent, so the root has no container layout params and is not attached.
     */
    @NonNull
    public static FragmentSubscribeInstagramObvirioBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With a parent the root's layout params are built for it, and it is attached only through the
     * addView below; attachToParent true therefore needs a non-null parent.
     */
    @NonNull
    public static FragmentSubscribeInstagramObvirioBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_subscribe_instagram_obvirio, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * findChildViewById searches the descendants of rootView and returns null for an id it cannot
     * find; id always holds the id being tried, so the error path knows which view failed.
     */
    @NonNull
    public static FragmentSubscribeInstagramObvirioBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn and reports the first one that is missing.
        int id;
        // Any failed lookup breaks out of this block with id still set. For example, if ivBg3 is
        // missing, control leaves after its check, and the message names ivBg3.
        missingId: {
            id = R.id.logoImage_0162;
            ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
            if (logoImage == null) {
                break missingId;
            }

            // ivBg1 through ivBg6 must all be present for bind to succeed, although none of them
            // is stored in a field.
            id = R.id.ivBg1;
            ImageView ivBg1 = ViewBindings.findChildViewById(rootView, id);
            if (ivBg1 == null) {
                break missingId;
            }

            id = R.id.ivBg2;
            ImageView ivBg2 = ViewBindings.findChildViewById(rootView, id);
            if (ivBg2 == null) {
                break missingId;
            }

            id = R.id.ivBg3;
            ImageView ivBg3 = ViewBindings.findChildViewById(rootView, id);
            if (ivBg3 == null) {
                break missingId;
            }

            id = R.id.ivBg4;
            ImageView ivBg4 = ViewBindings.findChildViewById(rootView, id);
            if (ivBg4 == null) {
                break missingId;
            }

            id = R.id.ivBg5;
            ImageView ivBg5 = ViewBindings.findChildViewById(rootView, id);
            if (ivBg5 == null) {
                break missingId;
            }

            id = R.id.ivBg6;
            ImageView ivBg6 = ViewBindings.findChildViewById(rootView, id);
            if (ivBg6 == null) {
                break missingId;
            }

            // Required as well, though the constructor takes no header layout.
            id = R.id.headerLayout_044a;
            LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
            if (headerLayout == null) {
                break missingId;
            }

            id = R.id.iconImage_0459;
            ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
            if (iconImage == null) {
                break missingId;
            }

            id = R.id.titleText_045a;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.descriptionText_045b;
            TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
            if (descriptionText == null) {
                break missingId;
            }

            id = R.id.subtitleText_0595;
            TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = R.id.buttonLayout;
            LinearLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
            if (buttonLayout == null) {
                break missingId;
            }

            id = R.id.ctaText;
            TextView ctaText = ViewBindings.findChildViewById(rootView, id);
            if (ctaText == null) {
                break missingId;
            }

            // ctaArrowText is required, but only ctaText is stored.
            id = R.id.ctaArrowText;
            TextView ctaArrowText = ViewBindings.findChildViewById(rootView, id);
            if (ctaArrowText == null) {
                break missingId;
            }

            id = R.id.closeImage_06a4;
            ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
            if (closeImage == null) {
                break missingId;
            }

            id = R.id.hintText_0855;
            TextView hintText = ViewBindings.findChildViewById(rootView, id);
            if (hintText == null) {
                break missingId;
            }

            id = R.id.footerText_0858;
            TextView footerText = ViewBindings.findChildViewById(rootView, id);
            if (footerText == null) {
                break missingId;
            }

            // tvRegistrator is the last check; once it passes, every lookup in the block has found
            // its view.
            id = R.id.tvRegistrator;
            TextView tvRegistrator = ViewBindings.findChildViewById(rootView, id);
            if (tvRegistrator == null) {
                break missingId;
            }

            // Throws ClassCastException unless the inflated root is a FrameLayout.
            FrameLayout root = (FrameLayout) rootView;
            // Positional arguments must follow the constructor's parameter order, starting with
            // logoImage and ending with footerText.
            FragmentSubscribeInstagramObvirioBinding binding = new FragmentSubscribeInstagramObvirioBinding(logoImage, iconImage, titleText,
                    descriptionText, subtitleText, buttonLayout, ctaText, closeImage, hintText, footerText);
            // root is assigned here rather than in the constructor, which has no parameter for it.
            binding.root = rootView;
            return binding;
        }
        // getResourceName yields a package:type/entry string, for example one ending in id/ivBg3.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

  /**
   * Written only by bind, after construction.
   */
  private View root;

  /**
   * Returns the view passed to bind, which is the inflated root when reached through inflate.
   */
  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
}
