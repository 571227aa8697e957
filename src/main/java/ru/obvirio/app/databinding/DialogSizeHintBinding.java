/*
 * Inflates or wraps the dialog_size_hint layout and confirms it is complete before returning a
 * binding whose only state is the root view. Both inflate overloads end in bind, which checks six
 * required child IDs in a fixed order, requires the root to be a LinearLayout and stores it for
 * getRoot.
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

import ru.obvirio.app.R;

public final class DialogSizeHintBinding implements ViewBinding {

    @NonNull
    public static DialogSizeHintBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSizeHintBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent,
                                                boolean attachToParent) {
        // The inflater never attaches the view itself, so parent only supplies layout parameters
        // and attaching is left to the attachToParent flag; parent must be non-null whenever that
        // flag is true.
        View root = inflater.inflate(R.layout.dialog_size_hint, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSizeHintBinding bind(@NonNull View rootView) {
        // id is updated before each lookup, so when the chain breaks it names the missing view; if
        // only id_0204 is absent, id holds R.id.id_0204 on exit.
        int id = R.id.id_0201;
        // Each cast on a lookup result also checks the child's widget type, so a view of the wrong
        // class throws ClassCastException here rather than being treated as missing.
        if ((LinearLayout) ViewBindings.findChildViewById(rootView, R.id.id_0201) != null) {
            id = R.id.id_0202;
            if ((TextView) ViewBindings.findChildViewById(rootView, R.id.id_0202) != null) {
                id = R.id.id_0203;
                if ((TextView) ViewBindings.findChildViewById(rootView, R.id.id_0203) != null) {
                    id = R.id.id_0204;
                    if ((TextView) ViewBindings.findChildViewById(rootView, R.id.id_0204) != null) {
                        id = R.id.id_0205;
                        if ((TextView) ViewBindings.findChildViewById(rootView, R.id.id_0205) != null) {
                            id = R.id.id_0206;
                            if ((TextView) ViewBindings.findChildViewById(rootView, R.id.id_0206) != null) {
                                // Checks the type of the root view.
                                LinearLayout root = (LinearLayout) rootView;
                                // Reaching this point means all six children exist and the cast
                                // just above accepted the root as a LinearLayout.
                                DialogSizeHintBinding binding = new DialogSizeHintBinding();
            binding.root = rootView;
            return binding;
                            }
                        }
                    }
                }
            }
        }

        // getResourceName turns the int ID into its "package:id/name" form, which makes the
        // exception message readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

  private View root;

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
}
