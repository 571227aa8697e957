/*
 * Gives typed access to the notifications screen: the notification list, its swipe-to-refresh
 * wrapper, the tabs, the toolbar and the enable switch. inflate builds
 * R.layout.fragment_notifications and passes the root to bind. bind checks seven IDs in order,
 * keeps six views, and throws NullPointerException naming the first one that is absent. bind
 * assigns the root after construction, and getRoot returns it.
 */
package ru.obvirio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;

import ru.obvirio.app.R;
import ru.obvirio.app.core.presentation.widget.Toolbar;

public final class FragmentNotificationsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final RecyclerView notificationsList;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final SwitchCompat enableSwitch;

  public FragmentNotificationsBinding(@NonNull ConstraintLayout contentLayout,
      @NonNull RecyclerView notificationsList, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull TabLayout tabLayout, @NonNull Toolbar toolbar, @NonNull SwitchCompat enableSwitch) {
    this.contentLayout = contentLayout;
    this.notificationsList = notificationsList;
    this.refreshLayout = refreshLayout;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.enableSwitch = enableSwitch;
  }

  @NonNull
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to produce the root's LayoutParams; attaching happens below when
    // attachToParent is true, and in that case the parent must not be null.
    View root = inflater.inflate(R.layout.fragment_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationsBinding bind(@NonNull View rootView) {
    int id;
    // A null result from any lookup leaves this block early, so id names the view that was missing
    // when the throw below runs.
    missingId: {
      id = R.id.contentLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.notificationsList;
      RecyclerView notificationsList = ViewBindings.findChildViewById(rootView, id);
      if (notificationsList == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // The toolbar field is filled from R.id.toolBar and typed as the app's own core Toolbar
      // widget, not the AppCompat one.
      id = R.id.toolBar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.enableSwitch;
      SwitchCompat enableSwitch = ViewBindings.findChildViewById(rootView, id);
      if (enableSwitch == null) {
        break missingId;
      }

      // The enableSwitchText view is required for binding to succeed, even though no field keeps
      // it.
      id = R.id.enableSwitchText;
      TextView enableSwitchText = ViewBindings.findChildViewById(rootView, id);
      if (enableSwitchText == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout.
      LinearLayout linearLayout = (LinearLayout) rootView;
      // Six views go into the constructor; the root is set separately on the next line.
      FragmentNotificationsBinding binding = new FragmentNotificationsBinding(contentLayout, notificationsList,
          refreshLayout, tabLayout, toolbar, enableSwitch);
            binding.root = rootView;
            return binding;
    }
    // Builds the error from the resource entry name of the last attempted ID, which is the first
    // one not found.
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
