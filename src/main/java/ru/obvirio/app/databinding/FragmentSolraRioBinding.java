/*
 * Collects the views of the fragment_publication_menu layout: six step icons with six step texts,
 * three reject images, two progress bars, further text fields, five plain View decorations and two
 * RelativeLayout panels. inflate creates the tree and hands the root to bind, which resolves
 * forty-two children in a fixed order and throws on the first missing ID. Thirty-eight of them
 * become fields. extraLabel, firstHint, secondHint and sixthBarrier must also be present for bind
 * to return, but no field keeps them. Many fields share a type, so the long constructor depends on
 * exact argument order.
 */
package ru.obvirio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.obvirio.app.R;

public final class FragmentSolraRioBinding implements ViewBinding {
    @NonNull
    public final TextView caption;

    @NonNull
    public final ImageView image;

    /**
     * The three reject images are bound from IDs imageFour, imageThree and imageTwo, in the order
     * these fields are declared.
     */
    @NonNull
    public final ImageView fragmentSolraRioIvConditionAndPriceReject;

    @NonNull
    public final ImageView fragmentSolraRioIvDescriptionReject;

    @NonNull
    public final ImageView fragmentSolraRioIvPhotosReject;

    /**
     * Holds the LinearLayout with ID linear.
     */
    @NonNull
    public final LinearLayout fragmentSolraRioRejectLl;

    /**
     * Holds the FrameLayout with ID frameLayout_0256, the second lookup in bind.
     */
    @NonNull
    public final FrameLayout errorFl;

    /**
     * overlay, spacer, separator, divider and shadow are typed only as View, so any view class
     * with their IDs is accepted.
     */
    @NonNull
    public final View overlay;

    @NonNull
    public final RelativeLayout panel;

    @NonNull
    public final ProgressBar fragmentSolraRioLoadingPb;

    @NonNull
    public final ProgressBar secondProgress;

    /**
     * Bound to the RelativeLayout with ID sidePanel, the last lookup in bind.
     */
    @NonNull
    public final RelativeLayout warningAlertRl;

    @NonNull
    public final View spacer;

    @NonNull
    public final View separator;

    @NonNull
    public final View divider;

    @NonNull
    public final View shadow;

    @NonNull
    public final TextView counter;

    /**
     * Step icons 1 to 5 are declared here and step 6 further down. They come from IDs
     * firstIcon_038a, secondIcon_038b, thirdIcon_038c, fourthIcon, fifthIcon and sixthIcon in step
     * order.
     */
    @NonNull
    public final AppCompatImageView fragmentSolraRioAcivStep1;

    @NonNull
    public final AppCompatImageView fragmentSolraRioAcivStep2;

    @NonNull
    public final AppCompatImageView fragmentSolraRioAcivStep3;

    @NonNull
    public final AppCompatImageView fragmentSolraRioAcivStep4;

    @NonNull
    public final AppCompatImageView fragmentSolraRioAcivStep5;

    @NonNull
    public final TextView description;

    /**
     * The step text fields for steps 1 to 6 come from IDs detail, summary, value, tag, header and
     * note.
     */
    @NonNull
    public final TextView fragmentSolraRioTvStep1;

    @NonNull
    public final TextView fragmentSolraRioTvStep2;

    @NonNull
    public final TextView fragmentSolraRioTvStep3;

    @NonNull
    public final TextView fragmentSolraRioTvStep4;

    @NonNull
    public final TextView status;

    @NonNull
    public final TextView fragmentSolraRioTvStep5;

    @NonNull
    public final TextView hint;

    @NonNull
    public final TextView label;

    /**
     * Holds the TextView with ID name.
     */
    @NonNull
    public final TextView brand;

    @NonNull
    public final TextView footer;

    @NonNull
    public final TextView fragmentSolraRioTvStep6;

    /**
     * Holds a TextView looked up with ID price, so only TextView members are available on it, not
     * Button ones.
     */
    @NonNull
    public final TextView deleteButton;

    @NonNull
    public final TextView title;

    @NonNull
    public final AppCompatImageView fragmentSolraRioAcivStep6;

    @NonNull
    public final TextView subtitle;

