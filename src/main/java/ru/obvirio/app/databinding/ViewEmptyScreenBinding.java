/*
 * Holds typed references to the empty screen's root view and its five children: a button, an image
 * and three text views. bind, the only way to create a binding, finds each child in a fixed order
 * and throws on the first absent id before the private constructor stores them.
 */
package ru.obvirio.app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.obvirio.app.R;

/**
 * Binding for view_empty_screen, the empty screen's content.
 */
public final class ViewEmptyScreenBinding implements ViewBinding {
  @NonNull
  public static ViewEmptyScreenBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so a break out of the block carries the missing view's id
    // to the throw. For example, a layout without emptyScreenText fails with that id's resource
    // name.
    missingId: {
      id = R.id.emptyScreenButton;
      Button emptyScreenButton = ViewBindings.findChildViewById(rootView, id);
      if (emptyScreenButton == null) {
        break missingId;
      }

      id = R.id.emptyScreenDate;
      TextView emptyScreenDate = ViewBindings.findChildViewById(rootView, id);
      if (emptyScreenDate == null) {
        break missingId;
      }

      id = R.id.emptyScreenImage;
      ImageView emptyScreenImage = ViewBindings.findChildViewById(rootView, id);
      if (emptyScreenImage == null) {
        break missingId;
      }

      id = R.id.emptyScreenText;
      TextView emptyScreenText = ViewBindings.findChildViewById(rootView, id);
      if (emptyScreenText == null) {
        break missingId;
      }

      id = R.id.emptyScreenTitle;
      TextView emptyScreenTitle = ViewBindings.findChildViewById(rootView, id);
      if (emptyScreenTitle == null) {
        break missingId;
      }

      // The root is stored as a plain View with no cast, so any root view class is accepted.
      return new ViewEmptyScreenBinding(rootView, emptyScreenButton, emptyScreenDate, emptyScreenImage, emptyScreenText, emptyScreenTitle);
    }
    // The message names only the first absent view in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  private final View rootView;

  @NonNull
  public final Button emptyScreenButton;

  @NonNull
  public final TextView emptyScreenDate;

  @NonNull
  public final ImageView emptyScreenImage;

  @NonNull
  public final TextView emptyScreenText;

  @NonNull
  public final TextView emptyScreenTitle;

  private ViewEmptyScreenBinding(@NonNull View rootView, @NonNull Button emptyScreenButton, @NonNull TextView emptyScreenDate, @NonNull ImageView emptyScreenImage, @NonNull TextView emptyScreenText, @NonNull TextView emptyScreenTitle) {
    this.rootView = rootView;
    this.emptyScreenButton = emptyScreenButton;
    this.emptyScreenDate = emptyScreenDate;
    this.emptyScreenImage = emptyScreenImage;
    this.emptyScreenText = emptyScreenText;
    this.emptyScreenTitle = emptyScreenTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
