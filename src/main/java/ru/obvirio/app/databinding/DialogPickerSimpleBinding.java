/*
 * Binds dialog_picker_simple, a LinearLayout holding a title TextView, a WheelPicker from the
 * aigestudio wheelpicker library and a confirm Button. inflate builds the layout and forwards the
 * root to bind. bind checks that all three children exist before the private constructor runs, so
 * no instance is made with a missing view.
 */
package ru.obvirio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.aigestudio.wheelpicker.WheelPicker;
import ru.obvirio.app.R;

/**
 * Binding for dialog_picker_simple: a title, a wheel picker and its confirm button.
 */
public final class DialogPickerSimpleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final WheelPicker picker;

  @NonNull
  public final Button confirm;

  private DialogPickerSimpleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView title,
      @NonNull WheelPicker picker,
      @NonNull Button confirm) {
    this.rootView = rootView;
    this.title = title;
    this.picker = picker;
    this.confirm = confirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPickerSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated without a parent, so its layout_ attributes are not applied as layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPickerSimpleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is kept false so that the inflater returns the dialog root rather than the
    // parent. Attaching, when asked for, happens on the next lines.
    View root = inflater.inflate(R.layout.dialog_picker_simple, parent, false);
    // A true attachToParent with a null parent would call addView on null, so callers must pass a
    // parent in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPickerSimpleBinding bind(@NonNull View rootView) {
    // The lookups run title, picker, confirm. id always holds the last one tried, which is the one
    // reported if it is missing.
    int id;
    missingId: {
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.picker;
      // The view with R.id.picker must be a WheelPicker or a subclass. Any other class fails this
      // assignment with ClassCastException, not with the missing-view message.
      WheelPicker picker = ViewBindings.findChildViewById(rootView, id);
      if (picker == null) {
        break missingId;
      }

      id = R.id.confirm;
      Button confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      // The LinearLayout cast happens only after the three children are found.
      return new DialogPickerSimpleBinding((LinearLayout) rootView, title, picker, confirm);
    }
    // Example: if the layout lacks the confirm button, title and picker are found, id stays
    // R.id.confirm, and the message ends with <package>:id/confirm.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
