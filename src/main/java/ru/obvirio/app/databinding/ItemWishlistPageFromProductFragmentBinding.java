/*
 * Binds item_wishlist_page_from_product_fragment: a FrameLayout root with a TabLayout, a
 * swipe-refresh container, a RecyclerView and an empty-state LinearLayout with title, body and
 * catalog texts. bind just constructs the binding, and the private constructor resolves every
 * child through find, which throws a NullPointerException naming the first id missing. inflate
 * inflates unattached, adds the root to the parent when asked, then binds.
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
import com.google.android.material.tabs.TabLayout;

import ru.obvirio.app.R;

/**
 * Binding for item_wishlist_page_from_product_fragment, the profile's favourites page.
 */
public final class ItemWishlistPageFromProductFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TabLayout wishlistSubTl;

  @NonNull
  public final SwipeRefreshLayout wishlistSwipe;

  /**
   * Looked up by R.id.list_items rather than by an id named after the field.
   */
  @NonNull
  public final RecyclerView wishlistRv;

  @NonNull
  public final LinearLayout emptyWishlistPlaceholder;

  @NonNull
  public final TextView profileEmptyTitle;

  @NonNull
  public final TextView profileEmptyBody;

  @NonNull
  public final TextView profileGoToCatalog;

  /**
   * Lookups run in field order, so which missing id is reported depends on that order; a view of
   * another type under an id throws ClassCastException at its assignment.
   */
  private ItemWishlistPageFromProductFragmentBinding(@NonNull View rootView) {
    this.rootView = (FrameLayout) rootView;
    this.wishlistSubTl = find(rootView, R.id.wishlistSubTl);
    this.wishlistSwipe = find(rootView, R.id.wishlistSwipe);
    this.wishlistRv = find(rootView, R.id.list_items);
    this.emptyWishlistPlaceholder = find(rootView, R.id.emptyWishlistPlaceholder);
    this.profileEmptyTitle = find(rootView, R.id.profileEmptyTitle);
    this.profileEmptyBody = find(rootView, R.id.profileEmptyBody);
    this.profileGoToCatalog = find(rootView, R.id.profileGoToCatalog);
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWishlistPageFromProductFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWishlistPageFromProductFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only shapes layout params; attaching happens below and needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.item_wishlist_page_from_product_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWishlistPageFromProductFragmentBinding bind(@NonNull View rootView) {
    return new ItemWishlistPageFromProductFragmentBinding(rootView);
  }

  /** Throws, naming the absent view, when the layout lacks one of the bound views. */
  private static <T extends View> T find(View rootView, int id) {
    // T is taken from the field being assigned, so this lookup does no type check of its own.
    T view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    return view;
  }
}
