/*
 * Holds typed references to the views of the fragment_account_wishlist layout, so callers reach
 * the list, tabs, swipe-refresh, texts and toolbar without their own lookups. Both inflate
 * overloads end in bind, which searches the hierarchy for each required child id in a fixed order.
 * It throws NullPointerException naming the first id that is absent, requires the root to be a
 * ConstraintLayout, and only then builds the binding. The view fields are final and set once by
 * the constructor. root is the one field filled afterwards, by bind, and it is what getRoot hands
 * back.
 */
package ru.obvirio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;

import ru.obvirio.app.R;
import ru.obvirio.app.core.presentation.widget.Toolbar;

public final class FragmentAccountWishlistBinding implements ViewBinding {
    public final LinearLayout linearLayout;
    public final ImageView imageView;
    public final TextView titleText;
    public final FrameLayout frameLayout;
    public final View divider;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout swipeRefresh;
    public final TabLayout tabLayout;
    public final TextView subtitleText;
    public final ProgressBar progressBar;
    public final TextView emptyText;
    public final TextView countText;
    public final Toolbar toolbar;

    /**
     * Stores each argument as given, with no null checks. bind calls this only after every lookup
     * has succeeded, so an instance built by bind holds no null view; root stays unset until bind
     * assigns it.
     */
    public FragmentAccountWishlistBinding(LinearLayout linearLayout, ImageView imageView, TextView titleText, FrameLayout frameLayout, View divider, RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh, TabLayout tabLayout, TextView subtitleText, ProgressBar progressBar, TextView emptyText, TextView countText, Toolbar toolbar) {
        super();
        this.linearLayout = linearLayout;
        this.imageView = imageView;
        this.titleText = titleText;
        this.frameLayout = frameLayout;
        this.divider = divider;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
        this.tabLayout = tabLayout;
        this.subtitleText = subtitleText;
        this.progressBar = progressBar;
        this.emptyText = emptyText;
        this.countText = countText;
        this.toolbar = toolbar;
    }

    @NonNull
    public static FragmentAccountWishlistBinding bind(@NonNull View rootView) {
        // Holds the id of the first view found missing. Every failing branch assigns it and falls
        // through the nesting to the single throw at the end, so at most one missing view is
        // reported per call.
        int missingId;
        // The lookups run in this fixed order and stop at the first miss. For example, if
        // contentLayout_012b is present but both id_023f and id_094e are absent, the message names
        // only id_023f. If a view with the id exists but has another type, the cast throws
        // ClassCastException instead.
        LinearLayout linearLayout = ((LinearLayout) ViewBindings.findChildViewById(rootView, R.id.contentLayout_012b));
        if(linearLayout == null) {
            missingId = R.id.contentLayout_012b;
        }
        else {
            ImageView imageView = ((ImageView) ViewBindings.findChildViewById(rootView, R.id.id_023f));
            if(imageView == null) {
                missingId = R.id.id_023f;
            }
            else {
                TextView titleText = ((TextView) ViewBindings.findChildViewById(rootView, R.id.id_0249));
                if(titleText == null) {
                    missingId = R.id.id_0249;
                }
                else {
                    FrameLayout frameLayout = ((FrameLayout) ViewBindings.findChildViewById(rootView, R.id.id_0257));
                    if(frameLayout == null) {
                        missingId = R.id.id_0257;
                    }
                    else {
                        // No cast here, so the divider may be any View subclass; only its presence
                        // is checked.
                        View divider = ViewBindings.findChildViewById(rootView, R.id.id_0335);
                        if(divider == null) {
                            missingId = R.id.id_0335;
                        }
                        else {
                            RecyclerView recyclerView = ((RecyclerView) ViewBindings.findChildViewById(rootView, R.id.id_033e));
                            if(recyclerView == null) {
                                missingId = R.id.id_033e;
                            }
                            else {
                                SwipeRefreshLayout swipeRefresh = ((SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, R.id.id_03cd));
                                if(swipeRefresh == null) {
                                    missingId = R.id.id_03cd;
                                }
                                else {
                                    TabLayout tabLayout = ((TabLayout) ViewBindings.findChildViewById(rootView, R.id.id_03ce));
                                    if(tabLayout == null) {
                                        missingId = R.id.id_03ce;
                                    }
                                    else {
                                        TextView subtitleText = ((TextView) ViewBindings.findChildViewById(rootView, R.id.id_03eb));
                                        if(subtitleText == null) {
                                            missingId = R.id.id_03eb;
                                        }
                                        else {
                                            ProgressBar progressBar = ((ProgressBar) ViewBindings.findChildViewById(rootView, R.id.secondFrame));
                                            if(progressBar == null) {
                                                missingId = R.id.secondFrame;
                                            }
                                            else {
                                                TextView emptyText = ((TextView) ViewBindings.findChildViewById(rootView, R.id.id_080d));
                                                if(emptyText == null) {
                                                    missingId = R.id.id_080d;
                                                }
                                                else {
                                                    TextView countText = ((TextView) ViewBindings.findChildViewById(rootView, R.id.confirmButton));
                                                    if(countText == null) {
                                                        missingId = R.id.confirmButton;
                                                    }
                                                    else {
                                                        // Last lookup. Once it succeeds, the root cast below
                                                        // is the only check left before the binding is
                                                        // built.
                                                        Toolbar toolbar = ((Toolbar) ViewBindings.findChildViewById(rootView, R.id.id_094e));
                                                        if(toolbar == null) {
                                                            missingId = R.id.id_094e;
                                                        }
                                                        else {
                                                            // the layout root has to be a ConstraintLayout
                                                            ConstraintLayout root = (ConstraintLayout) rootView;
                                                            // Reached only when every lookup returned non-null
                                                            // and the root cast succeeded, so all thirteen
                                                            // constructor arguments are non-null.
                                                            FragmentAccountWishlistBinding binding = new FragmentAccountWishlistBinding(linearLayout, imageView, titleText, frameLayout, divider, recyclerView, swipeRefresh, tabLayout, subtitleText, progressBar, emptyText, countText, toolbar);
            // The constructor takes no root, so bind sets it here. Without this line getRoot would
            // return null.
            binding.root = rootView;
            return binding;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only through a failed lookup. getResourceName turns the numeric id into its full
        // package, type and entry name, so the message shows a readable id rather than an integer.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(missingId));
    }

    @NonNull
    public static FragmentAccountWishlistBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form with no parent. The inflated root gets no parent-derived LayoutParams
        // and is never attached.
        return FragmentAccountWishlistBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAccountWishlistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so inflate returns the layout's own root view. parent,
        // when given, only supplies LayoutParams for that root; attaching happens separately
        // below.
        View view = inflater.inflate(R.layout.fragment_account_wishlist, parent, false);
        if(attachToParent) {
            // Callers passing attachToParent true must also pass a non-null parent.
            parent.addView(view);
        }

        // bind validates the fresh hierarchy and sets root on the binding it returns.
        return FragmentAccountWishlistBinding.bind(view);
    }

  /**
   * Assigned only by bind, never by the constructor.
   */
  private View root;

  @Override
  @NonNull
  public View getRoot() {
    // Returns the view given to bind, which is the inflated layout root when the binding came from
    // inflate.
    return root;
  }
}
