/*
 * Binds item_stories_page_from_product_fragment, a FrameLayout root with a swipe-refresh
 * container, a RecyclerView and an empty-state LinearLayout. Here the private constructor does the
 * lookups itself through find, and bind only calls it. inflate inflates unattached, optionally
 * adds the root to the parent, then binds.
 */
package ru.obvirio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.obvirio.app.R;

/**
 * Binding for item_stories_page_from_product_fragment, the profile's stories page.
 */
public final class ItemStoriesPageFromProductFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SwipeRefreshLayout storiesSwipe;

  /**
   * Looked up by R.id.rv_stories, an id that does not match the field's name.
   */
  @NonNull
  public final RecyclerView storiesRv;

  @NonNull
  public final LinearLayout emptyStoriesPlaceholder;

  /**
   * Casts the root first, then finds children in field order. The first missing id throws from
   * find, and a view of the wrong type throws ClassCastException at its field assignment.
   */
  private ItemStoriesPageFromProductFragmentBinding(@NonNull View rootView) {
    this.rootView = (FrameLayout) rootView;
    this.storiesSwipe = find(rootView, R.id.storiesSwipe);
    this.storiesRv = find(rootView, R.id.rv_stories);
    this.emptyStoriesPlaceholder = find(rootView, R.id.emptyStoriesPlaceholder);
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStoriesPageFromProductFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStoriesPageFromProductFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attach false, so the view is added only by the explicit step below, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_stories_page_from_product_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStoriesPageFromProductFragmentBinding bind(@NonNull View rootView) {
    return new ItemStoriesPageFromProductFragmentBinding(rootView);
  }

  /** Throws, naming the absent view, when the layout lacks one of the bound views. */
  private static <T extends View> T find(View rootView, int id) {
    T view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    return view;
  }
}
