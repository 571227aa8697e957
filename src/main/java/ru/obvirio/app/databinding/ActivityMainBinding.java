/*
 * Resolves the activity_main views once and keeps them in final fields. bind checks the required
 * children in a fixed order inside a labeled block. The first missing one breaks out, and its
 * resource name goes into a NullPointerException. inflate always inflates detached, attaches the
 * root itself only when asked, then binds.
 */
package ru.obvirio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;

import ru.obvirio.app.R;

/**
 * Binding for activity_main: the container the screens are shown in and the bottom navigation.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bottom_menu;
      AHBottomNavigation bottomMenu = ViewBindings.findChildViewById(rootView, id);
      if (bottomMenu == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a LinearLayout, matching getRoot's type.
      return new ActivityMainBinding((LinearLayout) rootView, bottomMenu, fragmentContainer);
    }
    // id still holds the id that failed. For example, without bottom_menu the message ends with
    // that view's full resource name, and fragment_container is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed even when not attaching, so the root's layout params come from it.
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AHBottomNavigation bottomMenu;

  @NonNull
  public final FrameLayout fragmentContainer;

  private ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull AHBottomNavigation bottomMenu,
      @NonNull FrameLayout fragmentContainer) {
    this.rootView = rootView;
    this.bottomMenu = bottomMenu;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
