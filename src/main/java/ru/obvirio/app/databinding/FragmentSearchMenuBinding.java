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

/** ViewBinding для фрагмента меню поиска. */
public final class FragmentSearchMenuBinding implements ViewBinding {

    /**
     * This is one of two TabLayout fields. The other is secondaryTabs, and each is bound from its
     * own ID.
     */
    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final LinearLayout headerLayout;

    @NonNull
    public final TextView clearText;

    @NonNull
    public final LinearLayout contentLayout;

    /**
     * This is typed as plain View, so any view class under its ID is accepted.
     */
    @NonNull
    public final View dividerView;

    @NonNull
    public final RecyclerView historyList;

    @NonNull
    public final FrameLayout frameContainer;

    @NonNull
    public final TextView emptyText;

    @NonNull
    public final ImageView iconImage;

    /**
     * This is a plain View as well; only its absence fails the bind.
     */
    @NonNull
    public final View separatorView;

    @NonNull
    public final RecyclerView suggestionList;

    @NonNull
    public final LinearLayout filterLayout;

    /**
     * The view under this ID must be a SwitchMaterial or one of its subclasses, or the cast in
     * bind fails.
     */
    @NonNull
    public final SwitchMaterial toggleSwitch;

    @NonNull
    public final TabLayout secondaryTabs;

    @NonNull
    public final ProgressBar loadingBar;

    @NonNull
    public final RecyclerView resultsList;

    @NonNull
    public final EditText searchInput;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView footerText;

    /**
     * Values are stored unchecked. Several adjacent parameters share a type, such as the
     * TabLayouts, RecyclerViews, LinearLayouts and Views. A swap would compile and bind the wrong
     * views, so argument order must follow this list exactly.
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
        // With a null parent, the root's layout_ attributes have no parent to be resolved against
        // and are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSearchMenuBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that the layout root itself is returned. The parent is used
        // only to build layout params.
        View root = inflater.inflate(2131558632, parent, false);
        // Attaching here requires a non-null parent. If bind then throws, the root remains in the
        // parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Views are looked up in a fixed order, and the first absent view is reported by name. The
     * lookups search descendants of rootView only. A view of an unexpected class under a required
     * ID throws ClassCastException instead of the missing-view error.
     */
    @NonNull
    public static FragmentSearchMenuBinding bind(@NonNull View rootView) {
        // Holds the ID being looked up, so a missing view can be reported by name.
        int id = 2131362039;
        // For example, if the TabLayout is absent, id is still 2131362039, and that resource is
        // named in the exception.
        TabLayout tabLayout = ViewBindings.findChildViewById(rootView, 2131362039);
        if (tabLayout != null) {
            id = 2131362040;
            LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, 2131362040);
            if (headerLayout != null) {
                id = 2131362061;
                TextView clearText = ViewBindings.findChildViewById(rootView, 2131362061);
                if (clearText != null) {
                    id = 2131362105;
                    LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, 2131362105);
                    if (contentLayout != null) {
                        id = 2131362106;
                        View dividerView = ViewBindings.findChildViewById(rootView, 2131362106);
                        if (dividerView != null) {
                            id = 2131362107;
                            RecyclerView historyList = ViewBindings.findChildViewById(rootView, 2131362107);
                            if (historyList != null) {
                                id = 2131362388;
                                // This TextView must be present and of that type, but no field
                                // keeps it.
                                if ((TextView) ViewBindings.findChildViewById(rootView, 2131362388) != null) {
                                    id = 2131362390;
                                    FrameLayout frameContainer = ViewBindings.findChildViewById(rootView, 2131362390);
                                    if (frameContainer != null) {
                                        id = 2131362395;
                                        TextView emptyText = ViewBindings.findChildViewById(rootView, 2131362395);
                                        if (emptyText != null) {
                                            id = 2131362825;
                                            ImageView iconImage = ViewBindings.findChildViewById(rootView, 2131362825);
                                            if (iconImage != null) {
                                                id = 2131362826;
                                                View separatorView = ViewBindings.findChildViewById(rootView, 2131362826);
                                                if (separatorView != null) {
                                                    id = 2131362827;
                                                    RecyclerView suggestionList = ViewBindings.findChildViewById(rootView, 2131362827);
                                                    if (suggestionList != null) {
                                                        id = 2131362828;
                                                        LinearLayout filterLayout = ViewBindings.findChildViewById(rootView, 2131362828);
                                                        if (filterLayout != null) {
                                                            id = 2131363282;
                                                            SwitchMaterial toggleSwitch = ViewBindings.findChildViewById(rootView, 2131363282);
                                                            if (toggleSwitch != null) {
                                                                id = 2131363402;
                                                                TabLayout secondaryTabs = ViewBindings.findChildViewById(rootView, 2131363402);
                                                                if (secondaryTabs != null) {
                                                                    id = 2131363422;
                                                                    ProgressBar loadingBar = ViewBindings.findChildViewById(rootView, 2131363422);
                                                                    if (loadingBar != null) {
                                                                        id = 2131363451;
                                                                        RecyclerView resultsList = ViewBindings.findChildViewById(rootView, 2131363451);
                                                                        if (resultsList != null) {
                                                                            id = 2131363737;
                                                                            EditText searchInput = ViewBindings.findChildViewById(rootView, 2131363737);
                                                                            if (searchInput != null) {
                                                                                id = 2131363793;
                                                                                TextView titleText = ViewBindings.findChildViewById(rootView, 2131363793);
                                                                                if (titleText != null) {
                                                                                    id = 2131364029;
                                                                                    TextView footerText = ViewBindings.findChildViewById(rootView, 2131364029);
                                                                                    if (footerText != null) {
                                                                                        // The layout root must be a LinearLayout.
                                                                                        LinearLayout root = (LinearLayout) rootView;
                                                                                        // This is reached only when all lookups above
                                                                                        // returned non-null views.
                                                                                        FragmentSearchMenuBinding binding = new FragmentSearchMenuBinding(tabLayout, headerLayout, clearText, contentLayout, dividerView, historyList, frameContainer, emptyText, iconImage, separatorView, suggestionList, filterLayout, toggleSwitch, secondaryTabs, loadingBar, resultsList, searchInput, titleText, footerText);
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
        // id holds the ID of the first failed lookup. getResourceName throws
        // Resources.NotFoundException if the ID is not a known resource.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view always ends in this exception; bind never returns null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

  private View root;

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
}
