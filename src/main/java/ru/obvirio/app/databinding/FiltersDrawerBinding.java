/*
 * Binds filters_drawer, a LinearLayout root of which only the apply Button is held. inflate
 * creates the layout and passes its root to bind, which checks for that single button before
 * building the binding.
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

import ru.obvirio.app.R;

public final class FiltersDrawerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button applyButton;

  private FiltersDrawerBinding(@NonNull LinearLayout rootView, @NonNull Button applyButton) {
    this.rootView = rootView;
    this.applyButton = applyButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FiltersDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated with no parent, so its layout_ attributes are not turned into layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FiltersDrawerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done by hand so that bind receives
    // the inflated root and not the parent.
    View root = inflater.inflate(R.layout.filters_drawer, parent, false);
    // This branch needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FiltersDrawerBinding bind(@NonNull View rootView) {
    // The id of the first view not found names the exception.
    int id;
    missingId: {
      id = R.id.filters_drawer_apply;
      // The view with R.id.filters_drawer_apply must be a Button or a subclass, otherwise this
      // assignment throws ClassCastException.
      Button applyButton = ViewBindings.findChildViewById(rootView, id);
      if (applyButton == null) {
        break missingId;
      }

      // A root that is not a LinearLayout passes the lookup and then fails at this cast.
      return new FiltersDrawerBinding((LinearLayout) rootView, applyButton);
    }
    // When the button is missing, the message reads "Missing required view with ID:
    // <package>:id/filters_drawer_apply".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
