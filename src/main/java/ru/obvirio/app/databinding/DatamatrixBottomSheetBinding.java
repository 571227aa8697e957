/*
 * Binds a bottom sheet layout whose root must be a LinearLayout holding four TextViews, a Material
 * TextInputEditText, a TextInputLayout and a nested LinearLayout. bind looks up all seven ids in a
 * fixed order, throws a NullPointerException naming the first missing resource, then checks the
 * root type and stores only the root. inflate builds the tree from a layout resource and returns
 * bind's result, so a binding exists only when every required view is present.
 */
package ru.obvirio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ru.obvirio.app.R;

public final class DatamatrixBottomSheetBinding implements ViewBinding {
  @NonNull
  public static DatamatrixBottomSheetBinding bind(@NonNull View rootView) {
    TextView textView;
    // The order of these seven checks fixes which missing id is reported: textView comes first,
    // textInput2 last.
    textView = ViewBindings.findChildViewById(rootView, R.id.id_011c);
    if (textView == null) {
      String missingId = rootView.getResources().getResourceName(R.id.id_011c);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    TextView textView11;
    textView11 = ViewBindings.findChildViewById(rootView, R.id.id_0193);
    if (textView11 == null) {
      String missingId = rootView.getResources().getResourceName(R.id.id_0193);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    TextView textView12;
    textView12 = ViewBindings.findChildViewById(rootView, R.id.id_01af);
    if (textView12 == null) {
      String missingId = rootView.getResources().getResourceName(R.id.id_01af);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    TextInputEditText code;
    // The TextInputEditText is looked up directly by its own id, not through the TextInputLayout
    // found further down; both must be present.
    code = ViewBindings.findChildViewById(rootView, R.id.id_01be);
    if (code == null) {
      String missingId = rootView.getResources().getResourceName(R.id.id_01be);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    TextView errorText;
    errorText = ViewBindings.findChildViewById(rootView, R.id.id_03ff);
    if (errorText == null) {
      String missingId = rootView.getResources().getResourceName(R.id.id_03ff);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    LinearLayout linearLayout10;
    linearLayout10 = ViewBindings.findChildViewById(rootView, R.id.id_0407);
    if (linearLayout10 == null) {
      String missingId = rootView.getResources().getResourceName(R.id.id_0407);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // If the view under this id is not a TextInputLayout, the generic findChildViewById result
    // fails its implicit cast here with ClassCastException.
    TextInputLayout textInput2;
    textInput2 = ViewBindings.findChildViewById(rootView, R.id.id_0894);
    if (textInput2 == null) {
      String missingId = rootView.getResources().getResourceName(R.id.id_0894);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Verifies the root view type.
    LinearLayout linearLayout = (LinearLayout) rootView;

    DatamatrixBottomSheetBinding binding = new DatamatrixBottomSheetBinding();
            binding.root = rootView;
            return binding;
  }

  @NonNull
  public static DatamatrixBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
  }

  @NonNull
  public static DatamatrixBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; a true attachToParent then needs a non-null parent, since
    // addView is called on it.
    View root = inflater.inflate(2131558479, parent, false);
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
