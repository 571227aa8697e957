/*
 * Binds R.layout.fragment_how_it_works to an image, a TabLayout and a ViewPager2, and exposes all
 * three as public fields. bind finds each by id in that order and throws NullPointerException
 * naming the first one not found; otherwise it casts the root to LinearLayout, builds the binding
 * and records the root for getRoot.
 */
package ru.obvirio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import ru.obvirio.app.R;

public final class FragmentHowItWorksBinding implements ViewBinding {
  @NonNull
  public final ImageView stepImage;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 stepsPager;

  public FragmentHowItWorksBinding(@NonNull ImageView stepImage, @NonNull TabLayout tabLayout,
      @NonNull ViewPager2 stepsPager) {
    this.stepImage = stepImage;
    this.tabLayout = tabLayout;
    this.stepsPager = stepsPager;
  }

  @NonNull
  public static FragmentHowItWorksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHowItWorksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the layout root itself, which bind requires as
    // its search root.
    View root = inflater.inflate(R.layout.fragment_how_it_works, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHowItWorksBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The image is located under R.id.firstImage_00cd; the field name does not follow the id.
      id = R.id.firstImage_00cd;
      ImageView stepImage = ViewBindings.findChildViewById(rootView, id);
      if (stepImage == null) {
        break missingId;
      }

      id = R.id.tabLayout_0873;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.stepsPager;
      ViewPager2 stepsPager = ViewBindings.findChildViewById(rootView, id);
      if (stepsPager == null) {
        break missingId;
      }

      // The root must be a LinearLayout; it is not kept.
      LinearLayout layoutRoot = (LinearLayout) rootView;
      // Reached only after all three lookups returned non-null, which is what backs the @NonNull
      // fields.
      FragmentHowItWorksBinding binding = new FragmentHowItWorksBinding(stepImage, tabLayout, stepsPager);
            binding.root = rootView;
            return binding;
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a layout without the pager fails here with the resource name of
    // R.id.stepsPager.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private View root;

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
}