    /**
     * Parameters are grouped by type rather than following field order. With seventeen TextView,
     * six AppCompatImageView, five View and two each of ProgressBar and RelativeLayout, swapping
     * two of the same type compiles yet binds fields to the wrong views. Callers must follow this
     * list exactly, as bind does.
     */
    public FragmentSolraRioBinding(@NonNull ImageView image, @NonNull FrameLayout errorFl,
            @NonNull AppCompatImageView fragmentSolraRioAcivStep1, @NonNull AppCompatImageView fragmentSolraRioAcivStep2,
            @NonNull AppCompatImageView fragmentSolraRioAcivStep3, @NonNull AppCompatImageView fragmentSolraRioAcivStep4,
            @NonNull AppCompatImageView fragmentSolraRioAcivStep5, @NonNull AppCompatImageView fragmentSolraRioAcivStep6,
            @NonNull ImageView fragmentSolraRioIvPhotosReject, @NonNull ImageView fragmentSolraRioIvDescriptionReject,
            @NonNull ImageView fragmentSolraRioIvConditionAndPriceReject, @NonNull ProgressBar fragmentSolraRioLoadingPb,
            @NonNull ProgressBar secondProgress, @NonNull LinearLayout fragmentSolraRioRejectLl,
            @NonNull TextView caption, @NonNull TextView counter, @NonNull TextView description,
            @NonNull TextView fragmentSolraRioTvStep1, @NonNull TextView fragmentSolraRioTvStep2, @NonNull TextView fragmentSolraRioTvStep3,
            @NonNull TextView fragmentSolraRioTvStep4, @NonNull TextView status, @NonNull TextView fragmentSolraRioTvStep5,
            @NonNull TextView hint, @NonNull TextView label, @NonNull TextView brand,
            @NonNull TextView footer, @NonNull TextView fragmentSolraRioTvStep6, @NonNull TextView deleteButton,
            @NonNull TextView title, @NonNull TextView subtitle, @NonNull View overlay,
            @NonNull View spacer, @NonNull View separator, @NonNull View divider,
            @NonNull View shadow, @NonNull RelativeLayout panel,
            @NonNull RelativeLayout warningAlertRl) {
        // Assignment is by name, so the order of these statements need not match the parameters.
        this.caption = caption;
        this.image = image;
        this.fragmentSolraRioIvConditionAndPriceReject = fragmentSolraRioIvConditionAndPriceReject;
        this.fragmentSolraRioIvDescriptionReject = fragmentSolraRioIvDescriptionReject;
        this.fragmentSolraRioIvPhotosReject = fragmentSolraRioIvPhotosReject;
        this.fragmentSolraRioRejectLl = fragmentSolraRioRejectLl;
        this.errorFl = errorFl;
        this.overlay = overlay;
        this.panel = panel;
        this.fragmentSolraRioLoadingPb = fragmentSolraRioLoadingPb;
        this.secondProgress = secondProgress;
        this.warningAlertRl = warningAlertRl;
        this.spacer = spacer;
        this.separator = separator;
        this.divider = divider;
        this.shadow = shadow;
        this.counter = counter;
        this.fragmentSolraRioAcivStep1 = fragmentSolraRioAcivStep1;
        this.fragmentSolraRioAcivStep2 = fragmentSolraRioAcivStep2;
        this.fragmentSolraRioAcivStep3 = fragmentSolraRioAcivStep3;
        this.fragmentSolraRioAcivStep4 = fragmentSolraRioAcivStep4;
        this.fragmentSolraRioAcivStep5 = fragmentSolraRioAcivStep5;
        this.description = description;
        this.fragmentSolraRioTvStep1 = fragmentSolraRioTvStep1;
        this.fragmentSolraRioTvStep2 = fragmentSolraRioTvStep2;
        this.fragmentSolraRioTvStep3 = fragmentSolraRioTvStep3;
        this.fragmentSolraRioTvStep4 = fragmentSolraRioTvStep4;
        this.status = status;
        this.fragmentSolraRioTvStep5 = fragmentSolraRioTvStep5;
        this.hint = hint;
        this.label = label;
        this.brand = brand;
        this.footer = footer;
        this.fragmentSolraRioTvStep6 = fragmentSolraRioTvStep6;
        this.deleteButton = deleteButton;
        this.title = title;
        this.fragmentSolraRioAcivStep6 = fragmentSolraRioAcivStep6;
        this.subtitle = subtitle;
    }

