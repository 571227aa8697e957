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

/**
 * Binding for fragment_publication_menu with 38 non-null fields. bind fills every one of them or
 * throws, so no field needs a null check after construction.
 */
public final class FragmentSolraRioBinding implements ViewBinding {
    @NonNull
    public final TextView caption;

    @NonNull
    public final ImageView image;

    @NonNull
    public final ImageView imageFour;

    @NonNull
    public final ImageView imageThree;

    @NonNull
    public final ImageView imageTwo;

    @NonNull
    public final LinearLayout linear;

    @NonNull
    public final FrameLayout frame;

    @NonNull
    public final View overlay;

    @NonNull
    public final RelativeLayout panel;

    @NonNull
    public final ProgressBar progress;

    @NonNull
    public final ProgressBar secondProgress;

    @NonNull
    public final RelativeLayout sidePanel;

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

    @NonNull
    public final AppCompatImageView firstIcon;

    @NonNull
    public final AppCompatImageView secondIcon;

    @NonNull
    public final AppCompatImageView thirdIcon;

    @NonNull
    public final AppCompatImageView fourthIcon;

    @NonNull
    public final AppCompatImageView fifthIcon;

    @NonNull
    public final TextView description;

    @NonNull
    public final TextView detail;

    @NonNull
    public final TextView summary;

    @NonNull
    public final TextView value;

    @NonNull
    public final TextView tag;

    @NonNull
    public final TextView status;

    @NonNull
    public final TextView header;

    @NonNull
    public final TextView hint;

    @NonNull
    public final TextView label;

    @NonNull
    public final TextView name;

    @NonNull
    public final TextView footer;

    @NonNull
    public final TextView note;

    @NonNull
    public final TextView price;

    @NonNull
    public final TextView title;

    @NonNull
    public final AppCompatImageView sixthIcon;

    @NonNull
    public final TextView subtitle;

