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
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/** ViewBinding для фрагмента деталей продажи. */
public final class FragmentSaleDetailBinding implements ViewBinding {

    /**
     * Every field is final and set once by the constructor. The binding keeps direct references
     * into one inflated view tree, so those views stay reachable for as long as the binding is.
     */
    @NonNull
    public final TextView actionButton;

    @NonNull
    public final LinearLayout actionLayout;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final TextView badgeText;

    @NonNull
    public final LinearLayout detailsLayout;

    @NonNull
    public final TextView closeText;

    @NonNull
    public final LinearLayout footerLayout;

    @NonNull
    public final TextView dateText;

    @NonNull
    public final TextView footerLabel;

    @NonNull
    public final LinearLayout headerLayout;

    @NonNull
    public final TextView footerText;

    @NonNull
    public final TextView labelText;

    @NonNull
    public final TextView noteText;

    @NonNull
    public final RelativeLayout badgeLayout;

    @NonNull
    public final ImageView badgeIcon;

    @NonNull
    public final TextView photoCaption;

    /**
     * This field is typed as plain View, so bind accepts any view class under its ID. Only the
     * view's absence fails the bind.
     */
    @NonNull
    public final View dividerTop;

    /**
     * This is also a plain View: any view class is accepted, and only absence fails.
     */
    @NonNull
    public final View dividerBottom;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final ImageView infoIcon;

    @NonNull
    public final LinearLayout infoLayout;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final RecyclerView itemsList;

    @NonNull
    public final RecyclerView extrasList;

    @NonNull
    public final ComposeView composeContainer;

    @NonNull
    public final FrameLayout frameContainer;

    @NonNull
    public final ImageView closeIcon;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ProgressBar loadingBar;

    /**
     * A NestedScrollView may hold only one direct child, so content added to it has to go inside
     * that child.
     */
    @NonNull
    public final NestedScrollView scrollContainer;

    @NonNull
    public final TextView summaryLabel;

    @NonNull
    public final TextView summaryText;

    /**
     * This is a ConstraintLayout Group. Visibility set on it is applied to every view it
     * references, which can override visibility set directly on one of those views.
     */
    @NonNull
    public final Group contentGroup;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final TextView valueText;

    public FragmentSaleDetailBinding(@NonNull TextView actionButton, @NonNull LinearLayout actionLayout,
            @NonNull LinearLayout contentLayout, @NonNull TextView badgeText, @NonNull LinearLayout detailsLayout,
            @NonNull TextView closeText, @NonNull LinearLayout footerLayout, @NonNull TextView dateText,
            @NonNull TextView footerLabel, @NonNull LinearLayout headerLayout, @NonNull TextView footerText,
            @NonNull TextView labelText, @NonNull TextView noteText, @NonNull RelativeLayout badgeLayout,
            @NonNull ImageView badgeIcon, @NonNull TextView photoCaption, @NonNull View dividerTop,
            @NonNull View dividerBottom, @NonNull TextView priceText, @NonNull ImageView infoIcon,
            @NonNull LinearLayout infoLayout, @NonNull TextView statusText, @NonNull RecyclerView itemsList,
            @NonNull RecyclerView extrasList, @NonNull ComposeView composeContainer,
            @NonNull FrameLayout frameContainer, @NonNull ImageView closeIcon, @NonNull TextView titleText,
            @NonNull ProgressBar loadingBar, @NonNull NestedScrollView scrollContainer,
            @NonNull TextView summaryLabel, @NonNull TextView summaryText, @NonNull Group contentGroup,
            @NonNull ImageView iconImage, @NonNull TextView valueText) {
        this.actionButton = actionButton;
        this.actionLayout = actionLayout;
        this.contentLayout = contentLayout;
        this.badgeText = badgeText;
        this.detailsLayout = detailsLayout;
        this.closeText = closeText;
        this.footerLayout = footerLayout;
        this.dateText = dateText;
        this.footerLabel = footerLabel;
        this.headerLayout = headerLayout;
        this.footerText = footerText;
        this.labelText = labelText;
        this.noteText = noteText;
        this.badgeLayout = badgeLayout;
        this.badgeIcon = badgeIcon;
        this.photoCaption = photoCaption;
        this.dividerTop = dividerTop;
        this.dividerBottom = dividerBottom;
        this.priceText = priceText;
        this.infoIcon = infoIcon;
        this.infoLayout = infoLayout;
        this.statusText = statusText;
        this.itemsList = itemsList;
        this.extrasList = extrasList;
        this.composeContainer = composeContainer;
        this.frameContainer = frameContainer;
        this.closeIcon = closeIcon;
        this.titleText = titleText;
        this.loadingBar = loadingBar;
        this.scrollContainer = scrollContainer;
        this.summaryLabel = summaryLabel;
        this.summaryText = summaryText;
        this.contentGroup = contentGroup;
        this.iconImage = iconImage;
        this.valueText = valueText;
    }

