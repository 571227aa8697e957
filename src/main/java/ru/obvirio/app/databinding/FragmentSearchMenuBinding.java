/*
 * Binds the views of R.layout.fragment_search_menu to nineteen public final fields. inflate
 * inflates the layout and passes its root to bind. bind looks up twenty IDs in a fixed order,
 * keeps nineteen views, checks R.id.textView_0254 for presence only, then requires the root to be
 * a LinearLayout. The first lookup that returns null stops the chain, and bind throws a
 * NullPointerException naming that resource; getRoot returns the root that bind stored on the new
 * binding.
 */
package ru.obvirio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.tabs.TabLayout;

import ru.obvirio.app.R;

/** ViewBinding для фрагмента меню поиска. */
public final class FragmentSearchMenuBinding implements ViewBinding {

    /**
     * The first of two Material TabLayout fields, found by R.id.tabLayout_00f7; secondaryTabs
     * comes from R.id.secondaryTabs.
     */
    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final LinearLayout headerLayout;

    /**
     * Holds the TextView found by R.id.titleText_010d, not by an ID named after this field.
     */
    @NonNull
    public final TextView clearText;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final View dividerView;

    /**
     * historyList, suggestionList and resultsList are three RecyclerViews found by
     * R.id.historyList, R.id.suggestionList and R.id.resultsList_067b; bind attaches no adapter to
     * any of them.
     */
    @NonNull
    public final RecyclerView historyList;

    /**
     * Holds the FrameLayout found by R.id.frameLayout_0256.
     */
    @NonNull
    public final FrameLayout frameContainer;

    @NonNull
    public final TextView emptyText;

    @NonNull
    public final ImageView iconImage;

    /**
     * Found by R.id.separatorView_040a and typed as plain View, like dividerView, so its lookup
     * checks presence only and never a widget class.
     */
    @NonNull
    public final View separatorView;

    @NonNull
    public final RecyclerView suggestionList;

    @NonNull
    public final LinearLayout filterLayout;

    /**
     * A Material SwitchMaterial found by R.id.toggleSwitch; bind registers no listener on it.
     */
    @NonNull
    public final SwitchMaterial toggleSwitch;

    @NonNull
    public final TabLayout secondaryTabs;

    /**
     * Holds the ProgressBar found by R.id.progressBar_065e.
     */
    @NonNull
    public final ProgressBar loadingBar;

    @NonNull
    public final RecyclerView resultsList;

    /**
     * The EditText found by R.id.searchInput; bind adds no text watcher or action listener.
     */
    @NonNull
    public final EditText searchInput;

    /**
     * titleText and footerText hold the TextViews found by R.id.titleText_07d1 and
     * R.id.titleText_08bd respectively.
     */
    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView footerText;

    /**
     * Stores each view in its same-named field without checks; root is set later by bind. Several
     * parameters share a type, such as the two TabLayouts and three RecyclerViews, so swapping
     * their arguments in bind's call would still compile but bind the wrong views.
     */
    public FragmentSearchMenuBinding(@NonNull TabLayout tabLayout, @NonNull LinearLayout headerLayout,
            @NonNull TextView clearText, @NonNull LinearLayout contentLayout, @NonNull View dividerView,
            @NonNull RecyclerView historyList, @NonNull FrameLayout frameContainer, @NonNull TextView emptyText,
            @NonNull ImageView iconImage, @NonNull View separatorView, @NonNull RecyclerView suggestionList,
            @NonNull LinearLayout filterLayout, @NonNull SwitchMaterial toggleSwitch,
            @NonNull TabLayout secondaryTabs, @NonNull ProgressBar loadingBar, @NonNull RecyclerView resultsList,
            @NonNull EditText searchInput, @NonNull TextView titleText, @NonNull TextView footerText) {
        this.tabLayout = tabLayout;
        this.headerLayout = headerLayout;
        this.clearText = clearText;
        this.contentLayout = contentLayout;
        this.dividerView = dividerView;
        this.historyList = historyList;
        this.frameContainer = frameContainer;
        this.emptyText = emptyText;
        this.iconImage = iconImage;
        this.separatorView = separatorView;
        this.suggestionList = suggestionList;
        this.filterLayout = filterLayout;
        this.toggleSwitch = toggleSwitch;
        this.secondaryTabs = secondaryTabs;
        this.loadingBar = loadingBar;
        this.resultsList = resultsList;
        this.searchInput = searchInput;
        this.titleText = titleText;
        this.footerText = footerText;
    }

