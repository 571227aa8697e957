/*
 * Wraps the fragment_show_stream layout. The root view itself, cast to ConstraintLayout, becomes
 * the rootLayout field, and two children are required by id: a ComposeView and the video surface
 * view. inflate creates the tree and passes it to bind, which checks both children and throws,
 * naming the first missing one, before building the binding.
 */
package ru.obvirio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bambuser.broadcaster.SurfaceViewWithAutoAR;

import ru.obvirio.app.R;

public final class FragmentShowStreamBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final SurfaceViewWithAutoAR videoSurface;

  /**
   * Stores the three views. The rootLayout argument is the same object that bind later stores as
   * root.
   */
  public FragmentShowStreamBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ComposeView composeView, @NonNull SurfaceViewWithAutoAR videoSurface) {
    this.rootLayout = rootLayout;
    this.composeView = composeView;
    this.videoSurface = videoSurface;
  }

  @NonNull
  public static FragmentShowStreamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShowStreamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching. The parent only shapes layout params and is added to afterwards
    // if requested.
    View root = inflater.inflate(R.layout.fragment_show_stream, parent, false);
    // Requires a non-null parent whenever this is true, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShowStreamBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The ComposeView is checked first, so if both views are absent the error names this one.
      id = R.id.composeView;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = R.id.videoSurface;
      SurfaceViewWithAutoAR videoSurface = ViewBindings.findChildViewById(rootView, id);
      if (videoSurface == null) {
        break missingId;
      }

      // No lookup is needed for rootLayout, because it is the root itself. A root of any other
      // type throws ClassCastException here.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;
      FragmentShowStreamBinding binding = new FragmentShowStreamBinding(rootLayout, composeView, videoSurface);
            // After this, getRoot and the rootLayout field refer to the same view.
            binding.root = rootView;
            return binding;
    }
    // Names the missing id in the error message.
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
