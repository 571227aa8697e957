/*
 * Wraps a layout whose root must be a ConstraintLayout holding a TimePicker. inflate creates the
 * view tree from a layout resource and hands it to bind, which checks that the picker child
 * exists, checks the root type and stores the root for getRoot.
 */
package ru.obvirio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.obvirio.app.R;

public final class BottonSheetSelectTimeBinding implements ViewBinding {
  @NonNull
  public static BottonSheetSelectTimeBinding bind(@NonNull View rootView) {
    TimePicker timePicker;
    // A null result means the layout lacks this id, and the branch below turns it into a
    // NullPointerException whose message carries the resource name rather than the raw integer.
    timePicker = ViewBindings.findChildViewById(rootView, R.id.id_08b8);
    if (timePicker == null) {
      String missingId = rootView.getResources().getResourceName(R.id.id_08b8);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Verifies the root view type.
    ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

    BottonSheetSelectTimeBinding binding = new BottonSheetSelectTimeBinding();
            binding.root = rootView;
            return binding;
  }

  @NonNull
  public static BottonSheetSelectTimeBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
  }

  @NonNull
  public static BottonSheetSelectTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout parameters; a true attachToParent with
    // a null parent fails at addView.
    View root = inflater.inflate(2131558451, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  private View root;

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
}