    @NonNull
    public static FragmentSaleDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater has nothing to build layout params from, so the root's
        // layout_ attributes are not applied. The root is not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSaleDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build matching layout params. attachToRoot
        // is always false here, so inflate returns the layout root itself rather than the parent,
        // and bind needs that root.
        View root = inflater.inflate(2131558630, parent, false);
        // Attaching is done here, after inflating. If attachToParent is true, the parent must be
        // non-null, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        // The root is already in the parent before bind runs. If a required view is missing, bind
        // throws and the root stays added.
        return bind(root);
    }

    /**
     * Looks up every required view by ID in a fixed order and throws on the first one that is
     * absent. ViewBindings.findChildViewById searches the descendants of rootView, not rootView
     * itself. Each result is cast to its declared type, so a view of another class under a
     * required ID throws ClassCastException instead of the missing-view error.
     */
    @NonNull
    public static FragmentSaleDetailBinding bind(@NonNull View rootView) {
        // Holds the ID being looked up, so a missing view can be reported by name.
        int id = 2131361942;
        // The lookup order matters only for the error report. When several views are absent, the
        // exception names the first one reached in this sequence.
        TextView actionButton = ViewBindings.findChildViewById(rootView, 2131361942);
        if (actionButton != null) {
            // id is advanced just before each lookup. For example, if actionButton is found but
            // this lookup returns null, id is left at 2131361943 and the exception names that
            // resource.
            id = 2131361943;
            LinearLayout actionLayout = ViewBindings.findChildViewById(rootView, 2131361943);
            if (actionLayout != null) {
                id = 2131361944;
                // This view must exist and be a TextView for bind to succeed. No field keeps it,
                // so code holding the binding cannot reach it through this class.
                if ((TextView) ViewBindings.findChildViewById(rootView, 2131361944) != null) {
                    id = 2131361945;
                    LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, 2131361945);
                    if (contentLayout != null) {
                        id = 2131361946;
                        TextView badgeText = ViewBindings.findChildViewById(rootView, 2131361946);
                        if (badgeText != null) {
                            id = 2131361947;
                            LinearLayout detailsLayout = ViewBindings.findChildViewById(rootView, 2131361947);
                            if (detailsLayout != null) {
                                id = 2131361948;
                                // This is a presence and type check only; the view is not kept in
                                // a field.
                                if ((TextView) ViewBindings.findChildViewById(rootView, 2131361948) != null) {
                                    id = 2131361949;
                                    TextView closeText = ViewBindings.findChildViewById(rootView, 2131361949);
                                    if (closeText != null) {
                                        id = 2131361950;
                                        LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, 2131361950);
                                        if (footerLayout != null) {
                                            id = 2131361951;
                                            // This is a presence and type check only; the view is
                                            // not kept in a field.
                                            if ((TextView) ViewBindings.findChildViewById(rootView, 2131361951) != null) {
                                                id = 2131361952;
                                                TextView dateText = ViewBindings.findChildViewById(rootView, 2131361952);
                                                if (dateText != null) {
                                                    id = 2131361953;
                                                    TextView footerLabel = ViewBindings.findChildViewById(rootView, 2131361953);
                                                    if (footerLabel != null) {
                                                        id = 2131361954;
                                                        LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, 2131361954);
                                                        if (headerLayout != null) {
                                                            id = 2131361955;
                                                            // This is a presence and type check only; the view
                                                            // is not kept in a field.
                                                            if ((TextView) ViewBindings.findChildViewById(rootView, 2131361955) != null) {
                                                                // These are app-wide resource IDs, so the same
                                                                // constant in another binding refers to the same ID.
                                                                id = 2131362118;
                                                                // This is a presence and type check only; the view
                                                                // is not kept in a field.
                                                                if ((TextView) ViewBindings.findChildViewById(rootView, 2131362118) != null) {
                                                                    id = 2131362132;
                                                                    TextView footerText = ViewBindings.findChildViewById(rootView, 2131362132);
                                                                    if (footerText != null) {
                                                                        id = 2131362133;
                                                                        TextView labelText = ViewBindings.findChildViewById(rootView, 2131362133);
                                                                        if (labelText != null) {
                                                                            id = 2131362266;
                                                                            TextView noteText = ViewBindings.findChildViewById(rootView, 2131362266);
                                                                            if (noteText != null) {
                                                                                id = 2131362273;
                                                                                RelativeLayout badgeLayout = ViewBindings.findChildViewById(rootView, 2131362273);
                                                                                if (badgeLayout != null) {
                                                                                    id = 2131362274;
                                                                                    ImageView badgeIcon = ViewBindings.findChildViewById(rootView, 2131362274);
                                                                                    if (badgeIcon != null) {
                                                                                        id = 2131362277;
                                                                                        TextView photoCaption = ViewBindings.findChildViewById(rootView, 2131362277);
                                                                                        if (photoCaption != null) {
                                                                                            id = 2131362324;
                                                                                            // This is fetched as a plain View, so no cast can
                                                                                            // fail here; only absence ends the bind.
                                                                                            View dividerTop = ViewBindings.findChildViewById(rootView, 2131362324);
                                                                                            if (dividerTop != null) {
                                                                                                id = 2131362325;
                                                                                                View dividerBottom = ViewBindings.findChildViewById(rootView, 2131362325);
                                                                                                if (dividerBottom != null) {
                                                                                                    id = 2131362796;
                                                                                                    TextView priceText = ViewBindings.findChildViewById(rootView, 2131362796);
                                                                                                    if (priceText != null) {
                                                                                                        id = 2131362921;
                                                                                                        ImageView infoIcon = ViewBindings.findChildViewById(rootView, 2131362921);
                                                                                                        if (infoIcon != null) {
                                                                                                            id = 2131362922;
                                                                                                            LinearLayout infoLayout = ViewBindings.findChildViewById(rootView, 2131362922);
                                                                                                            if (infoLayout != null) {
                                                                                                                id = 2131362923;
                                                                                                                TextView statusText = ViewBindings.findChildViewById(rootView, 2131362923);
                                                                                                                if (statusText != null) {
                                                                                                                    id = 2131363655;
                                                                                                                    // The view under this ID must be a Button. It is
                                                                                                                    // checked but not kept.
                                                                                                                    if ((Button) ViewBindings.findChildViewById(rootView, 2131363655) != null) {
                                                                                                                        id = 2131363656;
                                                                                                                        RecyclerView itemsList = ViewBindings.findChildViewById(rootView, 2131363656);
                                                                                                                        if (itemsList != null) {
                                                                                                                            id = 2131363657;
                                                                                                                            RecyclerView extrasList = ViewBindings.findChildViewById(rootView, 2131363657);
                                                                                                                            if (extrasList != null) {
                                                                                                                                id = 2131363658;
                                                                                                                                // The view under this ID must be a FrameLayout. It
                                                                                                                                // is checked but not kept.
                                                                                                                                if ((FrameLayout) ViewBindings.findChildViewById(rootView, 2131363658) != null) {
                                                                                                                                    id = 2131363660;
                                                                                                                                    ComposeView composeContainer = ViewBindings.findChildViewById(rootView, 2131363660);
                                                                                                                                    if (composeContainer != null) {
                                                                                                                                        id = 2131363661;
                                                                                                                                        FrameLayout frameContainer = ViewBindings.findChildViewById(rootView, 2131363661);
                                                                                                                                        if (frameContainer != null) {
                                                                                                                                            id = 2131363664;
                                                                                                                                            ImageView closeIcon = ViewBindings.findChildViewById(rootView, 2131363664);
                                                                                                                                            if (closeIcon != null) {
                                                                                                                                                id = 2131363673;
                                                                                                                                                TextView titleText = ViewBindings.findChildViewById(rootView, 2131363673);
                                                                                                                                                if (titleText != null) {
                                                                                                                                                    id = 2131363674;
                                                                                                                                                    ProgressBar loadingBar = ViewBindings.findChildViewById(rootView, 2131363674);
                                                                                                                                                    if (loadingBar != null) {
                                                                                                                                                        id = 2131363704;
                                                                                                                                                        // This is a presence and type check only; the view
                                                                                                                                                        // is not kept in a field.
                                                                                                                                                        if ((TextView) ViewBindings.findChildViewById(rootView, 2131363704) != null) {
                                                                                                                                                            id = 2131363705;
                                                                                                                                                            NestedScrollView scrollContainer = ViewBindings.findChildViewById(rootView, 2131363705);
                                                                                                                                                            if (scrollContainer != null) {
                                                                                                                                                                id = 2131363708;
                                                                                                                                                                TextView summaryLabel = ViewBindings.findChildViewById(rootView, 2131363708);
                                                                                                                                                                if (summaryLabel != null) {
                                                                                                                                                                    id = 2131363709;
                                                                                                                                                                    TextView summaryText = ViewBindings.findChildViewById(rootView, 2131363709);
                                                                                                                                                                    if (summaryText != null) {
                                                                                                                                                                        id = 2131363931;
                                                                                                                                                                        Group contentGroup = ViewBindings.findChildViewById(rootView, 2131363931);
                                                                                                                                                                        if (contentGroup != null) {
                                                                                                                                                                            id = 2131363935;
                                                                                                                                                                            ImageView iconImage = ViewBindings.findChildViewById(rootView, 2131363935);
                                                                                                                                                                            if (iconImage != null) {
                                                                                                                                                                                id = 2131363936;
                                                                                                                                                                                // The view under this ID must be a RelativeLayout.
                                                                                                                                                                                // It is checked but not kept.
                                                                                                                                                                                if ((RelativeLayout) ViewBindings.findChildViewById(rootView, 2131363936) != null) {
                                                                                                                                                                                    id = 2131364065;
                                                                                                                                                                                    // This is a presence and type check only; the view
                                                                                                                                                                                    // is not kept in a field.
                                                                                                                                                                                    if ((TextView) ViewBindings.findChildViewById(rootView, 2131364065) != null) {
                                                                                                                                                                                        id = 2131364066;
                                                                                                                                                                                        TextView valueText = ViewBindings.findChildViewById(rootView, 2131364066);
                                                                                                                                                                                        if (valueText != null) {
                                                                                                                                                                                            // The layout root must be a LinearLayout.
                                                                                                                                                                                            LinearLayout root = (LinearLayout) rootView;
                                                                                                                                                                                            // This is reached only when every lookup above
                                                                                                                                                                                            // succeeded, so every argument is non-null.
                                                                                                                                                                                            FragmentSaleDetailBinding binding = new FragmentSaleDetailBinding(actionButton, actionLayout, contentLayout, badgeText, detailsLayout, closeText, footerLayout, dateText, footerLabel, headerLayout, footerText, labelText, noteText, badgeLayout, badgeIcon, photoCaption, dividerTop, dividerBottom, priceText, infoIcon, infoLayout, statusText, itemsList, extrasList, composeContainer, frameContainer, closeIcon, titleText, loadingBar, scrollContainer, summaryLabel, summaryText, contentGroup, iconImage, valueText);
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
                        }
                    }
                }
            }
        }
        // This is reached when any lookup returned null, and id holds the ID of that lookup.
        // getResourceName returns the "package:type/entry" form. It throws
        // Resources.NotFoundException itself if the ID is not in the app's resources.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view always surfaces as this NullPointerException with the resource name,
        // never as a binding with a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

  private View root;

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
}
