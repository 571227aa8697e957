/*
 * Gives typed access to the views of R.layout.fragment_tds, whose fields include a WebView for
 * content and a progress bar. Both inflate overloads build the tree and hand its root to bind,
 * which looks up each required child in a fixed order and passes ten of them to the constructor.
 * The toolbar_08ce and actionText views must exist but are not stored. Any missing child makes
 * bind throw a NullPointerException naming its id. The root is stored separately by bind and
 * returned by getRoot.
 */
package ru.obvirio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.obvirio.app.R;

public final class FragmentTdsBinding implements ViewBinding {
    @NonNull
    public final ImageView backImage;

    @NonNull
    public final TextView titleText;

    /**
     * Filled from the child with id rootLayout_0715, not from the inflated top-level view.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView shareImage;

    @NonNull
    public final TextView dateText;

    @NonNull
    public final TextView authorText;

    @NonNull
    public final ProgressBar loadingProgress;

    @NonNull
    public final WebView contentWebView;

    @NonNull
    public final View divider;

    /**
     * Filled in bind from the view with id counterText_08d6.
     */
    @NonNull
    public final TextView footerText;

    /**
     * Stores each argument in its matching field; root stays unset until bind assigns it.
     */
    public FragmentTdsBinding(@NonNull ImageView backImage, @NonNull TextView titleText, @NonNull ConstraintLayout rootLayout,
            @NonNull ImageView shareImage, @NonNull TextView dateText, @NonNull TextView authorText,
            @NonNull ProgressBar loadingProgress, @NonNull WebView contentWebView, @NonNull View divider,
            @NonNull TextView footerText) {
        this.backImage = backImage;
        this.titleText = titleText;
        this.rootLayout = rootLayout;
        this.shareImage = shareImage;
        this.dateText = dateText;
        this.authorText = authorText;
        this.loadingProgress = loadingProgress;
        this.contentWebView = contentWebView;
        this.divider = divider;
        this.footerText = footerText;
    }

    @NonNull
    public static FragmentTdsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent supplies layout params to the inflated root, and addView attaches it only when
     * attachToParent is true, which needs a non-null parent.
     */
    @NonNull
    public static FragmentTdsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_tds, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTdsBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn and reports the first one that is missing.
        int id;
        // A failed lookup breaks out of this block with id still set to that lookup's id, skipping
        // construction and going straight to the error path.
        missingId: {
            id = R.id.backImage;
            ImageView backImage = ViewBindings.findChildViewById(rootView, id);
            if (backImage == null) {
                break missingId;
            }

            id = R.id.titleText_0191;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.rootLayout_0715;
            ConstraintLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
            if (rootLayout == null) {
                break missingId;
            }

            id = R.id.shareImage_0716;
            ImageView shareImage = ViewBindings.findChildViewById(rootView, id);
            if (shareImage == null) {
                break missingId;
            }

            id = R.id.dateText_0717;
            TextView dateText = ViewBindings.findChildViewById(rootView, id);
            if (dateText == null) {
                break missingId;
            }

            id = R.id.authorText;
            TextView authorText = ViewBindings.findChildViewById(rootView, id);
            if (authorText == null) {
                break missingId;
            }

            id = R.id.loadingProgress_088b;
            ProgressBar loadingProgress = ViewBindings.findChildViewById(rootView, id);
            if (loadingProgress == null) {
                break missingId;
            }

            id = R.id.contentWebView;
            WebView contentWebView = ViewBindings.findChildViewById(rootView, id);
            if (contentWebView == null) {
                break missingId;
            }

            // The generic lookup casts to the assigned type, so this layout needs a
            // ConstraintLayout under toolbar_08ce; the web view binding expects a FrameLayout
            // under the same id in its own layout.
            id = R.id.toolbar_08ce;
            ConstraintLayout headerContainer = ViewBindings.findChildViewById(rootView, id);
            if (headerContainer == null) {
                break missingId;
            }

            id = R.id.divider_08cf;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.counterText_08d6;
            TextView footerText = ViewBindings.findChildViewById(rootView, id);
            if (footerText == null) {
                break missingId;
            }

            // actionText must be present for bind to succeed, though the constructor takes no
            // parameter for it.
            id = R.id.actionText;
            TextView source = ViewBindings.findChildViewById(rootView, id);
            if (source == null) {
                break missingId;
            }

            // Throws ClassCastException unless the inflated root is a LinearLayout.
            LinearLayout root = (LinearLayout) rootView;
            FragmentTdsBinding binding = new FragmentTdsBinding(backImage, titleText, rootLayout, shareImage, dateText,
                    authorText, loadingProgress, contentWebView, divider, footerText);
            // Set after construction because the constructor has no root parameter.
            binding.root = rootView;
            return binding;
        }
        // The message carries the package:type/entry name of the id that failed, for example one
        // ending in id/actionText.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

  private View root;

  @Override
  @NonNull
  public View getRoot() {
    // Returns the view given to bind, which is written only by bind.
    return root;
  }
}
