/*
 * Gives typed access to the seven required views of fragment_filter_attrs, under a LinearLayout
 * root. The inflate overloads create the layout and delegate to bind. bind resolves each id in
 * sequence and aborts at the first one that is absent, so callers never see a partly filled
 * binding. Only bind calls the private constructor, which guarantees all fields are non-null.
 */
package ru.obvirio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.obvirio.app.R;

public final class FragmentFilterAttrsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView titleText;

  /**
   * emptyText is filled from the view with id filter_attrs_reset. Field names and ids differ here,
   * so renaming either side needs both kept in step.
   */
  @NonNull
  public final TextView emptyText;

  @NonNull
  public final RecyclerView attrsList;

  @NonNull
  public final FrameLayout applyButton;

  @NonNull
  public final ProgressBar applyPb;

  @NonNull
  public final TextView applyText;

  private FragmentFilterAttrsBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeButton, @NonNull TextView titleText, @NonNull TextView emptyText, @NonNull RecyclerView attrsList, @NonNull FrameLayout applyButton, @NonNull ProgressBar applyPb, @NonNull TextView applyText) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.titleText = titleText;
    this.emptyText = emptyText;
    this.attrsList = attrsList;
    this.applyButton = applyButton;
    this.applyPb = applyPb;
    this.applyText = applyText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFilterAttrsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFilterAttrsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The root is inflated against parent for layout parameters only. addView then attaches it, so
    // a null parent with attachToParent true throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_filter_attrs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFilterAttrsBinding bind(@NonNull View rootView) {
    // The id of the first view not found names the exception.
    int id;
    // Lookups run from filter_attrs_close down to filter_attrs_apply_text. For example, a layout
    // missing both filter_attrs_title and filter_attrs_list reports filter_attrs_title, because
    // its check comes first.
    missingId: {
      id = R.id.filter_attrs_close;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.filter_attrs_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.filter_attrs_reset;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.filter_attrs_list;
      RecyclerView attrsList = ViewBindings.findChildViewById(rootView, id);
      if (attrsList == null) {
        break missingId;
      }

      id = R.id.filter_attrs_apply;
      // The generic lookup casts to the local's type at this assignment. If the view under
      // filter_attrs_apply is not a FrameLayout, a ClassCastException is thrown here rather than
      // the missing-view exception.
      FrameLayout applyButton = ViewBindings.findChildViewById(rootView, id);
      if (applyButton == null) {
        break missingId;
      }

      id = R.id.filter_attrs_apply_progress;
      ProgressBar applyPb = ViewBindings.findChildViewById(rootView, id);
      if (applyPb == null) {
        break missingId;
      }

      id = R.id.filter_attrs_apply_text;
      TextView applyText = ViewBindings.findChildViewById(rootView, id);
      if (applyText == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Four are TextView-typed, so a
      // swap among them would compile and misplace views.
      return new FragmentFilterAttrsBinding((LinearLayout) rootView, closeButton, titleText, emptyText, attrsList, applyButton, applyPb, applyText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
