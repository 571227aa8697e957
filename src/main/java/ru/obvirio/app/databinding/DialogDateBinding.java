/*
 * Inflates a ConstraintLayout-rooted date dialog layout. In bind it requires seven children: four
 * TextViews and three wheel pickers from the wheelpicker library, a WheelDayPicker, a WheelPicker
 * and a WheelYearPicker. Both inflate overloads end in bind, which checks the views in a fixed
 * order. The first absent one produces a NullPointerException carrying its resource name. Only the
 * root is stored.
 */
package ru.obvirio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aigestudio.wheelpicker.WheelPicker;
import com.aigestudio.wheelpicker.widgets.WheelDayPicker;
import com.aigestudio.wheelpicker.widgets.WheelYearPicker;

import ru.obvirio.app.R;

public final class DialogDateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  public DialogDateBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives the inflater layout params only; the addView below requires it to be non-null
    // when attachToParent is true.
    View root = inflater.inflate(2131558502, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDateBinding bind(@NonNull View rootView) {
    // Reports the first required child view that is missing.
    int id;
    // Each null lookup stores its id and breaks out of this block to the shared throw. Falling
    // through to the return means all seven were found.
    missingId: {
      TextView cancelTextView = ViewBindings.findChildViewById(rootView, R.id.id_01bf);
      if (cancelTextView == null) {
        id = R.id.id_01bf;
        break missingId;
      }

      TextView confirmTextView = ViewBindings.findChildViewById(rootView, R.id.id_01c4);
      if (confirmTextView == null) {
        id = R.id.id_01c4;
        break missingId;
      }

      // The cast to the declared type happens at this assignment. A view under this id of an
      // unrelated class fails with ClassCastException here, not with the missing-view message.
      WheelDayPicker dayPicker = ViewBindings.findChildViewById(rootView, R.id.id_01c5);
      if (dayPicker == null) {
        id = R.id.id_01c5;
        break missingId;
      }

      TextView monthTextView = ViewBindings.findChildViewById(rootView, R.id.id_0552);
      if (monthTextView == null) {
        id = R.id.id_0552;
        break missingId;
      }

      // Typed as the base WheelPicker, so any WheelPicker subclass under this id passes.
      WheelPicker monthWheelPicker = ViewBindings.findChildViewById(rootView, R.id.id_0553);
      if (monthWheelPicker == null) {
        id = R.id.id_0553;
        break missingId;
      }

      TextView yearTextView = ViewBindings.findChildViewById(rootView, R.id.id_095a);
      if (yearTextView == null) {
        id = R.id.id_095a;
        break missingId;
      }

      WheelYearPicker yearWheelPicker = ViewBindings.findChildViewById(rootView, R.id.id_095b);
      if (yearWheelPicker == null) {
        id = R.id.id_095b;
        break missingId;
      }

      // The cast requires a ConstraintLayout root.
      return new DialogDateBinding((ConstraintLayout) rootView);
    }
    // getResourceName gives a package:type/entry string. An id unknown to these resources throws
    // Resources.NotFoundException here instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
