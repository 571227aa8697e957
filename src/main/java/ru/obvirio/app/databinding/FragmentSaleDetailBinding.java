/*
 * Binds the views of the R.layout.fragment_sale_detail layout to public final fields, so callers
 * reach them without their own view lookups. Both inflate overloads inflate the layout and hand
 * its new root to bind. bind looks up 45 IDs below that root in a fixed order, keeps 35 of the
 * found views in fields and checks the other 10 for presence only. It then requires the root to be
 * a LinearLayout, builds the binding and stores the root, which getRoot returns. The first lookup
 * that comes back null ends the chain, and bind throws a NullPointerException that names that ID's
 * resource.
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
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.obvirio.app.R;

/** ViewBinding для фрагмента деталей продажи. */
public final class FragmentSaleDetailBinding implements ViewBinding {

    /**
     * Looked up by R.id.actionButton_0096, the first of bind's lookups; its type is TextView, so
     * only TextView members are reachable through this field.
     */
    @NonNull
    public final TextView actionButton;

    /**
     * Looked up by R.id.actionLayout_0097, second in bind's order.
     */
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

    /**
     * Holds the view found by R.id.subtitleText_0155, not by an ID named after this field.
     */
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
     * Holds the view found by R.id.topDivider, typed as plain View.
     */
    @NonNull
    public final View dividerTop;

    @NonNull
    public final View dividerBottom;

    @NonNull
    public final TextView priceText;

    /**
     * Holds the ImageView found by R.id.closeImage_0469.
     */
    @NonNull
    public final ImageView infoIcon;

    /**
     * Holds the LinearLayout found by R.id.buttonContainer.
     */
    @NonNull
    public final LinearLayout infoLayout;

    /**
     * Holds the TextView found by R.id.titleText_046b.
     */
    @NonNull
    public final TextView statusText;

    /**
     * itemsList and extrasList are separate RecyclerViews, found by R.id.itemsList_0748 and
     * R.id.extrasList; bind sets no adapter or layout manager on either.
     */
    @NonNull
    public final RecyclerView itemsList;

    @NonNull
    public final RecyclerView extrasList;

    /**
     * A ComposeView found by R.id.composeContainer_074c, which lets Compose UI sit inside this
     * view-based layout; bind only looks it up and sets no content on it.
     */
    @NonNull
    public final ComposeView composeContainer;

    /**
     * Holds the FrameLayout found by R.id.contentFrame_074d, not the one under R.id.id_074a, which
     * bind checks but does not keep.
     */
    @NonNull
    public final FrameLayout frameContainer;

    /**
     * Holds the ImageView found by R.id.badgeImage.
     */
    @NonNull
    public final ImageView closeIcon;

    /**
     * Holds the TextView found by R.id.titleText_0759.
     */
    @NonNull
    public final TextView titleText;

    /**
     * Found by R.id.loadingBar_075a; bind does not change its visibility, so it starts as the
     * layout defines it.
     */
    @NonNull
    public final ProgressBar loadingBar;

    @NonNull
    public final NestedScrollView scrollContainer;

    @NonNull
    public final TextView summaryLabel;

    @NonNull
    public final TextView summaryText;

    /**
     * A ConstraintLayout Group found by R.id.contentGroup; setting its visibility applies that
     * visibility to every view the Group references in the layout.
     */
    @NonNull
    public final Group contentGroup;

    /**
     * Found by R.id.iconImage_085f, an ID that FragmentSalesAgentListBinding also binds to its own
     * iconImage field.
     */
    @NonNull
    public final ImageView iconImage;

    /**
     * Looked up by R.id.valueText, the last of the 45 lookups; if only this view is missing, every
     * other view has been found and the exception names valueText.
     */
    @NonNull
    public final TextView valueText;

    /**
     * Stores each given view in the field of the same name and performs no lookups or checks; root
     * is not among the parameters and stays unset until bind assigns it after construction.
     */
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
        // Parameters are matched by position only, so the argument order in bind's constructor
        // call must follow this list. Neighbouring parameters of one type, such as dateText and
        // footerLabel or itemsList and extrasList, would be swapped without any compile error if
        // reordered.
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

