/*
 * Inflates or wraps the dialog_subscribe_celebrities layout, checks seven required descendants and
 * keeps the root plus one of those descendants. The inflate overloads hand the root to bind, which
 * tests the IDs in order and updates id before each test so that a failure names the right view.
 * Only the view under contentView_0212 is kept, as the public divider field, and the root must be
 * a ConstraintLayout before the binding is built.
 */
package ru.obvirio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.obvirio.app.R;

public final class DialogSubscribeCelebritiesBinding implements ViewBinding {

    /**
     * Holds the view found for R.id.contentView_0212; bind passes it in only after confirming it
     * is non-null, and its declared type is plain View, so any widget class is accepted.
     */
    public final View divider;

    public DialogSubscribeCelebritiesBinding(View divider) {
        this.divider = divider;
    }

    @NonNull
    public static DialogSubscribeCelebritiesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSubscribeCelebritiesBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so parent only supplies layout parameters; when
        // attachToParent is true, parent must be non-null for the addView call.
        View root = inflater.inflate(R.layout.dialog_subscribe_celebrities, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSubscribeCelebritiesBinding bind(@NonNull View rootView) {
        int id = R.id.historyList;
        // Most lookups only test for null and discard the result; the one for contentView_0212 is
        // kept in a local variable because the constructor needs it.
        if ((RecyclerView) ViewBindings.findChildViewById(rootView, R.id.historyList) != null) {
            id = R.id.contentDescriptionText;
            if ((TextView) ViewBindings.findChildViewById(rootView, R.id.contentDescriptionText) != null) {
                id = R.id.contentView_0212;
                View divider = ViewBindings.findChildViewById(rootView, R.id.contentView_0212);
                if (divider != null) {
                    id = R.id.id_0420;
                    if ((ImageView) ViewBindings.findChildViewById(rootView, R.id.id_0420) != null) {
                        id = R.id.id_0851;
                        if ((LinearLayout) ViewBindings.findChildViewById(rootView, R.id.id_0851) != null) {
                            id = R.id.nameText_0852;
                            if ((TextView) ViewBindings.findChildViewById(rootView, R.id.nameText_0852) != null) {
                                id = R.id.titleText_08bd;
                                if ((TextView) ViewBindings.findChildViewById(rootView, R.id.titleText_08bd) != null) {
                                    // Checks the type of the root view.
                                    ConstraintLayout root = (ConstraintLayout) rootView;
                                    // The constructor sets only divider, so root is assigned right
                                    // afterwards; the binding is complete only once both are set.
                                    DialogSubscribeCelebritiesBinding binding = new DialogSubscribeCelebritiesBinding(divider);
            binding.root = rootView;
            return binding;
                                }
                            }
                        }
                    }
                }
            }
        }

        // id still holds the ID whose lookup failed; if titleText_08bd alone is missing, the
        // message ends in its "package:id/titleText_08bd" name.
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