    @NonNull
    public static FragmentSolraRioBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSolraRioBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached so the returned view is its own root rather than
        // parent. parent is still passed for layout params and must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_publication_menu, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSolraRioBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its ID.
        int id;
        // Any failed lookup breaks out of this block past the return. id, declared outside it,
        // then still holds the failing ID for the message.
        missingId: {
            id = R.id.image_0163;
            // findChildViewById searches the children of rootView, not rootView itself, and
            // returns null when none has the ID. A root that is not a ViewGroup therefore fails at
            // this first lookup.
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.frameLayout_0256;
            FrameLayout errorFl = ViewBindings.findChildViewById(rootView, id);
            if (errorFl == null) {
                break missingId;
            }

            // The step icons are resolved in step order, so when several are missing the error
            // names the lowest-numbered one.
            id = R.id.firstIcon_038a;
            AppCompatImageView fragmentSolraRioAcivStep1 = ViewBindings.findChildViewById(rootView, id);
            if (fragmentSolraRioAcivStep1 == null) {
                break missingId;
            }

            id = R.id.secondIcon_038b;
            AppCompatImageView fragmentSolraRioAcivStep2 = ViewBindings.findChildViewById(rootView, id);
            if (fragmentSolraRioAcivStep2 == null) {
                break missingId;
            }

            id = R.id.thirdIcon_038c;
            AppCompatImageView fragmentSolraRioAcivStep3 = ViewBindings.findChildViewById(rootView, id);
            if (fragmentSolraRioAcivStep3 == null) {
                break missingId;
            }

            id = R.id.fourthIcon;
            AppCompatImageView fragmentSolraRioAcivStep4 = ViewBindings.findChildViewById(rootView, id);
            if (fragmentSolraRioAcivStep4 == null) {
                break missingId;
            }

            id = R.id.fifthIcon;
            AppCompatImageView fragmentSolraRioAcivStep5 = ViewBindings.findChildViewById(rootView, id);
            if (fragmentSolraRioAcivStep5 == null) {
                break missingId;
            }

            id = R.id.sixthIcon;
            AppCompatImageView fragmentSolraRioAcivStep6 = ViewBindings.findChildViewById(rootView, id);
            if (fragmentSolraRioAcivStep6 == null) {
                break missingId;
            }

            // Reject images are resolved photos, description, then condition, which is the reverse
            // of their field declaration order.
            id = R.id.imageTwo;
            ImageView fragmentSolraRioIvPhotosReject = ViewBindings.findChildViewById(rootView, id);
            if (fragmentSolraRioIvPhotosReject == null) {
                break missingId;
            }

            id = R.id.imageThree;
            ImageView fragmentSolraRioIvDescriptionReject = ViewBindings.findChildViewById(rootView, id);
            if (fragmentSolraRioIvDescriptionReject == null) {
                break missingId;
            }

            id = R.id.imageFour;
            ImageView fragmentSolraRioIvConditionAndPriceReject = ViewBindings.findChildViewById(rootView, id);
            if (fragmentSolraRioIvConditionAndPriceReject == null) {
                break missingId;
            }

            id = R.id.progress_0393;
            ProgressBar fragmentSolraRioLoadingPb = ViewBindings.findChildViewById(rootView, id);
            if (fragmentSolraRioLoadingPb == null) {
                break missingId;
            }

            id = R.id.secondProgress;
            ProgressBar secondProgress = ViewBindings.findChildViewById(rootView, id);
            if (secondProgress == null) {
                break missingId;
            }

            id = R.id.linear;
            LinearLayout fragmentSolraRioRejectLl = ViewBindings.findChildViewById(rootView, id);
            if (fragmentSolraRioRejectLl == null) {
                break missingId;
            }

            id = R.id.caption;
            TextView caption = ViewBindings.findChildViewById(rootView, id);
            if (caption == null) {
                break missingId;
            }

            id = R.id.counter;
            TextView counter = ViewBindings.findChildViewById(rootView, id);
            if (counter == null) {
                break missingId;
            }

            id = R.id.description;
            TextView description = ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }

            id = R.id.detail;
            TextView fragmentSolraRioTvStep1 = ViewBindings.findChildViewById(rootView, id);
            if (fragmentSolraRioTvStep1 == null) {
                break missingId;
            }

            id = R.id.summary;
            TextView fragmentSolraRioTvStep2 = ViewBindings.findChildViewById(rootView, id);
            if (fragmentSolraRioTvStep2 == null) {
                break missingId;
            }

            // Only checked for presence: a layout without this ID makes bind throw, yet the view
            // is not passed to the constructor.
            id = R.id.extraLabel;
            TextView extraLabel = ViewBindings.findChildViewById(rootView, id);
            if (extraLabel == null) {
                break missingId;
            }

            id = R.id.value;
            TextView fragmentSolraRioTvStep3 = ViewBindings.findChildViewById(rootView, id);
            if (fragmentSolraRioTvStep3 == null) {
                break missingId;
            }

            id = R.id.tag;
            TextView fragmentSolraRioTvStep4 = ViewBindings.findChildViewById(rootView, id);
            if (fragmentSolraRioTvStep4 == null) {
                break missingId;
            }

            id = R.id.status;
            TextView status = ViewBindings.findChildViewById(rootView, id);
            if (status == null) {
                break missingId;
            }

            id = R.id.header;
            TextView fragmentSolraRioTvStep5 = ViewBindings.findChildViewById(rootView, id);
            if (fragmentSolraRioTvStep5 == null) {
                break missingId;
            }

            id = R.id.hint;
            TextView hint = ViewBindings.findChildViewById(rootView, id);
            if (hint == null) {
                break missingId;
            }

