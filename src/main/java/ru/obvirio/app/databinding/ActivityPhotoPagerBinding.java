/*
 * Binds the activity_photo_pager layout: inflate builds the view tree and hands it to bind, which
 * checks that the pager, indicator container and toolbar children exist, then wraps the root in a
 * binding whose getRoot returns it. The binding keeps no child references, only the root View, so
 * callers must look the children up themselves.
 */
package ru.obvirio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bogdwellers.pinchtozoom.view.ImageViewPager;

import ru.obvirio.app.R;

public final class ActivityPhotoPagerBinding implements ViewBinding {
  @NonNull
  public static ActivityPhotoPagerBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets each failed lookup break out with id still holding the ID tried
        // last, so the exception below names the first missing view in check order: pager, then
        // indicator container, then toolbar.
        missingId: {
            id = R.id.viewPager_03e2;
            ImageViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            id = R.id.indicatorContainer;
            LinearLayout indicatorContainer = ViewBindings.findChildViewById(rootView, id);
            if (indicatorContainer == null) {
                break missingId;
            }

            id = R.id.toolbar_08ce;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a ConstraintLayout, so bind
            // also enforces the root type.
            ConstraintLayout rootLayout = (ConstraintLayout) rootView;

            ActivityPhotoPagerBinding binding = new ActivityPhotoPagerBinding();
            binding.root = rootView;
            return binding;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ActivityPhotoPagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }


    @NonNull
    public static ActivityPhotoPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_photo_pager, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

  public ActivityPhotoPagerBinding() {
  }

  private View root;

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
}
