/*
 * Binds twenty views of the fragment_profile layout, which has a LinearLayout root, to final
 * fields in a single constructor. bind only creates the object. The constructor casts the root
 * first and then resolves each ID through find, which throws on the first absent view, so every
 * field of a built binding is non-null. inflate builds the layout and passes its root to bind.
 */
package ru.obvirio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;

import ru.obvirio.app.R;

/**
 * Binding for fragment_profile, the public profile screen.
 */
public final class FragmentProfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so a view of any class at R.id.toolbar satisfies the binding.
   */
  @NonNull
  public final View toolbar;

  @NonNull
  public final LinearLayout profileHeader;

  @NonNull
  public final ImageView profileAvatar;

  @NonNull
  public final TextView profileNickname;

  @NonNull
  public final TextView bioText;

  @NonNull
  public final TextView profileFollowers;

  @NonNull
  public final TextView profileFollowings;

  @NonNull
  public final TextView profileLikes;

  @NonNull
  public final TextView profileBrands;

  @NonNull
  public final TextView profileSubscribe;

  @NonNull
  public final ProgressBar profileProgress;

  @NonNull
  public final LinearLayout profileError;

  @NonNull
  public final TextView profileRetry;

  @NonNull
  public final TabLayout profileTabs;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final TextView profileFilterBtn;

  @NonNull
  public final LinearLayout followsPanel;

  @NonNull
  public final ImageView followsBack;

  @NonNull
  public final TextView followsTitle;

  @NonNull
  public final RecyclerView followsList;

  /**
   * The cast comes before any lookup, so a root that is not a LinearLayout fails with
   * ClassCastException even when every ID is present. The lookups then run in field order, and the
   * first missing one decides the message.
   */
  private FragmentProfileBinding(@NonNull View rootView) {
    this.rootView = (LinearLayout) rootView;
    this.toolbar = find(rootView, R.id.toolbar);
    this.profileHeader = find(rootView, R.id.profileHeader);
    this.profileAvatar = find(rootView, R.id.profileAvatar);
    this.profileNickname = find(rootView, R.id.profileNickname);
    this.bioText = find(rootView, R.id.bioText);
    this.profileFollowers = find(rootView, R.id.profileFollowers);
    this.profileFollowings = find(rootView, R.id.profileFollowings);
    this.profileLikes = find(rootView, R.id.profileLikes);
    this.profileBrands = find(rootView, R.id.profileBrands);
    this.profileSubscribe = find(rootView, R.id.profileSubscribe);
    this.profileProgress = find(rootView, R.id.profileProgress);
    this.profileError = find(rootView, R.id.profileError);
    this.profileRetry = find(rootView, R.id.profileRetry);
    this.profileTabs = find(rootView, R.id.profileTabs);
    this.viewPager = find(rootView, R.id.viewPager);
    this.profileFilterBtn = find(rootView, R.id.profileFilterBtn);
    this.followsPanel = find(rootView, R.id.followsPanel);
    this.followsBack = find(rootView, R.id.followsBack);
    this.followsTitle = find(rootView, R.id.followsTitle);
    this.followsList = find(rootView, R.id.followsList);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attachToParent false so that the returned view is the layout root bind
    // expects, then adds it to parent only when asked. A true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    return new FragmentProfileBinding(rootView);
  }

  /** Throws, naming the absent view, when the layout lacks one of the bound views. */
  private static <T extends View> T find(View rootView, int id) {
    // T is inferred from the field each call assigns, and the cast to it is checked at that
    // assignment. A view of another class therefore fails with ClassCastException in the
    // constructor rather than here.
    T view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    return view;
  }
}
