/*
 * Wraps fragment_fill_account_pager so callers receive its ViewPager as a typed field. inflate
 * creates the layout, and bind finds the pager among the FrameLayout root's descendants and builds
 * the binding. A root inflated elsewhere can go straight to bind.
 */
package ru.obvirio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;
import ru.obvirio.app.R;

/**
 * Binding for fragment_fill_account_pager: the pager of the profile completion steps.
 */
public final class FragmentFillAccountPagerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The field is named pager, but bind fills it from the view with id fill_account_pager, so a
   * layout edit must keep that id.
   */
  @NonNull
  public final ViewPager pager;

  public FragmentFillAccountPagerBinding(@NonNull FrameLayout rootView, @NonNull ViewPager pager) {
    this.rootView = rootView;
    this.pager = pager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFillAccountPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFillAccountPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still applies parent's layout parameters. Attaching
    // happens through addView, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_fill_account_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFillAccountPagerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fill_account_pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      return new FragmentFillAccountPagerBinding((FrameLayout) rootView, pager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
