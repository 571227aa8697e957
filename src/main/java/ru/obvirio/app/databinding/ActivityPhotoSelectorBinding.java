/*
 * Binds the activity_photo_selector layout, requiring a fragmentContainer_006f child under a
 * LinearLayout root; inflate creates the tree, bind validates it, and the resulting binding
 * exposes only the root through getRoot.
 */
package ru.obvirio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.obvirio.app.R;

public final class ActivityPhotoSelectorBinding implements ViewBinding {
  @NonNull
  public static ActivityPhotoSelectorBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.fragmentContainer_006f;
            FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
            if (fragmentContainer == null) {
                break missingId;
            }

            LinearLayout rootLayout = (LinearLayout) rootView;

            ActivityPhotoSelectorBinding binding = new ActivityPhotoSelectorBinding();
            binding.root = rootView;
            return binding;
        }
        // Reached only through break, so id is fragmentContainer_006f here; getResourceName turns
        // it into the package:type/entry form used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ActivityPhotoSelectorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }


    @NonNull
    public static ActivityPhotoSelectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the inflater can build layout params for the root, but
        // attachment is left false and done by addView below only when asked; attachToParent true
        // therefore needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_photo_selector, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

  public ActivityPhotoSelectorBinding() {
  }

  private View root;

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
}
