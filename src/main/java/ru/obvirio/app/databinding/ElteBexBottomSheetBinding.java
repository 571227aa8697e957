/*
 * Wraps the publication_photos_bottom_sheet layout. inflate builds the view tree and passes its
 * root to bind. bind checks that views id_06ca and id_06cb exist below the root and that the root
 * is a LinearLayout, then keeps the root for getRoot.
 */
package ru.obvirio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.obvirio.app.R;

public final class ElteBexBottomSheetBinding implements ViewBinding {

    @NonNull
    public static ElteBexBottomSheetBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores its ID in id before the lookup, so a break leaves id naming the first
        // view not found. For example, if id_06ca is found but id_06cb is not, the thrown message
        // names id_06cb.
        missingId: {
            id = R.id.id_06ca;
            LinearLayout bottomSheet = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.id_06ca);

            if (bottomSheet == null) {
                break missingId;
            }

            id = R.id.id_06cb;
            LinearLayout photos = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.id_06cb);

            if (photos == null) {
                break missingId;
            }

            // The cast throws ClassCastException when the root is not a LinearLayout, so the root
            // type is checked even though the local is not kept.
            LinearLayout root = (LinearLayout) rootView;

            ElteBexBottomSheetBinding binding = new ElteBexBottomSheetBinding();
            binding.root = rootView;
            return binding;
        }
        // getResourceName gives the full package:type/entry name, so the message shows which
        // layout entry is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ElteBexBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ElteBexBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach false so parent only supplies layout params. When attachToParent is
        // true the root is added by hand, so parent must then be non-null.
        View root = inflater.inflate(R.layout.publication_photos_bottom_sheet, parent, false);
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
