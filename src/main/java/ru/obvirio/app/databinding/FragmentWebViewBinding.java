/*
 * Gives typed access to five views of R.layout.fragment_web_view, among them a WebView, a progress
 * bar and a title. Both inflate overloads build the tree and pass its root to bind. bind requires
 * nine children, including a RecyclerView, a header text, an image container and a toolbar, but
 * hands only five to the constructor. A missing child makes bind throw a NullPointerException
 * naming its id, and getRoot returns the root that bind stores.
 */
package ru.obvirio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.obvirio.app.R;

/**
 * Exposes fewer views than bind requires, so the layout must still contain every id checked there.
 */
public final class FragmentWebViewBinding implements ViewBinding {
    @NonNull public final ImageView headerImage;

    @NonNull public final ProgressBar loadingProgress;

    @NonNull public final ImageView refreshImage;

    @NonNull public final TextView titleText;

    @NonNull public final WebView webView;

    /**
     * Copies each argument into its field; root is set by bind afterwards.
     */
    public FragmentWebViewBinding(@NonNull ImageView headerImage,
            @NonNull ProgressBar loadingProgress, @NonNull ImageView refreshImage, @NonNull TextView titleText,
            @NonNull WebView webView) {
        this.headerImage = headerImage;
        this.loadingProgress = loadingProgress;
        this.refreshImage = refreshImage;
        this.titleText = titleText;
        this.webView = webView;
    }

    @NonNull
    public static FragmentWebViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent is used only for layout params during inflation; the root is attached solely through
     * addView, so attachToParent true needs a non-null parent.
     */
    @NonNull
    public static FragmentWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_web_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentWebViewBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn and reports the first one that is missing.
        int id;
        missingId: {
            // headerImage is filled from firstImage_00cd, and a failed lookup breaks out with id
            // still set to that id.
            id = R.id.firstImage_00cd;
            ImageView headerImage = ViewBindings.findChildViewById(rootView, id);
            if (headerImage == null) {
                break missingId;
            }

            id = R.id.headerText_0146;
            TextView headerText = ViewBindings.findChildViewById(rootView, id);
            if (headerText == null) {
                break missingId;
            }

            id = R.id.progressBar_065e;
            ProgressBar loadingProgress = ViewBindings.findChildViewById(rootView, id);
            if (loadingProgress == null) {
                break missingId;
            }

            // The RecyclerView must be present, though no field holds it.
            id = R.id.recyclerView_0661;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // refreshImage is filled from iconImage_085f.
            id = R.id.iconImage_085f;
            ImageView refreshImage = ViewBindings.findChildViewById(rootView, id);
            if (refreshImage == null) {
                break missingId;
            }

            id = R.id.imageContainer;
            RelativeLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.titleText_08bd;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // Must be a FrameLayout here, because the generic lookup casts to the assigned type
            // and throws ClassCastException otherwise.
            id = R.id.toolbar_08ce;
            FrameLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
            if (toolbarLayout == null) {
                break missingId;
            }

            id = R.id.webView_093c;
            WebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            // Throws ClassCastException unless the inflated root is a LinearLayout.
            LinearLayout root = (LinearLayout) rootView;
            // Only five of the nine views found are passed on, in the constructor's parameter
            // order.
            FragmentWebViewBinding binding = new FragmentWebViewBinding(headerImage, loadingProgress, refreshImage, titleText, webView);
            binding.root = rootView;
            return binding;
        }
        // Names the missing id as package:type/entry, for example one ending in id/webView_093c.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

  private View root;

  @Override
  @NonNull
  public View getRoot() {
    // Returns the view assigned in bind.
    return root;
  }
}
