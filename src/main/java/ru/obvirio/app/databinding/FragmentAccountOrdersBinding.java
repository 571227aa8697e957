/*
 * Binds the views of the fragment_account_orders layout, which holds an order list, a loading bar,
 * an empty-state icon and a retry button, to typed final fields. inflate creates the root without
 * attaching it, attaches it when asked, and passes it to bind. bind checks nine child ids in
 * order, keeps seven, and checks two only for presence. The first missing id ends the lookup with
 * a NullPointerException naming it. On success the root view is stored for getRoot.
 */
package ru.obvirio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.obvirio.app.R;

public final class FragmentAccountOrdersBinding implements ViewBinding {
  @NonNull
  public final ImageView emptyIcon;

  @NonNull
  public final Button retryButton;

  @NonNull
  public final FrameLayout contentContainer;

  @NonNull
  public final ProgressBar loadingBar;

  @NonNull
  public final RecyclerView ordersList;

  /**
   * titleText is bound from titleText_0613, not from the titleText_07c3 used by the account menu
   * layouts.
   */
  @NonNull
  public final TextView titleText;

  /**
   * backIcon is taken from the child with id iconImage_085f.
   */
  @NonNull
  public final ImageView backIcon;

  /**
   * The constructor only stores references. Non-nullness comes from bind, which calls it only
   * after all nine lookups succeed.
   */
  public FragmentAccountOrdersBinding(@NonNull ImageView emptyIcon,
      @NonNull Button retryButton, @NonNull FrameLayout contentContainer,
      @NonNull ProgressBar loadingBar, @NonNull RecyclerView ordersList,
      @NonNull TextView titleText, @NonNull ImageView backIcon) {
    this.emptyIcon = emptyIcon;
    this.retryButton = retryButton;
    this.contentContainer = contentContainer;
    this.loadingBar = loadingBar;
    this.ordersList = ordersList;
    this.titleText = titleText;
    this.backIcon = backIcon;
  }

  @NonNull
  public static FragmentAccountOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params. Attaching is done by addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_account_orders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountOrdersBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // id tracks the lookup in progress, so a break leaves it at the first missing view in this
    // order.
    missingId: {
      // headerText_0146 must exist as a TextView but is not kept. The account menu unath layout
      // requires the same id.
      id = R.id.headerText_0146;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.emptyIcon;
      ImageView emptyIcon = ViewBindings.findChildViewById(rootView, id);
      if (emptyIcon == null) {
        break missingId;
      }

      id = R.id.retryButton;
      Button retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      id = R.id.contentContainer;
      FrameLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.loadingBar_0611;
      ProgressBar loadingBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingBar == null) {
        break missingId;
      }

      id = R.id.ordersList;
      RecyclerView ordersList = ViewBindings.findChildViewById(rootView, id);
      if (ordersList == null) {
        break missingId;
      }

      id = R.id.titleText_0613;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.iconImage_085f;
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.imageContainer;
      // The RelativeLayout under imageContainer is a presence-only check. A view of another class
      // there makes the cast throw a ClassCastException.
      if ((RelativeLayout) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      // The root is expected to be a LinearLayout
      LinearLayout root = (LinearLayout) rootView;
      // If rootView is not a LinearLayout, the cast just above has already thrown a
      // ClassCastException, so no binding is built.
      FragmentAccountOrdersBinding binding = new FragmentAccountOrdersBinding(emptyIcon, retryButton, contentContainer,
          loadingBar, ordersList, titleText, backIcon);
            binding.root = rootView;
            return binding;
    }
    // This is reached only via break. The resource name of the id that failed becomes part of the
    // exception message.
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
