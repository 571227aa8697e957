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

import ru.obvirio.app.core.presentation.widget.Toolbar;

/**
 * Typed handles to the views of one inflated layout. Each field is final and set once in the
 * constructor, so a binding always refers to the views of a single inflation. Inflate again to get
 * handles for a new copy.
 */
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
     * Stores the views as given, with no null checks. Keep the thirteen arguments in declared
     * order. titleText, subtitleText, emptyText and countText are all TextViews, so swapping two
     * of them still compiles and binds the wrong view.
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
        // Set on every path that leaves the chain without returning, so it always holds the first
        // absent id when the throw runs.
        int missingId;
        LinearLayout linearLayout = ((LinearLayout) ViewBindings.findChildViewById(rootView, 2131362091));
        if(linearLayout == null) {
            missingId = 2131362091;
        }
        else {
            ImageView imageView = ((ImageView) ViewBindings.findChildViewById(rootView, 2131362367));
            if(imageView == null) {
                missingId = 2131362367;
            }
            else {
                TextView titleText = ((TextView) ViewBindings.findChildViewById(rootView, 2131362377));
                if(titleText == null) {
                    missingId = 2131362377;
                }
                else {
                    FrameLayout frameLayout = ((FrameLayout) ViewBindings.findChildViewById(rootView, 2131362391));
                    if(frameLayout == null) {
                        missingId = 2131362391;
                    }
                    else {
                        // Kept as a plain View, so any view class under this id is accepted.
                        View divider = ViewBindings.findChildViewById(rootView, 2131362613);
                        if(divider == null) {
                            missingId = 2131362613;
                        }
                        else {
                            RecyclerView recyclerView = ((RecyclerView) ViewBindings.findChildViewById(rootView, 2131362622));
                            if(recyclerView == null) {
                                missingId = 2131362622;
                            }
                            else {
                                SwipeRefreshLayout swipeRefresh = ((SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, 2131362765));
                                if(swipeRefresh == null) {
                                    missingId = 2131362765;
                                }
                                else {
                                    TabLayout tabLayout = ((TabLayout) ViewBindings.findChildViewById(rootView, 2131362766));
                                    if(tabLayout == null) {
                                        missingId = 2131362766;
                                    }
                                    else {
                                        TextView subtitleText = ((TextView) ViewBindings.findChildViewById(rootView, 2131362795));
                                        if(subtitleText == null) {
                                            missingId = 2131362795;
                                        }
                                        else {
                                            ProgressBar progressBar = ((ProgressBar) ViewBindings.findChildViewById(rootView, 2131363499));
                                            if(progressBar == null) {
                                                missingId = 2131363499;
                                            }
                                            else {
                                                TextView emptyText = ((TextView) ViewBindings.findChildViewById(rootView, 2131363853));
                                                if(emptyText == null) {
                                                    missingId = 2131363853;
                                                }
                                                else {
                                                    TextView countText = ((TextView) ViewBindings.findChildViewById(rootView, 2131364078));
                                                    if(countText == null) {
                                                        missingId = 2131364078;
                                                    }
                                                    else {
                                                        Toolbar toolbar = ((Toolbar) ViewBindings.findChildViewById(rootView, 2131364174));
                                                        if(toolbar == null) {
                                                            missingId = 2131364174;
                                                        }
                                                        else {
                                                            // the layout root has to be a ConstraintLayout
                                                            ConstraintLayout root = (ConstraintLayout) rootView;
                                                            // Reached only when all thirteen lookups found a
                                                            // view and the root cast succeeded.
                                                            FragmentAccountWishlistBinding binding = new FragmentAccountWishlistBinding(linearLayout, imageView, titleText, frameLayout, divider, recyclerView, swipeRefresh, tabLayout, subtitleText, progressBar, emptyText, countText, toolbar);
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

        // Resolves the int id to its resource name, so the message names the first absent view
        // instead of a bare number.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(missingId));
    }

    @NonNull
    public static FragmentAccountWishlistBinding inflate(@NonNull LayoutInflater inflater) {
        return FragmentAccountWishlistBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAccountWishlistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps view as the layout's own root. With true the inflater returns the
        // parent, and bind would search the wrong tree. The parent is still passed so its layout
        // params apply to the root.
        View view = inflater.inflate(2131558561, parent, false);
        // Attaching happens after inflation, so bind always receives the inflated root, whichever
        // way this flag is set.
        if(attachToParent) {
            parent.addView(view);
        }

        return FragmentAccountWishlistBinding.bind(view);
    }

  private View root;

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
}
