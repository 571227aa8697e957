/*
 * Binds the botton_sheet_select_date layout, requiring a DatePicker with ID datePicker under a
 * ConstraintLayout root; bind validates that and keeps only the root, so the picker must be
 * fetched by ID from getRoot.
 */
package ru.obvirio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.obvirio.app.R;

public final class BottonSheetSelectDateBinding implements ViewBinding {
  @NonNull
  public static BottonSheetSelectDateBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.datePicker;
            // A missing datePicker child breaks out with id still set, so the exception names it;
            // a child with this ID that is not a DatePicker fails with ClassCastException instead.
            DatePicker datePicker = ViewBindings.findChildViewById(rootView, id);
            if (datePicker == null) {
                break missingId;
            }

            ConstraintLayout rootLayout = (ConstraintLayout) rootView;

            BottonSheetSelectDateBinding binding = new BottonSheetSelectDateBinding();
            binding.root = rootView;
            return binding;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static BottonSheetSelectDateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }


    @NonNull
    public static BottonSheetSelectDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated detached and added to parent only when attachToParent is true,
        // which then needs parent to be non-null.
        View root = inflater.inflate(R.layout.botton_sheet_select_date, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

  public BottonSheetSelectDateBinding() {
  }

  private View root;

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
}
