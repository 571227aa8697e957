/*
 * Binds the add_defect_recycler_item layout, checking that an image view and a text view are
 * present under a LinearLayout root. The binding itself keeps only the root, so callers must look
 * up the image and text by ID.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.obvirio.app.R;

public final class AddDefectRecyclerItemBinding implements ViewBinding {
  @NonNull
  public static AddDefectRecyclerItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // imageView_0073 is checked first, so it is the name reported if both children are
            // missing.
            id = R.id.imageView_0073;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.textView_0074;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            LinearLayout rootLayout = (LinearLayout) rootView;

            AddDefectRecyclerItemBinding binding = new AddDefectRecyclerItemBinding();
            binding.root = rootView;
            return binding;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static AddDefectRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }


    @NonNull
    public static AddDefectRecyclerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // When called with a parent and attachToParent false, the root gets the parent's layout
        // params but stays detached, leaving attachment to the caller.
        View root = inflater.inflate(R.layout.add_defect_recycler_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

  public AddDefectRecyclerItemBinding() {
  }

  private View root;

  /**
   * Returns the LinearLayout root set by bind, or null on an instance made only through the
   * constructor.
   */
  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
}
