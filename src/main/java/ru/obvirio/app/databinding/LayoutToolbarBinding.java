/*
 * Holds typed references to the toolbar layout's root LinearLayout and its five child views. Both
 * inflate overloads build the view tree and pass it to bind, which calls the private constructor.
 * The constructor looks up each child through find, so a binding either holds every view or is
 * never created.
 */
package ru.obvirio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.obvirio.app.R;

/**
 * Binding for layout_toolbar, the public profile's toolbar.
 */
public final class LayoutToolbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView camera;

  @NonNull
  public final ImageView celebrities;

  @NonNull
  public final ImageView share;

  /**
   * The root is cast before any lookup, so a root that isn't a LinearLayout throws
   * ClassCastException. Lookups run in field order: if both back and share are absent, the error
   * names toolbarBack.
   */
  private LayoutToolbarBinding(@NonNull View rootView) {
    this.rootView = (LinearLayout) rootView;
    this.back = find(rootView, R.id.toolbarBack);
    this.title = find(rootView, R.id.toolbarTitle);
    this.camera = find(rootView, R.id.toolbarCamera);
    this.celebrities = find(rootView, R.id.toolbarCelebrities);
    this.share = find(rootView, R.id.toolbarShare);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent lets the root's layout params be built for that parent, while attaching stays
    // a separate step. When attachToParent is true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.layout_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToolbarBinding bind(@NonNull View rootView) {
    return new LayoutToolbarBinding(rootView);
  }

  /** Throws, naming the absent view, when the layout lacks one of the bound views. */
  private static <T extends View> T find(View rootView, int id) {
    // findChildViewById searches the root's descendants by id, and getResourceName turns the int
    // id into a readable name for the message.
    T view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    return view;
  }
}
