/*
 * Holds typed references to the camera slide layout's root FrameLayout and its six children: a
 * CameraView, two ImageViews, two Buttons and a FrameLayout. bind looks each child up in a fixed
 * order and fails on the first absent one. Both inflate overloads end in bind, and the private
 * constructor only stores what bind found.
 */
package ru.obvirio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.otaliastudios.cameraview.CameraView;

import ru.obvirio.app.R;

/**
 * Binding for story_camera_fragment: the camera of a new story slide and the editor's place above it.
 */
public final class StoryCameraFragmentBinding implements ViewBinding {
  @NonNull
  public static StoryCameraFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block works like a jump: id is set before each lookup, so a break leaves it
    // holding the first absent view's id. The code after the block runs only after such a break,
    // because a full match returns from inside the block.
    missingId: {
      id = R.id.cameraView;
      CameraView cameraView = ViewBindings.findChildViewById(rootView, id);
      if (cameraView == null) {
        break missingId;
      }

      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.flashButton;
      ImageView flashButton = ViewBindings.findChildViewById(rootView, id);
      if (flashButton == null) {
        break missingId;
      }

      id = R.id.galleryButton;
      Button galleryButton = ViewBindings.findChildViewById(rootView, id);
      if (galleryButton == null) {
        break missingId;
      }

      id = R.id.captureButton;
      Button captureButton = ViewBindings.findChildViewById(rootView, id);
      if (captureButton == null) {
        break missingId;
      }

      id = R.id.storyNavHost;
      FrameLayout storyNavHost = ViewBindings.findChildViewById(rootView, id);
      if (storyNavHost == null) {
        break missingId;
      }

      // The root is cast only after all six lookups succeed; a root that isn't a FrameLayout
      // throws ClassCastException here.
      return new StoryCameraFragmentBinding((FrameLayout) rootView, cameraView, closeButton, flashButton, galleryButton, captureButton, storyNavHost);
    }
    // For example, with no flashButton in the layout, id holds R.id.flashButton and the message
    // ends with its resource name in package:id/flashButton form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static StoryCameraFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoryCameraFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout params during inflation. It must be non-null when
    // attachToParent is true, because addView is then called on it.
    View root = inflater.inflate(R.layout.story_camera_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CameraView cameraView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ImageView flashButton;

  @NonNull
  public final Button galleryButton;

  @NonNull
  public final Button captureButton;

  @NonNull
  public final FrameLayout storyNavHost;

  private StoryCameraFragmentBinding(@NonNull FrameLayout rootView, @NonNull CameraView cameraView, @NonNull ImageView closeButton, @NonNull ImageView flashButton, @NonNull Button galleryButton, @NonNull Button captureButton, @NonNull FrameLayout storyNavHost) {
    this.rootView = rootView;
    this.cameraView = cameraView;
    this.closeButton = closeButton;
    this.flashButton = flashButton;
    this.galleryButton = galleryButton;
    this.captureButton = captureButton;
    this.storyNavHost = storyNavHost;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
