/*
 * Binds the hscode_bottom_sheet layout, whose root is a LinearLayout. inflate creates the tree and
 * always passes it through bind. bind checks eleven child views before accepting the root: text
 * views, two ConstraintLayout sections, a TextInputEditText and a TextInputLayout. Only the root
 * is kept, so the checked children are reached through getRoot. What the binding adds is an early
 * NullPointerException naming the first absent id.
 */
package ru.obvirio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ru.obvirio.app.R;

public final class HscodeBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Private constructor: instances come only from bind, after every required child has been found.
   */
  private HscodeBottomSheetBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HscodeBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HscodeBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachRoot is false even when a parent is given, so the parent only supplies layout params.
    // When attachToParent is true the view is added here instead, which needs a non-null parent.
    View root = inflater.inflate(R.layout.hscode_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HscodeBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id left on the missing view,
    // skipping the constructor and falling through to the throw.
    missingId: {
      id = R.id.bottomsheet_hscode_back_btn;
      TextView bottomsheetHscodeBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (bottomsheetHscodeBackBtn == null) {
        break missingId;
      }

      id = R.id.bottomsheet_hscode_context_text;
      TextView bottomsheetHscodeContextText = ViewBindings.findChildViewById(rootView, id);
      if (bottomsheetHscodeContextText == null) {
        break missingId;
      }

      id = R.id.bottomsheet_hscode_explanation_text;
      TextView bottomsheetHscodeExplanationText = ViewBindings.findChildViewById(rootView, id);
      if (bottomsheetHscodeExplanationText == null) {
        break missingId;
      }

      id = R.id.bottomsheet_hscode_find_view;
      ConstraintLayout bottomsheetHscodeFindView = ViewBindings.findChildViewById(rootView, id);
      if (bottomsheetHscodeFindView == null) {
        break missingId;
      }

      id = R.id.bottomsheet_hscode_found_btn;
      TextView bottomsheetHscodeFoundBtn = ViewBindings.findChildViewById(rootView, id);
      if (bottomsheetHscodeFoundBtn == null) {
        break missingId;
      }

      id = R.id.bottomsheet_hscode_id_tv;
      // bottomsheet_hscode_id_tv must be a TextInputEditText and bottomsheet_hscode_value_et a
      // TextInputLayout. findChildViewById is generic, so a type mismatch surfaces as
      // ClassCastException at the assignment, not as a missing id.
      TextInputEditText bottomsheetHscodeIdTv = ViewBindings.findChildViewById(rootView, id);
      if (bottomsheetHscodeIdTv == null) {
        break missingId;
      }

      id = R.id.bottomsheet_hscode_not_found_text;
      TextView bottomsheetHscodeNotFoundText = ViewBindings.findChildViewById(rootView, id);
      if (bottomsheetHscodeNotFoundText == null) {
        break missingId;
      }

      id = R.id.bottomsheet_hscode_title_layout;
      ConstraintLayout bottomsheetHscodeTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomsheetHscodeTitleLayout == null) {
        break missingId;
      }

      id = R.id.bottomsheet_hscode_title_tv;
      TextView bottomsheetHscodeTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (bottomsheetHscodeTitleTv == null) {
        break missingId;
      }

      // The lookup uses R.id.bottomsheetHscodeInfoText with exactly this camelCase spelling, so
      // the layout must declare the id that way.
      id = R.id.bottomsheetHscodeInfoText;
      TextView bottomsheetHscodeInfoText = ViewBindings.findChildViewById(rootView, id);
      if (bottomsheetHscodeInfoText == null) {
        break missingId;
      }

      id = R.id.bottomsheet_hscode_value_et;
      TextInputLayout bottomsheetHscodeValueEt = ViewBindings.findChildViewById(rootView, id);
      if (bottomsheetHscodeValueEt == null) {
        break missingId;
      }

      return new HscodeBottomSheetBinding((LinearLayout) rootView);
    }
    // Runs only after a break and turns the remembered id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
