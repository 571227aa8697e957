/*
 * Inflates the fragment_stories_pager layout and binds its single required child, the stories
 * pager, which must exist under the pager_083c id. The root must be a ConstraintLayout, and it is
 * stored for getRoot. With only one lookup, bind throws directly instead of using a labeled block.
 */
package ru.obvirio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.obvirio.app.R;
import ru.obvirio.app.stories.presentation.customview.FixedViewPager;

public final class FragmentStoriesPagerBinding implements ViewBinding {
  @NonNull
  public final FixedViewPager storiesPager;

  /**
   * Stores the pager. root is assigned separately by bind.
   */
  public FragmentStoriesPagerBinding(@NonNull FixedViewPager storiesPager) {
    this.storiesPager = storiesPager;
  }

  @NonNull
  public static FragmentStoriesPagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStoriesPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false here, and the parent only affects layout params.
    View root = inflater.inflate(R.layout.fragment_stories_pager, parent, false);
    // A true value needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStoriesPagerBinding bind(@NonNull View rootView) {
    int id = R.id.pager_083c;
    FixedViewPager pager = ViewBindings.findChildViewById(rootView, id);
    // The only check in this binding. A missing pager stops bind before the root cast is reached.
    if (pager == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root view must be a ConstraintLayout.
    ConstraintLayout root = (ConstraintLayout) rootView;
    FragmentStoriesPagerBinding binding = new FragmentStoriesPagerBinding(pager);
            // root is set after construction, and getRoot returns the view bind received.
            binding.root = rootView;
            return binding;
  }

  private View root;

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
}