    /**
     * Parameters are grouped by type: image views, progress bars, the layout, seventeen TextViews,
     * five plain Views and two RelativeLayouts. This differs from field order. With so many
     * same-typed neighbours, swapping two arguments compiles and silently binds a text view to the
     * wrong field.
     */
    public FragmentSolraRioBinding(@NonNull ImageView image, @NonNull FrameLayout frame,
            @NonNull AppCompatImageView firstIcon, @NonNull AppCompatImageView secondIcon,
            @NonNull AppCompatImageView thirdIcon, @NonNull AppCompatImageView fourthIcon,
            @NonNull AppCompatImageView fifthIcon, @NonNull AppCompatImageView sixthIcon,
            @NonNull ImageView imageTwo, @NonNull ImageView imageThree,
            @NonNull ImageView imageFour, @NonNull ProgressBar progress,
            @NonNull ProgressBar secondProgress, @NonNull LinearLayout linear,
            @NonNull TextView caption, @NonNull TextView counter, @NonNull TextView description,
            @NonNull TextView detail, @NonNull TextView summary, @NonNull TextView value,
            @NonNull TextView tag, @NonNull TextView status, @NonNull TextView header,
            @NonNull TextView hint, @NonNull TextView label, @NonNull TextView name,
            @NonNull TextView footer, @NonNull TextView note, @NonNull TextView price,
            @NonNull TextView title, @NonNull TextView subtitle, @NonNull View overlay,
            @NonNull View spacer, @NonNull View separator, @NonNull View divider,
            @NonNull View shadow, @NonNull RelativeLayout panel,
            @NonNull RelativeLayout sidePanel) {
        // Assignment order has no effect, since each final field is written exactly once here.
        this.caption = caption;
        this.image = image;
        this.imageFour = imageFour;
        this.imageThree = imageThree;
        this.imageTwo = imageTwo;
        this.linear = linear;
        this.frame = frame;
        this.overlay = overlay;
        this.panel = panel;
        this.progress = progress;
        this.secondProgress = secondProgress;
        this.sidePanel = sidePanel;
        this.spacer = spacer;
        this.separator = separator;
        this.divider = divider;
        this.shadow = shadow;
        this.counter = counter;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.thirdIcon = thirdIcon;
        this.fourthIcon = fourthIcon;
        this.fifthIcon = fifthIcon;
        this.description = description;
        this.detail = detail;
        this.summary = summary;
        this.value = value;
        this.tag = tag;
        this.status = status;
        this.header = header;
        this.hint = hint;
        this.label = label;
        this.name = name;
        this.footer = footer;
        this.note = note;
        this.price = price;
        this.title = title;
        this.sixthIcon = sixthIcon;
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
        // Inflating unattached lets parent set layout parameters while bind still receives the
        // inflated root. With attach set to true, inflate would return the parent instead.
        View root = inflater.inflate(R.layout.fragment_publication_menu, parent, false);
        // A null parent with attachToParent set to true makes addView throw a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSolraRioBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its ID.
        int id;
        // break missingId leaves the block with id set to the lookup that failed. Only a run in
        // which every lookup succeeds reaches the return inside it.
        missingId: {
            id = 2131362147;
            // The found view is cast to the declared type on assignment. A child of another class
            // under this ID throws ClassCastException rather than the missing-view error.
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = 2131362390;
            FrameLayout frame = ViewBindings.findChildViewById(rootView, id);
            if (frame == null) {
                break missingId;
            }

            id = 2131362698;
            // The six icon fields are typed AppCompatImageView, so the children found under these
            // IDs must be AppCompatImageView or a subclass. A plain ImageView here throws
            // ClassCastException.
            AppCompatImageView firstIcon = ViewBindings.findChildViewById(rootView, id);
            if (firstIcon == null) {
                break missingId;
            }

            id = 2131362699;
            AppCompatImageView secondIcon = ViewBindings.findChildViewById(rootView, id);
            if (secondIcon == null) {
                break missingId;
            }

            id = 2131362700;
            AppCompatImageView thirdIcon = ViewBindings.findChildViewById(rootView, id);
            if (thirdIcon == null) {
                break missingId;
            }

            id = 2131362701;
            AppCompatImageView fourthIcon = ViewBindings.findChildViewById(rootView, id);
            if (fourthIcon == null) {
                break missingId;
            }

            id = 2131362702;
            AppCompatImageView fifthIcon = ViewBindings.findChildViewById(rootView, id);
            if (fifthIcon == null) {
                break missingId;
            }

            id = 2131362703;
            AppCompatImageView sixthIcon = ViewBindings.findChildViewById(rootView, id);
            if (sixthIcon == null) {
                break missingId;
            }

            id = 2131362704;
            ImageView imageTwo = ViewBindings.findChildViewById(rootView, id);
            if (imageTwo == null) {
                break missingId;
            }

            id = 2131362705;
            ImageView imageThree = ViewBindings.findChildViewById(rootView, id);
            if (imageThree == null) {
                break missingId;
            }

            id = 2131362706;
            ImageView imageFour = ViewBindings.findChildViewById(rootView, id);
            if (imageFour == null) {
                break missingId;
            }

            id = 2131362707;
            // progress and secondProgress share a type, so the compiler cannot tell them apart in
            // the constructor call. Their positions there decide which field each lands in.
            ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
            if (progress == null) {
                break missingId;
            }

            id = 2131362708;
            ProgressBar secondProgress = ViewBindings.findChildViewById(rootView, id);
            if (secondProgress == null) {
                break missingId;
            }

            id = 2131362709;
            LinearLayout linear = ViewBindings.findChildViewById(rootView, id);
            if (linear == null) {
                break missingId;
            }

            id = 2131362710;
            TextView caption = ViewBindings.findChildViewById(rootView, id);
            if (caption == null) {
                break missingId;
            }

            id = 2131362711;
            TextView counter = ViewBindings.findChildViewById(rootView, id);
            if (counter == null) {
                break missingId;
            }

            id = 2131362712;
            TextView description = ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }

            id = 2131362713;
            TextView detail = ViewBindings.findChildViewById(rootView, id);
            if (detail == null) {
                break missingId;
            }

            id = 2131362714;
            TextView summary = ViewBindings.findChildViewById(rootView, id);
            if (summary == null) {
                break missingId;
            }

            id = 2131362715;
            TextView extraLabel = ViewBindings.findChildViewById(rootView, id);
            if (extraLabel == null) {
                break missingId;
            }

            id = 2131362716;
            TextView value = ViewBindings.findChildViewById(rootView, id);
            if (value == null) {
                break missingId;
            }

            id = 2131362717;
            TextView tag = ViewBindings.findChildViewById(rootView, id);
            if (tag == null) {
                break missingId;
            }

            id = 2131362718;
            TextView status = ViewBindings.findChildViewById(rootView, id);
            if (status == null) {
                break missingId;
            }

            id = 2131362719;
            TextView header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }

