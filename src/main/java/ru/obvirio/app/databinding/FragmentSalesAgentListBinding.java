/*
 * Binds the views of R.layout.fragment_sales_agent_list to seven public final fields. inflate
 * inflates the layout and passes its root to bind. bind looks up ten IDs in a fixed order, keeps
 * seven of the views, checks three for presence only, then requires the root to be a LinearLayout.
 * The first lookup that returns null stops the chain, and bind throws a NullPointerException
 * naming that resource; otherwise getRoot returns the root that bind stored.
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
import ru.obvirio.app.core.presentation.widget.EmptyScreenView;

/** ViewBinding для списка агентов по продажам. */
public final class FragmentSalesAgentListBinding implements ViewBinding {

    /**
     * A view of the app's EmptyScreenView class, found by R.id.emptyScreen_0241.
     */
    @NonNull
    public final EmptyScreenView emptyScreen;

    /**
     * Holds the ImageView found by R.id.badgeImage, the same ID that FragmentSaleDetailBinding
     * keeps as closeIcon.
     */
    @NonNull
    public final ImageView closeImage;

    @NonNull
    public final FrameLayout containerFrame;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final Button actionButton;

    /**
     * Holds the RecyclerView found by R.id.salesList.
     */
    @NonNull
    public final RecyclerView listView;

    @NonNull
    public final ImageView iconImage;

    public FragmentSalesAgentListBinding(@NonNull EmptyScreenView emptyScreen, @NonNull ImageView closeImage,
            @NonNull FrameLayout containerFrame, @NonNull ProgressBar progressBar,
            @NonNull Button actionButton, @NonNull RecyclerView listView, @NonNull ImageView iconImage) {
        this.emptyScreen = emptyScreen;
        this.closeImage = closeImage;
        this.containerFrame = containerFrame;
        this.progressBar = progressBar;
        this.actionButton = actionButton;
        this.listView = listView;
        this.iconImage = iconImage;
    }

    @NonNull
    public static FragmentSalesAgentListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent only supplies layout params, since attachToRoot is passed as false. With
     * attachToParent true, parent must not be null, or addView throws a NullPointerException.
     */
    @NonNull
    public static FragmentSalesAgentListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_sales_agent_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The first lookup, R.id.headerText_0146, is presence-only, so a layout lacking it fails
     * naming that ID even if every kept view is present. A view of the wrong class under a
     * looked-up ID throws ClassCastException at its typed assignment.
     */
    @NonNull
    public static FragmentSalesAgentListBinding bind(@NonNull View rootView) {
        // Holds the ID being looked up, so a missing view can be reported by name.
        int id = R.id.headerText_0146;
        if ((TextView) ViewBindings.findChildViewById(rootView, R.id.headerText_0146) != null) {
            id = R.id.emptyScreen_0241;
            EmptyScreenView emptyScreen = ViewBindings.findChildViewById(rootView, R.id.emptyScreen_0241);
            if (emptyScreen != null) {
                id = R.id.badgeImage;
                ImageView closeImage = ViewBindings.findChildViewById(rootView, R.id.badgeImage);
                if (closeImage != null) {
                    id = R.id.contentFrame_0752;
                    FrameLayout containerFrame = ViewBindings.findChildViewById(rootView, R.id.contentFrame_0752);
                    if (containerFrame != null) {
                        id = R.id.progressBar_0754;
                        ProgressBar progressBar = ViewBindings.findChildViewById(rootView, R.id.progressBar_0754);
                        if (progressBar != null) {
                            id = R.id.actionButton_0756;
                            Button actionButton = ViewBindings.findChildViewById(rootView, R.id.actionButton_0756);
                            if (actionButton != null) {
                                id = R.id.salesList;
                                RecyclerView listView = ViewBindings.findChildViewById(rootView, R.id.salesList);
                                if (listView != null) {
                                    id = R.id.titleText_0759;
                                    // R.id.titleText_0759 must exist, but no field keeps it here,
                                    // unlike FragmentSaleDetailBinding, which stores it as
                                    // titleText.
                                    if ((TextView) ViewBindings.findChildViewById(rootView, R.id.titleText_0759) != null) {
                                        id = R.id.iconImage_085f;
                                        ImageView iconImage = ViewBindings.findChildViewById(rootView, R.id.iconImage_085f);
                                        if (iconImage != null) {
                                            id = R.id.imageContainer;
                                            if ((RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.imageContainer) != null) {
                                                // The layout root must be a LinearLayout.
                                                LinearLayout root = (LinearLayout) rootView;
                                                // Reached only after all ten lookups succeed; the
                                                // cast above throws ClassCastException if the root
                                                // is not a LinearLayout.
                                                FragmentSalesAgentListBinding binding = new FragmentSalesAgentListBinding(emptyScreen, closeImage, containerFrame, progressBar, actionButton, listView, iconImage);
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
        // id holds the ID of the lookup that returned null; for example, a missing R.id.salesList
        // gives a message ending with id/salesList.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

  /**
   * Assigned only in bind, after construction.
   */
  private View root;

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
}
