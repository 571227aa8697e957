/*
 * Binds an item_filter_row layout: a LinearLayout root with a title text, a value text and an info
 * image. inflate creates the row unattached, attaches it only if asked, and then calls bind. bind
 * resolves the three ids in order and throws a NullPointerException naming the first one absent.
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
 * Instances come only from bind, so all three view fields are non-null for the life of the object.
 */
public final class ItemFilterRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView valueText;

  /**
   * Looked up by R.id.filter_row_info, just as titleText and valueText are looked up by
   * filter_row_title and filter_row_value.
   */
  @NonNull
  public final ImageView info;

  private ItemFilterRowBinding(@NonNull LinearLayout rootView, @NonNull TextView titleText, @NonNull TextView valueText, @NonNull ImageView info) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.valueText = valueText;
    this.info = info;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilterRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilterRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent supplies layout params only; attaching is done below and requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_filter_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilterRowBinding bind(@NonNull View rootView) {
    // The id of the first view not found names the exception.
    int id;
    missingId: {
      id = R.id.filter_row_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.filter_row_value;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      id = R.id.filter_row_info;
      ImageView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws ClassCastException.
      return new ItemFilterRowBinding((LinearLayout) rootView, titleText, valueText, info);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