            id = 2131362720;
            TextView hint = ViewBindings.findChildViewById(rootView, id);
            if (hint == null) {
                break missingId;
            }

            id = 2131362721;
            TextView label = ViewBindings.findChildViewById(rootView, id);
            if (label == null) {
                break missingId;
            }

            id = 2131362722;
            TextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            id = 2131362723;
            TextView footer = ViewBindings.findChildViewById(rootView, id);
            if (footer == null) {
                break missingId;
            }

            id = 2131362724;
            TextView note = ViewBindings.findChildViewById(rootView, id);
            if (note == null) {
                break missingId;
            }

            id = 2131362725;
            TextView price = ViewBindings.findChildViewById(rootView, id);
            if (price == null) {
                break missingId;
            }

            id = 2131362726;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = 2131362727;
            TextView subtitle = ViewBindings.findChildViewById(rootView, id);
            if (subtitle == null) {
                break missingId;
            }

            id = 2131362728;
            // These five lookups are typed as plain View. The matching children may be any view
            // class in the layout without making bind throw.
            View overlay = ViewBindings.findChildViewById(rootView, id);
            if (overlay == null) {
                break missingId;
            }

            id = 2131362729;
            View spacer = ViewBindings.findChildViewById(rootView, id);
            if (spacer == null) {
                break missingId;
            }

            id = 2131362730;
            View separator = ViewBindings.findChildViewById(rootView, id);
            if (separator == null) {
                break missingId;
            }

            id = 2131362731;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = 2131362732;
            View shadow = ViewBindings.findChildViewById(rootView, id);
            if (shadow == null) {
                break missingId;
            }

            id = 2131362838;
            // panel and sidePanel are both RelativeLayout and are passed last, panel first.
            // Reversing them compiles without complaint.
            RelativeLayout panel = ViewBindings.findChildViewById(rootView, id);
            if (panel == null) {
                break missingId;
            }

            id = 2131363519;
            TextView firstHint = ViewBindings.findChildViewById(rootView, id);
            if (firstHint == null) {
                break missingId;
            }

            id = 2131363520;
            TextView secondHint = ViewBindings.findChildViewById(rootView, id);
            if (secondHint == null) {
                break missingId;
            }

            id = 2131364061;
            Barrier sixthBarrier = ViewBindings.findChildViewById(rootView, id);
            if (sixthBarrier == null) {
                break missingId;
            }

            id = 2131364153;
            RelativeLayout sidePanel = ViewBindings.findChildViewById(rootView, id);
            if (sidePanel == null) {
                break missingId;
            }

            LinearLayout root = (LinearLayout) rootView;
            // Arguments must follow the constructor's parameter order, not field or lookup order.
            // For example, sixthIcon comes right after fifthIcon here, though its field is
            // declared near the end.
            FragmentSolraRioBinding binding = new FragmentSolraRioBinding(image, frame, firstIcon, secondIcon,
                    thirdIcon, fourthIcon, fifthIcon, sixthIcon, imageTwo, imageThree, imageFour,
                    progress, secondProgress, linear, caption, counter, description, detail,
                    summary, value, tag, status, header, hint, label, name, footer, note, price,
                    title, subtitle, overlay, spacer, separator, divider, shadow, panel,
                    sidePanel);
            binding.root = rootView;
            return binding;
        }
        // The name comes from id, the last value assigned before the break, so it always matches
        // the child that was not found. An ID unknown to the resources throws
        // Resources.NotFoundException instead.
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
