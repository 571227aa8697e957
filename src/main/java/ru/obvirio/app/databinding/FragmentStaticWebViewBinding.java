/*
 * Inflates the fragment_static_web_view layout and confirms that its root is a RelativeLayout
 * holding a button, a progress bar and a WebView under the expected ids. The binding keeps none of
 * these children, only the root view for getRoot. If any lookup fails, bind throws and names the
 * first missing id.
 */
package ru.obvirio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.obvirio.app.R;

/**
 * Has no view fields and no constructor of its own. The default constructor is used, and root is
 * filled in by bind.
 */
public final class FragmentStaticWebViewBinding implements ViewBinding {
  @NonNull
  public static FragmentStaticWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStaticWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false here. The parent only supplies layout params, and the add happens
    // below if asked.
    View root = inflater.inflate(R.layout.fragment_static_web_view, parent, false);
    // parent must be non-null when this is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStaticWebViewBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup leaves the block with id holding that id, so the message below names it.
    missingId: {
      id = R.id.button_03ca;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.progressBar_03cb;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.webView_03cc;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root view must be a RelativeLayout.
      RelativeLayout root = (RelativeLayout) rootView;
      // The three checked views are not passed in, so callers reach them through the root.
      FragmentStaticWebViewBinding binding = new FragmentStaticWebViewBinding();
            binding.root = rootView;
            return binding;
    }
    // Builds the error message from the resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private View root;

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
}