    @NonNull
    public static FragmentSearchMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent only supplies layout params to the inflated root, because attachToRoot is false. When
     * attachToParent is true, parent must be non-null for addView, and bind then runs with the
     * root already attached.
     */
    @NonNull
    public static FragmentSearchMenuBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_search_menu, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup runs only after every earlier one succeeded, so the first missing ID in this
     * order is the one reported. A typed local, such as TabLayout or EditText, also makes a view
     * of another class throw ClassCastException rather than the NullPointerException below.
     */
    @NonNull
    public static FragmentSearchMenuBinding bind(@NonNull View rootView) {
        // Holds the ID being looked up, so a missing view can be reported by name.
        int id = R.id.tabLayout_00f7;
        // For example, if the TabLayout is absent, id is still R.id.tabLayout_00f7, and that resource is
        // named in the exception.
        TabLayout tabLayout = ViewBindings.findChildViewById(rootView, R.id.tabLayout_00f7);
        if (tabLayout != null) {
            id = R.id.headerLayout_00f8;
            LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, R.id.headerLayout_00f8);
            if (headerLayout != null) {
                id = R.id.titleText_010d;
                // The view under R.id.titleText_010d goes into clearText.
                TextView clearText = ViewBindings.findChildViewById(rootView, R.id.titleText_010d);
                if (clearText != null) {
                    id = R.id.contentLayout_0139;
                    LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, R.id.contentLayout_0139);
                    if (contentLayout != null) {
                        id = R.id.dividerView;
                        View dividerView = ViewBindings.findChildViewById(rootView, R.id.dividerView);
                        if (dividerView != null) {
                            id = R.id.historyList;
                            RecyclerView historyList = ViewBindings.findChildViewById(rootView, R.id.historyList);
                            if (historyList != null) {
                                id = R.id.textView_0254;
                                // Presence-only check: a TextView must exist under
                                // R.id.textView_0254, but nothing keeps it, so it cannot be
                                // reached through this binding.
                                if ((TextView) ViewBindings.findChildViewById(rootView, R.id.textView_0254) != null) {
                                    id = R.id.frameLayout_0256;
                                    FrameLayout frameContainer = ViewBindings.findChildViewById(rootView, R.id.frameLayout_0256);
                                    if (frameContainer != null) {
                                        id = R.id.emptyText_025b;
                                        TextView emptyText = ViewBindings.findChildViewById(rootView, R.id.emptyText_025b);
                                        if (emptyText != null) {
                                            id = R.id.iconImage_0409;
                                            ImageView iconImage = ViewBindings.findChildViewById(rootView, R.id.iconImage_0409);
                                            if (iconImage != null) {
                                                id = R.id.separatorView_040a;
                                                View separatorView = ViewBindings.findChildViewById(rootView, R.id.separatorView_040a);
                                                if (separatorView != null) {
                                                    id = R.id.suggestionList;
                                                    RecyclerView suggestionList = ViewBindings.findChildViewById(rootView, R.id.suggestionList);
                                                    if (suggestionList != null) {
                                                        id = R.id.filterLayout;
                                                        LinearLayout filterLayout = ViewBindings.findChildViewById(rootView, R.id.filterLayout);
                                                        if (filterLayout != null) {
                                                            id = R.id.toggleSwitch;
                                                            // The cast needs the view under R.id.toggleSwitch to
                                                            // be a SwitchMaterial; a plain Switch or any other
                                                            // class there throws ClassCastException.
                                                            SwitchMaterial toggleSwitch = ViewBindings.findChildViewById(rootView, R.id.toggleSwitch);
                                                            if (toggleSwitch != null) {
                                                                id = R.id.secondaryTabs;
                                                                TabLayout secondaryTabs = ViewBindings.findChildViewById(rootView, R.id.secondaryTabs);
                                                                if (secondaryTabs != null) {
                                                                    id = R.id.progressBar_065e;
                                                                    // R.id.progressBar_065e fills loadingBar.
                                                                    ProgressBar loadingBar = ViewBindings.findChildViewById(rootView, R.id.progressBar_065e);
                                                                    if (loadingBar != null) {
                                                                        id = R.id.resultsList_067b;
                                                                        RecyclerView resultsList = ViewBindings.findChildViewById(rootView, R.id.resultsList_067b);
                                                                        if (resultsList != null) {
                                                                            id = R.id.searchInput;
                                                                            EditText searchInput = ViewBindings.findChildViewById(rootView, R.id.searchInput);
                                                                            if (searchInput != null) {
                                                                                id = R.id.titleText_07d1;
                                                                                TextView titleText = ViewBindings.findChildViewById(rootView, R.id.titleText_07d1);
                                                                                if (titleText != null) {
                                                                                    id = R.id.titleText_08bd;
                                                                                    // R.id.titleText_08bd fills footerText and is the
                                                                                    // last of the twenty lookups.
                                                                                    TextView footerText = ViewBindings.findChildViewById(rootView, R.id.titleText_08bd);
                                                                                    if (footerText != null) {
                                                                                        // The layout root must be a LinearLayout.
                                                                                        LinearLayout root = (LinearLayout) rootView;
                                                                                        // Runs only after all twenty lookups and the
                                                                                        // LinearLayout cast succeed; the arguments follow
                                                                                        // the constructor's parameter order.
                                                                                        FragmentSearchMenuBinding binding = new FragmentSearchMenuBinding(tabLayout, headerLayout, clearText, contentLayout, dividerView, historyList, frameContainer, emptyText, iconImage, separatorView, suggestionList, filterLayout, toggleSwitch, secondaryTabs, loadingBar, resultsList, searchInput, titleText, footerText);
            // root is set here, not in the constructor, so getRoot returns the same rootView that
            // was passed in.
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
                                }
                            }
                        }
                    }
                }
            }
        }
        // id holds the ID of the failed lookup. For example, a missing R.id.searchInput yields a
        // message ending with id/searchInput, from getResourceName's package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

  /**
   * Assigned only by bind; the constructor leaves it unset.
   */
  private View root;

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
}