            id = R.id.label;
            TextView label = ViewBindings.findChildViewById(rootView, id);
            if (label == null) {
                break missingId;
            }

            // The local names here do not follow the IDs, so search by ID when renaming or
            // removing views in the layout.
            id = R.id.name;
            TextView brand = ViewBindings.findChildViewById(rootView, id);
            if (brand == null) {
                break missingId;
            }

            id = R.id.footer;
            TextView footer = ViewBindings.findChildViewById(rootView, id);
            if (footer == null) {
                break missingId;
            }

            id = R.id.note;
            TextView fragmentSolraRioTvStep6 = ViewBindings.findChildViewById(rootView, id);
            if (fragmentSolraRioTvStep6 == null) {
                break missingId;
            }

            id = R.id.price;
            TextView deleteButton = ViewBindings.findChildViewById(rootView, id);
            if (deleteButton == null) {
                break missingId;
            }

            id = R.id.title_03a6;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.subtitle;
            TextView subtitle = ViewBindings.findChildViewById(rootView, id);
            if (subtitle == null) {
                break missingId;
            }

            // For these View-typed lookups only the ID's presence matters, since the cast on
            // assignment accepts any view class.
            id = R.id.overlay;
            View overlay = ViewBindings.findChildViewById(rootView, id);
            if (overlay == null) {
                break missingId;
            }

            id = R.id.spacer;
            View spacer = ViewBindings.findChildViewById(rootView, id);
            if (spacer == null) {
                break missingId;
            }

            id = R.id.separator_03aa;
            View separator = ViewBindings.findChildViewById(rootView, id);
            if (separator == null) {
                break missingId;
            }

            id = R.id.divider_03ab;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.shadow;
            View shadow = ViewBindings.findChildViewById(rootView, id);
            if (shadow == null) {
                break missingId;
            }

            id = R.id.panel;
            RelativeLayout panel = ViewBindings.findChildViewById(rootView, id);
            if (panel == null) {
                break missingId;
            }

            // firstHint, secondHint and sixthBarrier, like extraLabel, are required for bind to
            // return but are not kept.
            id = R.id.firstHint;
            TextView firstHint = ViewBindings.findChildViewById(rootView, id);
            if (firstHint == null) {
                break missingId;
            }

            id = R.id.secondHint;
            TextView secondHint = ViewBindings.findChildViewById(rootView, id);
            if (secondHint == null) {
                break missingId;
            }

            id = R.id.sixthBarrier;
            // The cast on assignment requires this view to be a ConstraintLayout Barrier; another
            // class with this ID throws ClassCastException rather than the missing-view error.
            Barrier sixthBarrier = ViewBindings.findChildViewById(rootView, id);
            if (sixthBarrier == null) {
                break missingId;
            }

            // sidePanel is the forty-second and last lookup, so reaching the next statement means
            // every required ID was found.
            id = R.id.sidePanel;
            RelativeLayout warningAlertRl = ViewBindings.findChildViewById(rootView, id);
            if (warningAlertRl == null) {
                break missingId;
            }

            LinearLayout root = (LinearLayout) rootView;
            // Arguments follow the constructor's parameter list, not the lookup order, and leave
            // out the four presence-only views.
            FragmentSolraRioBinding binding = new FragmentSolraRioBinding(image, errorFl, fragmentSolraRioAcivStep1, fragmentSolraRioAcivStep2,
                    fragmentSolraRioAcivStep3, fragmentSolraRioAcivStep4, fragmentSolraRioAcivStep5, fragmentSolraRioAcivStep6, fragmentSolraRioIvPhotosReject, fragmentSolraRioIvDescriptionReject, fragmentSolraRioIvConditionAndPriceReject,
                    fragmentSolraRioLoadingPb, secondProgress, fragmentSolraRioRejectLl, caption, counter, description, fragmentSolraRioTvStep1,
                    fragmentSolraRioTvStep2, fragmentSolraRioTvStep3, fragmentSolraRioTvStep4, status, fragmentSolraRioTvStep5, hint, label, brand, footer, fragmentSolraRioTvStep6, deleteButton,
                    title, subtitle, overlay, spacer, separator, divider, shadow, panel,
                    warningAlertRl);
            binding.root = rootView;
            return binding;
        }
        // Example: if every lookup through R.id.panel succeeds but R.id.firstHint is absent, id is
        // R.id.firstHint and the message names it, even though no field would have held that view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

  /**
   * Assigned by bind right after construction; the constructor leaves it unset.
   */
  private View root;

  @Override
  @NonNull
  public View getRoot() {
    // Returns the view bind was given, which for the inflate overloads is the root of the inflated
    // fragment_publication_menu layout.
    return root;
  }
}
