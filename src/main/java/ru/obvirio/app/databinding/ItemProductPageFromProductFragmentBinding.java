/*
 * Gives typed access to the item_product_page_from_product_fragment layout. It exposes the
 * FrameLayout root, a LinearLayout, a SwipeRefreshLayout, the app's CatalogPanelView, a
 * RecyclerView and a title TextView. inflate builds the tree and passes the root to bind. bind
 * requires six ids to be present, keeps five children and checks one for presence only. If any
 * lookup fails, bind throws an exception naming that id instead of returning a binding.
 */
package ru.obvirio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.obvirio.app.R;
import ru.obvirio.app.core.presentation.panelview.CatalogPanelView;

public final class ItemProductPageFromProductFragmentBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout firstLayout;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final CatalogPanelView catalogPanel;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * This field is filled from the pageTitleText id, not from a titleText id.
   */
  @NonNull
  public final TextView titleText;

  public ItemProductPageFromProductFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout firstLayout, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull CatalogPanelView catalogPanel, @NonNull RecyclerView recyclerView,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.firstLayout = firstLayout;
    this.refreshLayout = refreshLayout;
    this.catalogPanel = catalogPanel;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductPageFromProductFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductPageFromProductFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching the root; the addView below runs only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_product_page_from_product_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductPageFromProductFragmentBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported below.
    int id;
    // Each id is recorded before its lookup, so a break leaves id naming the missing child. The
    // checks run from firstLayout through twoItemsView.
    missingId: {
      id = R.id.firstLayout;
      LinearLayout firstLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstLayout == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.catalogPanel;
      // Assigning to CatalogPanelView checks the class, so a different view under catalogPanel
      // throws ClassCastException.
      CatalogPanelView catalogPanel = ViewBindings.findChildViewById(rootView, id);
      if (catalogPanel == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.pageTitleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.twoItemsView;
      // twoItemsView only has to exist; its type is not checked and its reference is not kept.
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout.
      return new ItemProductPageFromProductFragmentBinding((FrameLayout) rootView, firstLayout,
          refreshLayout, catalogPanel, recyclerView, titleText);
    }
    // Reports the id that failed by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
