/*
 * Binds fragment_card_binding, a LinearLayout root holding a back ImageView, a ProgressBar and a
 * WebView. bind looks the three up by id and only then calls the private constructor. inflate
 * creates the layout and also goes through bind.
 */
package ru.obvirio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.obvirio.app.R;

/**
 * Binding for fragment_card_binding.
 */
public final class FragmentCardBindingBinding implements ViewBinding {
  @NonNull
  public static FragmentCardBindingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Ids and field names differ here: cardBindingBack fills backImage, cardBindingProgress
      // fills loadingProgress and cardBindingWebView fills contentWebView. The exception reports
      // the id name, not the field name.
      id = R.id.cardBindingBack;
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.cardBindingProgress;
      ProgressBar loadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgress == null) {
        break missingId;
      }

      id = R.id.cardBindingWebView;
      // The view under R.id.cardBindingWebView must be an android.webkit.WebView or a subclass for
      // this assignment to succeed.
      WebView contentWebView = ViewBindings.findChildViewById(rootView, id);
      if (contentWebView == null) {
        break missingId;
      }

      // The LinearLayout cast happens only after the three lookups pass.
      return new FragmentCardBindingBinding((LinearLayout) rootView, backImage, loadingProgress, contentWebView);
    }
    // Example: if the progress bar is missing, backImage is found and id stays
    // R.id.cardBindingProgress. The message ends with <package>:id/cardBindingProgress, and the
    // WebView is not looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentCardBindingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not applied as layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCardBindingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflater returns the root itself. Attaching is done
    // below when asked for.
    View root = inflater.inflate(R.layout.fragment_card_binding, parent, false);
    // This branch requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final WebView contentWebView;

  private FragmentCardBindingBinding(@NonNull LinearLayout rootView, @NonNull ImageView backImage, @NonNull ProgressBar loadingProgress, @NonNull WebView contentWebView) {
    this.rootView = rootView;
    this.backImage = backImage;
    this.loadingProgress = loadingProgress;
    this.contentWebView = contentWebView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
