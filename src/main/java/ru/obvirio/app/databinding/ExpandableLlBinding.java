/*
 * Inflates or wraps expandable_ll and checks that it holds two required TextView descendants under
 * a LinearLayout root. inflate hands off to bind, which looks up id_0298 and then id_029b,
 * updating id before each so a failure names the missing view. Only the root is stored.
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

public final class ExpandableLlBinding implements ViewBinding {

    @NonNull
    public static ExpandableLlBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ExpandableLlBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout parameters here; attaching depends on attachToParent, which
        // requires a non-null parent when true.
        View root = inflater.inflate(R.layout.expandable_ll, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ExpandableLlBinding bind(@NonNull View rootView) {
        // If id_0298 is present but id_029b is not, id is R.id.id_029b when the chain exits.
        int id = R.id.id_0298;
        // The TextView cast also checks the child's type; a view of another class throws
        // ClassCastException instead of counting as missing.
        if ((TextView) ViewBindings.findChildViewById(rootView, R.id.id_0298) != null) {
            id = R.id.id_029b;
            if ((TextView) ViewBindings.findChildViewById(rootView, R.id.id_029b) != null) {
                // Checks the type of the root view.
                LinearLayout root = (LinearLayout) rootView;
                // Both TextViews exist and the root is a LinearLayout, so the binding can be
                // built.
                ExpandableLlBinding binding = new ExpandableLlBinding();
            binding.root = rootView;
            return binding;
            }
        }

        // The resource name gives a readable ID in the exception message.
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
