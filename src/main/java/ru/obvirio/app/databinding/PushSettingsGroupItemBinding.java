/*
 * Wraps the push_settings_group_item layout. inflate builds the tree and passes the root to bind.
 * bind requires a SwitchCompat id_03f4 and TextViews id_03f5, id_03f6 and id_03f7, all under a
 * ConstraintLayout root. It keeps only the root, which getRoot returns.
 */
package ru.obvirio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.obvirio.app.R;

public final class PushSettingsGroupItemBinding implements ViewBinding {

    @NonNull
    public static PushSettingsGroupItemBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id before running, and the first null breaks out with that ID. For
        // example, with id_03f4 and id_03f5 present and id_03f6 absent, the message names id_03f6,
        // and id_03f7 is never checked.
        missingId: {
            id = R.id.id_03f4;
            // The switch must be a SwitchCompat or a subclass. A framework Switch would fail this
            // cast.
            SwitchCompat enablerSwitch = (SwitchCompat) ViewBindings.findChildViewById(rootView, R.id.id_03f4);

            if (enablerSwitch == null) {
                break missingId;
            }

            id = R.id.id_03f5;
            TextView groupSubtitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.id_03f5);

            if (groupSubtitle == null) {
                break missingId;
            }

            id = R.id.id_03f6;
            TextView groupTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.id_03f6);

            if (groupTitle == null) {
                break missingId;
            }

            id = R.id.id_03f7;
            TextView settingsText = (TextView) ViewBindings.findChildViewById(rootView, R.id.id_03f7);

            if (settingsText == null) {
                break missingId;
            }

            // The ConstraintLayout cast checks the root type and throws ClassCastException if it
            // differs. Its result is not stored.
            ConstraintLayout root = (ConstraintLayout) rootView;

            PushSettingsGroupItemBinding binding = new PushSettingsGroupItemBinding();
            binding.root = rootView;
            return binding;
        }
        // Only reached by break, so id names a view that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static PushSettingsGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PushSettingsGroupItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches. attachToParent true adds the root afterwards and requires a
        // non-null parent.
        View root = inflater.inflate(R.layout.push_settings_group_item, parent, false);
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
