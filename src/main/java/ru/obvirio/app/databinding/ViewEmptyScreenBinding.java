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
 * Binding for view_empty_screen, the empty screen's content, with the short field names EmptyScreenView uses.
 */
public final class ViewEmptyScreenBinding implements ViewBinding {
  @NonNull
  public static ViewEmptyScreenBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.emptyScreenButton;
      Button a = ViewBindings.findChildViewById(rootView, id);
      if (a == null) {
        break missingId;
      }

      id = R.id.emptyScreenDate;
      TextView b = ViewBindings.findChildViewById(rootView, id);
      if (b == null) {
        break missingId;
      }

      id = R.id.emptyScreenImage;
      ImageView c = ViewBindings.findChildViewById(rootView, id);
      if (c == null) {
        break missingId;
      }

      id = R.id.emptyScreenText;
      TextView d = ViewBindings.findChildViewById(rootView, id);
      if (d == null) {
        break missingId;
      }

      id = R.id.emptyScreenTitle;
      TextView e = ViewBindings.findChildViewById(rootView, id);
      if (e == null) {
        break missingId;
      }

      return new ViewEmptyScreenBinding(rootView, a, b, c, d, e);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  private final View rootView;

  @NonNull
  public final Button a;

  @NonNull
  public final TextView b;

  @NonNull
  public final ImageView c;

  @NonNull
  public final TextView d;

  @NonNull
  public final TextView e;

  private ViewEmptyScreenBinding(@NonNull View rootView, @NonNull Button a, @NonNull TextView b, @NonNull ImageView c, @NonNull TextView d, @NonNull TextView e) {
    this.rootView = rootView;
    this.a = a;
    this.b = b;
    this.c = c;
    this.d = d;
    this.e = e;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
