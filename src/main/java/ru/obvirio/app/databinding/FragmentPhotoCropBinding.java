/*
 * Holds typed references to the CropImageView and the Button of the fragment_photo_crop layout,
 * and to its LinearLayout top view. The inflate overloads build the layout and pass its top view
 * to bind. bind finds both ids in order, throws at the first one missing, and otherwise returns a
 * binding with both fields set.
 */
package ru.obvirio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.canhub.cropper.CropImageView;
import ru.obvirio.app.R;

/**
 * Binding for fragment_photo_crop: the cropping view and its button.
 */
public final class FragmentPhotoCropBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CropImageView cropView;

  @NonNull
  public final Button cropButton;

  private FragmentPhotoCropBinding(@NonNull LinearLayout rootView,
      @NonNull CropImageView cropView,
      @NonNull Button cropButton) {
    this.rootView = rootView;
    this.cropView = cropView;
    this.cropButton = cropButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhotoCropBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhotoCropBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attach is false so the layout's own top view is returned for bind, with layout params taken
    // from the parent.
    View root = inflater.inflate(R.layout.fragment_photo_crop, parent, false);
    if (attachToParent) {
      // Only when attachToParent is true, and parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhotoCropBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cropView;
      // The view found under cropView is cast to CropImageView, so a view with that id of another
      // class throws ClassCastException.
      CropImageView cropView = ViewBindings.findChildViewById(rootView, id);
      if (cropView == null) {
        break missingId;
      }

      id = R.id.cropButton;
      Button cropButton = ViewBindings.findChildViewById(rootView, id);
      if (cropButton == null) {
        break missingId;
      }

      // The cast requires the top view to be a LinearLayout.
      return new FragmentPhotoCropBinding((LinearLayout) rootView, cropView, cropButton);
    }
    // Reports the first missing id by its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
