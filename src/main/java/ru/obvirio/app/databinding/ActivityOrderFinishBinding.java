/*
 * Resolves the activity_order_finish views once and keeps them in final fields, so callers avoid
 * repeated lookups. bind checks seven required children in a fixed order, stops at the first one
 * that is absent, and reports it by resource name. inflate creates the layout detached, attaches
 * it to the parent only when asked, then binds it. A missing view therefore throws before any
 * caller holds a binding.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import ru.obvirio.app.R;
import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

/**
 * Binding for activity_order_finish.
 */
public final class ActivityOrderFinishBinding implements ViewBinding {
  @NonNull
  public static ActivityOrderFinishBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives every failed lookup one shared error path. break skips the
    // constructor call and leaves id holding the failing resource id.
    missingId: {
      id = R.id.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.supportChatIcon;
      ImageView supportChatIcon = ViewBindings.findChildViewById(rootView, id);
      if (supportChatIcon == null) {
        break missingId;
      }

      id = R.id.sellerAddressText;
      TextView sellerAddressText = ViewBindings.findChildViewById(rootView, id);
      if (sellerAddressText == null) {
        break missingId;
      }

      id = R.id.benefitsLayout;
      LinearLayout benefitsLayout = ViewBindings.findChildViewById(rootView, id);
      if (benefitsLayout == null) {
        break missingId;
      }

      id = R.id.viewPager2;
      // The field is typed RecyclerView, so the view under this id must be a RecyclerView or a
      // subclass, or this assignment throws ClassCastException.
      RecyclerView viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      id = R.id.pageIndicator;
      ScrollingPagerIndicator pageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (pageIndicator == null) {
        break missingId;
      }

      id = R.id.openHomeButton;
      MaterialButton openHomeButton = ViewBindings.findChildViewById(rootView, id);
      if (openHomeButton == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded. The root is cast to LinearLayout, matching
      // getRoot's type.
      return new ActivityOrderFinishBinding((LinearLayout) rootView, backButton, supportChatIcon, sellerAddressText, benefitsLayout, viewPager2, pageIndicator, openHomeButton);
    }
    // E.g. if sellerAddressText is missing, id is that view's id and the message ends with its
    // full resource name, while the four later lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ActivityOrderFinishBinding inflate(@NonNull LayoutInflater inflater) {
    // Binds a detached root with default layout params, since no parent is given.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderFinishBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed even though attachToRoot is false, so the root's layout params come from
    // it. Attaching happens only afterwards, through addView.
    View root = inflater.inflate(R.layout.activity_order_finish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView supportChatIcon;

  @NonNull
  public final TextView sellerAddressText;

  @NonNull
  public final LinearLayout benefitsLayout;

  @NonNull
  public final RecyclerView viewPager2;

  @NonNull
  public final ScrollingPagerIndicator pageIndicator;

  @NonNull
  public final MaterialButton openHomeButton;

  private ActivityOrderFinishBinding(@NonNull LinearLayout rootView, @NonNull ImageView backButton, @NonNull ImageView supportChatIcon, @NonNull TextView sellerAddressText, @NonNull LinearLayout benefitsLayout, @NonNull RecyclerView viewPager2, @NonNull ScrollingPagerIndicator pageIndicator, @NonNull MaterialButton openHomeButton) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.supportChatIcon = supportChatIcon;
    this.sellerAddressText = sellerAddressText;
    this.benefitsLayout = benefitsLayout;
    this.viewPager2 = viewPager2;
    this.pageIndicator = pageIndicator;
    this.openHomeButton = openHomeButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
