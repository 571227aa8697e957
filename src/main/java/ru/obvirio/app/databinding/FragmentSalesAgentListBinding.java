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

import ru.obvirio.app.core.presentation.widget.EmptyScreenView;

/** ViewBinding для списка агентов по продажам. */
public final class FragmentSalesAgentListBinding implements ViewBinding {

    @NonNull
    public final EmptyScreenView emptyScreen;

    @NonNull
    public final ImageView closeImage;

    @NonNull
    public final FrameLayout containerFrame;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final Button actionButton;

    @NonNull
    public final RecyclerView listView;

    @NonNull
    public final ImageView iconImage;

    /**
     * No checks are made here. bind passes only non-null views, and direct callers must do the
     * same.
     */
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

    @NonNull
    public static FragmentSalesAgentListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that the inflated root, not the parent, is returned. The parent
        // only supplies layout params.
        View root = inflater.inflate(2131558631, parent, false);
        // A true attachToParent needs a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Views are looked up in a fixed order, and the first absent one is reported. A view of the
     * wrong class throws ClassCastException instead.
     */
    @NonNull
    public static FragmentSalesAgentListBinding bind(@NonNull View rootView) {
        // Holds the ID being looked up, so a missing view can be reported by name.
        int id = 2131362118;
        // This TextView must be present but is not kept in a field.
        if ((TextView) ViewBindings.findChildViewById(rootView, 2131362118) != null) {
            id = 2131362369;
            EmptyScreenView emptyScreen = ViewBindings.findChildViewById(rootView, 2131362369);
            if (emptyScreen != null) {
                id = 2131363664;
                ImageView closeImage = ViewBindings.findChildViewById(rootView, 2131363664);
                if (closeImage != null) {
                    id = 2131363666;
                    FrameLayout containerFrame = ViewBindings.findChildViewById(rootView, 2131363666);
                    if (containerFrame != null) {
                        id = 2131363668;
                        ProgressBar progressBar = ViewBindings.findChildViewById(rootView, 2131363668);
                        if (progressBar != null) {
                            id = 2131363670;
                            Button actionButton = ViewBindings.findChildViewById(rootView, 2131363670);
                            if (actionButton != null) {
                                id = 2131363671;
                                RecyclerView listView = ViewBindings.findChildViewById(rootView, 2131363671);
                                if (listView != null) {
                                    id = 2131363673;
                                    // This TextView must be present but is not kept.
                                    if ((TextView) ViewBindings.findChildViewById(rootView, 2131363673) != null) {
                                        id = 2131363935;
                                        ImageView iconImage = ViewBindings.findChildViewById(rootView, 2131363935);
                                        if (iconImage != null) {
                                            id = 2131363936;
                                            // This RelativeLayout must be present but is not kept.
                                            if ((RelativeLayout) ViewBindings.findChildViewById(rootView, 2131363936) != null) {
                                                // The layout root must be a LinearLayout.
                                                LinearLayout root = (LinearLayout) rootView;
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
        // id holds the ID of the lookup that failed. getResourceName throws
        // Resources.NotFoundException if that ID is unknown.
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