    /**
     * Same as the three-argument overload with a null parent and no attaching. The root is
     * inflated without layout params from any parent and is left detached for the caller to add.
     */
    @NonNull
    public static FragmentSaleDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates R.layout.fragment_sale_detail and binds it. LayoutInflater uses parent, when given,
     * only to build layout params for the root, because attachToRoot is always passed as false;
     * attaching happens separately through addView.
     */
    @NonNull
    public static FragmentSaleDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, LayoutInflater returns the layout's own root view, not parent,
        // so bind receives the inflated hierarchy itself.
        View root = inflater.inflate(R.layout.fragment_sale_detail, parent, false);
        if (attachToParent) {
            // Requires a non-null parent when attachToParent is true; with a null parent this call
            // throws a NullPointerException.
            parent.addView(root);
        }
        // bind runs after the optional addView, so if a required view is missing, the exception is
        // thrown with the root already added to parent.
        return bind(root);
    }

    /**
     * Each lookup runs only inside the success branch of the one before, so when several IDs are
     * absent, the first one in this order is reported. A typed local, such as TextView or
     * LinearLayout, also needs the found view to be of that class; otherwise a ClassCastException
     * is thrown instead of the NullPointerException at the end. No binding is created until all 45
     * lookups succeed.
     */
    @NonNull
    public static FragmentSaleDetailBinding bind(@NonNull View rootView) {
        // Holds the ID being looked up, so a missing view can be reported by name.
        int id = R.id.actionButton_0096;
        // Each lookup passes its R.id constant directly, and id only mirrors it. A lookup added to
        // this chain must set id to its own constant first, or a miss would be reported under the
        // preceding ID.
        TextView actionButton = ViewBindings.findChildViewById(rootView, R.id.actionButton_0096);
        if (actionButton != null) {
            // id is advanced just before each lookup. For example, if actionButton is found but
            // this lookup returns null, id is left at R.id.actionLayout_0097 and the exception names that
            // resource.
            id = R.id.actionLayout_0097;
            LinearLayout actionLayout = ViewBindings.findChildViewById(rootView, R.id.actionLayout_0097);
            if (actionLayout != null) {
                id = R.id.id_0098;
                // Presence-only check: a TextView must exist under R.id.id_0098, but no field
                // keeps it, so callers cannot reach it through the binding.
                if ((TextView) ViewBindings.findChildViewById(rootView, R.id.id_0098) != null) {
                    id = R.id.contentLayout_0099;
                    LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, R.id.contentLayout_0099);
                    if (contentLayout != null) {
                        id = R.id.badgeText;
                        TextView badgeText = ViewBindings.findChildViewById(rootView, R.id.badgeText);
                        if (badgeText != null) {
                            id = R.id.detailsLayout;
                            LinearLayout detailsLayout = ViewBindings.findChildViewById(rootView, R.id.detailsLayout);
                            if (detailsLayout != null) {
                                id = R.id.id_009c;
                                // Like R.id.id_0098, R.id.id_009c must be present but is not
                                // stored.
                                if ((TextView) ViewBindings.findChildViewById(rootView, R.id.id_009c) != null) {
                                    id = R.id.closeText;
                                    TextView closeText = ViewBindings.findChildViewById(rootView, R.id.closeText);
                                    if (closeText != null) {
                                        id = R.id.footerLayout_009e;
                                        LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, R.id.footerLayout_009e);
                                        if (footerLayout != null) {
                                            id = R.id.id_009f;
                                            if ((TextView) ViewBindings.findChildViewById(rootView, R.id.id_009f) != null) {
                                                id = R.id.dateText_00a0;
                                                TextView dateText = ViewBindings.findChildViewById(rootView, R.id.dateText_00a0);
                                                if (dateText != null) {
                                                    id = R.id.footerLabel;
                                                    TextView footerLabel = ViewBindings.findChildViewById(rootView, R.id.footerLabel);
                                                    if (footerLabel != null) {
                                                        id = R.id.headerLayout_00a2;
                                                        LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, R.id.headerLayout_00a2);
                                                        if (headerLayout != null) {
                                                            id = R.id.id_00a3;
                                                            if ((TextView) ViewBindings.findChildViewById(rootView, R.id.id_00a3) != null) {
                                                                id = R.id.headerText_0146;
                                                                // R.id.headerText_0146 is required but not stored
                                                                // here; FragmentSalesAgentListBinding.bind checks
                                                                // the same ID first, also without storing it.
                                                                if ((TextView) ViewBindings.findChildViewById(rootView, R.id.headerText_0146) != null) {
                                                                    id = R.id.footerText_0154;
                                                                    TextView footerText = ViewBindings.findChildViewById(rootView, R.id.footerText_0154);
                                                                    if (footerText != null) {
                                                                        id = R.id.subtitleText_0155;
                                                                        // The TextView under R.id.subtitleText_0155 becomes
                                                                        // labelText; the field name does not follow the ID.
                                                                        TextView labelText = ViewBindings.findChildViewById(rootView, R.id.subtitleText_0155);
                                                                        if (labelText != null) {
                                                                            id = R.id.noteText_01da;
                                                                            TextView noteText = ViewBindings.findChildViewById(rootView, R.id.noteText_01da);
                                                                            if (noteText != null) {
                                                                                id = R.id.badgeLayout;
                                                                                RelativeLayout badgeLayout = ViewBindings.findChildViewById(rootView, R.id.badgeLayout);
                                                                                if (badgeLayout != null) {
                                                                                    id = R.id.badgeIcon;
                                                                                    ImageView badgeIcon = ViewBindings.findChildViewById(rootView, R.id.badgeIcon);
                                                                                    if (badgeIcon != null) {
                                                                                        id = R.id.photoCaption;
                                                                                        TextView photoCaption = ViewBindings.findChildViewById(rootView, R.id.photoCaption);
                                                                                        if (photoCaption != null) {
                                                                                            id = R.id.topDivider;
                                                                                            // R.id.topDivider is assigned to a plain View, so
                                                                                            // this step tests presence alone and cannot raise a
                                                                                            // ClassCastException, whatever widget class the
                                                                                            // layout uses.
                                                                                            View dividerTop = ViewBindings.findChildViewById(rootView, R.id.topDivider);
                                                                                            if (dividerTop != null) {
                                                                                                id = R.id.dividerBottom;
                                                                                                View dividerBottom = ViewBindings.findChildViewById(rootView, R.id.dividerBottom);
                                                                                                if (dividerBottom != null) {
                                                                                                    id = R.id.priceText_03ec;
                                                                                                    TextView priceText = ViewBindings.findChildViewById(rootView, R.id.priceText_03ec);
                                                                                                    if (priceText != null) {
                                                                                                        id = R.id.closeImage_0469;
                                                                                                        // The ImageView under R.id.closeImage_0469 becomes
                                                                                                        // infoIcon, while closeIcon comes from
                                                                                                        // R.id.badgeImage further down.
                                                                                                        ImageView infoIcon = ViewBindings.findChildViewById(rootView, R.id.closeImage_0469);
                                                                                                        if (infoIcon != null) {
                                                                                                            id = R.id.buttonContainer;
                                                                                                            LinearLayout infoLayout = ViewBindings.findChildViewById(rootView, R.id.buttonContainer);
                                                                                                            if (infoLayout != null) {
                                                                                                                id = R.id.titleText_046b;
                                                                                                                // The TextView under R.id.titleText_046b becomes
                                                                                                                // statusText; titleText is filled later from
                                                                                                                // R.id.titleText_0759.
                                                                                                                TextView statusText = ViewBindings.findChildViewById(rootView, R.id.titleText_046b);
                                                                                                                if (statusText != null) {
                                                                                                                    id = R.id.id_0747;
                                                                                                                    // Presence-only check; through the cast, it also
                                                                                                                    // requires the view under R.id.id_0747 to be a
                                                                                                                    // Button.
                                                                                                                    if ((Button) ViewBindings.findChildViewById(rootView, R.id.id_0747) != null) {
                                                                                                                        id = R.id.itemsList_0748;
                                                                                                                        RecyclerView itemsList = ViewBindings.findChildViewById(rootView, R.id.itemsList_0748);
                                                                                                                        if (itemsList != null) {
                                                                                                                            id = R.id.extrasList;
                                                                                                                            RecyclerView extrasList = ViewBindings.findChildViewById(rootView, R.id.extrasList);
                                                                                                                            if (extrasList != null) {
                                                                                                                                id = R.id.id_074a;
                                                                                                                                // R.id.id_074a is a second FrameLayout that must
                                                                                                                                // exist but is not kept; frameContainer comes from
                                                                                                                                // R.id.contentFrame_074d two steps later.
                                                                                                                                if ((FrameLayout) ViewBindings.findChildViewById(rootView, R.id.id_074a) != null) {
                                                                                                                                    id = R.id.composeContainer_074c;
                                                                                                                                    ComposeView composeContainer = ViewBindings.findChildViewById(rootView, R.id.composeContainer_074c);
                                                                                                                                    if (composeContainer != null) {
                                                                                                                                        id = R.id.contentFrame_074d;
                                                                                                                                        FrameLayout frameContainer = ViewBindings.findChildViewById(rootView, R.id.contentFrame_074d);
                                                                                                                                        if (frameContainer != null) {
                                                                                                                                            id = R.id.badgeImage;
                                                                                                                                            // R.id.badgeImage fills closeIcon here and
                                                                                                                                            // closeImage in FragmentSalesAgentListBinding.
                                                                                                                                            ImageView closeIcon = ViewBindings.findChildViewById(rootView, R.id.badgeImage);
                                                                                                                                            if (closeIcon != null) {
                                                                                                                                                id = R.id.titleText_0759;
                                                                                                                                                TextView titleText = ViewBindings.findChildViewById(rootView, R.id.titleText_0759);
                                                                                                                                                if (titleText != null) {
                                                                                                                                                    id = R.id.loadingBar_075a;
                                                                                                                                                    ProgressBar loadingBar = ViewBindings.findChildViewById(rootView, R.id.loadingBar_075a);
                                                                                                                                                    if (loadingBar != null) {
                                                                                                                                                        id = R.id.id_0778;
                                                                                                                                                        // R.id.id_0778 is checked for presence only.
                                                                                                                                                        if ((TextView) ViewBindings.findChildViewById(rootView, R.id.id_0778) != null) {
                                                                                                                                                            id = R.id.scrollContainer;
                                                                                                                                                            NestedScrollView scrollContainer = ViewBindings.findChildViewById(rootView, R.id.scrollContainer);
                                                                                                                                                            if (scrollContainer != null) {
                                                                                                                                                                id = R.id.summaryLabel;
                                                                                                                                                                TextView summaryLabel = ViewBindings.findChildViewById(rootView, R.id.summaryLabel);
                                                                                                                                                                if (summaryLabel != null) {
                                                                                                                                                                    id = R.id.summaryText;
                                                                                                                                                                    TextView summaryText = ViewBindings.findChildViewById(rootView, R.id.summaryText);
                                                                                                                                                                    if (summaryText != null) {
                                                                                                                                                                        id = R.id.contentGroup;
                                                                                                                                                                        // A ConstraintLayout Group is itself a View, so the
                                                                                                                                                                        // same lookup finds it; the views it controls are
                                                                                                                                                                        // listed in the layout, not here.
                                                                                                                                                                        Group contentGroup = ViewBindings.findChildViewById(rootView, R.id.contentGroup);
                                                                                                                                                                        if (contentGroup != null) {
                                                                                                                                                                            id = R.id.iconImage_085f;
                                                                                                                                                                            ImageView iconImage = ViewBindings.findChildViewById(rootView, R.id.iconImage_085f);
                                                                                                                                                                            if (iconImage != null) {
                                                                                                                                                                                id = R.id.imageContainer;
                                                                                                                                                                                // R.id.imageContainer and R.id.id_08e1 are the last
                                                                                                                                                                                // two presence-only checks.
                                                                                                                                                                                // FragmentSalesAgentListBinding.bind also ends with
                                                                                                                                                                                // the R.id.iconImage_085f and R.id.imageContainer
                                                                                                                                                                                // pair.
                                                                                                                                                                                if ((RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.imageContainer) != null) {
                                                                                                                                                                                    id = R.id.id_08e1;
                                                                                                                                                                                    if ((TextView) ViewBindings.findChildViewById(rootView, R.id.id_08e1) != null) {
                                                                                                                                                                                        id = R.id.valueText;
                                                                                                                                                                                        TextView valueText = ViewBindings.findChildViewById(rootView, R.id.valueText);
                                                                                                                                                                                        if (valueText != null) {
                                                                                                                                                                                            // The layout root must be a LinearLayout.
                                                                                                                                                                                            LinearLayout root = (LinearLayout) rootView;
                                                                                                                                                                                            // The LinearLayout cast above runs only after all 45
                                                                                                                                                                                            // lookups succeed. A layout whose root is another
                                                                                                                                                                                            // class therefore fails there with a
                                                                                                                                                                                            // ClassCastException rather than a missing-view
                                                                                                                                                                                            // message.
                                                                                                                                                                                            FragmentSaleDetailBinding binding = new FragmentSaleDetailBinding(actionButton, actionLayout, contentLayout, badgeText, detailsLayout, closeText, footerLayout, dateText, footerLabel, headerLayout, footerText, labelText, noteText, badgeLayout, badgeIcon, photoCaption, dividerTop, dividerBottom, priceText, infoIcon, infoLayout, statusText, itemsList, extrasList, composeContainer, frameContainer, closeIcon, titleText, loadingBar, scrollContainer, summaryLabel, summaryText, contentGroup, iconImage, valueText);
            // root is set after construction instead of through the constructor, so getRoot
            // returns exactly the rootView passed to bind.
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
        // Reached only when some lookup returned null, with id still holding that lookup's ID.
        // getResourceName gives the full package:type/entry form; for example, if R.id.badgeText
        // is the first missing view, the message ends with id/badgeText.
        String missingId = rootView.getResources().getResourceName(id);
        // bind never returns null: it either returns a complete binding or throws here.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

  /**
   * Assigned only in bind, right after the constructor returns; the constructor never sets it.
   */
  private View root;

  /**
   * Returns the root view stored by bind, which bind has already cast-checked as a LinearLayout.
   */
  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
}
