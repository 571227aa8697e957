/*
 * Exposes the views of the fragment_address_menu layout (images, a FrameLayout, a ProgressBar,
 * texts and a RecyclerView) as typed fields. Unlike the ConstraintLayout-rooted bindings, bind
 * here requires the root to be a LinearLayout. inflate creates the hierarchy and hands it to bind.
 * bind checks each required id in a fixed order, throws NullPointerException naming the first one
 * absent, and otherwise builds the binding and sets root for getRoot.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.obvirio.app.R;

public final class FragmentAddressMenuBinding implements ViewBinding {
    public final ImageView imageView;
    public final FrameLayout frameLayout;
    public final ProgressBar progressBar;
    public final TextView titleText;
    public final RecyclerView recyclerView;
    public final TextView subtitleText;
    public final ImageView iconImage;
    public final TextView captionText;

    /**
     * Stores the eight views unchanged; only bind guarantees that they are non-null.
     */
    public FragmentAddressMenuBinding(ImageView imageView, FrameLayout frameLayout, ProgressBar progressBar, TextView titleText, RecyclerView recyclerView, TextView subtitleText, ImageView iconImage, TextView captionText) {
        super();
        this.imageView = imageView;
        this.frameLayout = frameLayout;
        this.progressBar = progressBar;
        this.titleText = titleText;
        this.recyclerView = recyclerView;
        this.subtitleText = subtitleText;
        this.iconImage = iconImage;
        this.captionText = captionText;
    }

    @NonNull
    public static FragmentAddressMenuBinding bind(@NonNull View rootView) {
        // Set to the id of the first failed lookup; the throw at the end reads it.
        int missingId;
        // Lookups stop at the first miss. If id_0088 is absent, the message names it even when
        // later ids such as titleText_08bd are also missing.
        ImageView imageView = ((ImageView) ViewBindings.findChildViewById(rootView, R.id.id_0088));
        if(imageView == null) {
            missingId = R.id.id_0088;
        }
        else {
            FrameLayout frameLayout = ((FrameLayout) ViewBindings.findChildViewById(rootView, R.id.id_0089));
            if(frameLayout == null) {
                missingId = R.id.id_0089;
            }
            else {
                ProgressBar progressBar = ((ProgressBar) ViewBindings.findChildViewById(rootView, R.id.id_008a));
                if(progressBar == null) {
                    missingId = R.id.id_008a;
                }
                else {
                    TextView titleText = ((TextView) ViewBindings.findChildViewById(rootView, R.id.id_008b));
                    if(titleText == null) {
                        missingId = R.id.id_008b;
                    }
                    else {
                        RecyclerView recyclerView = ((RecyclerView) ViewBindings.findChildViewById(rootView, R.id.id_008c));
                        if(recyclerView == null) {
                            missingId = R.id.id_008c;
                        }
                        else {
                            TextView subtitleText = ((TextView) ViewBindings.findChildViewById(rootView, R.id.id_010e));
                            if(subtitleText == null) {
                                missingId = R.id.id_010e;
                            }
                            else {
                                TextView labelText = ((TextView) ViewBindings.findChildViewById(rootView, R.id.headerText_0146));
                                if(labelText == null) {
                                    missingId = R.id.headerText_0146;
                                }
                                else {
                                    ImageView iconImage = ((ImageView) ViewBindings.findChildViewById(rootView, R.id.iconImage_085f));
                                    if(iconImage == null) {
                                        missingId = R.id.iconImage_085f;
                                    }
                                    else {
                                        RelativeLayout relativeLayout = ((RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.imageContainer));
                                        if(relativeLayout == null) {
                                            missingId = R.id.imageContainer;
                                        }
                                        else {
                                            // Last lookup. If it succeeds, only the root cast
                                            // remains between here and the return.
                                            TextView captionText = ((TextView) ViewBindings.findChildViewById(rootView, R.id.titleText_08bd));
                                            if(captionText == null) {
                                                missingId = R.id.titleText_08bd;
                                            }
                                            else {
                                                // the layout root has to be a LinearLayout
                                                LinearLayout root = (LinearLayout) rootView;
                                                // Reached only after every check passed. If rootView
                                                // is not a LinearLayout, the cast just above throws
                                                // ClassCastException instead.
                                                FragmentAddressMenuBinding binding = new FragmentAddressMenuBinding(imageView, frameLayout, progressBar, titleText, recyclerView, subtitleText, iconImage, captionText);
            // root is assigned here because the constructor has no parameter for it.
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

        // getResourceName turns the integer missingId into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(missingId));
    }

    @NonNull
    public static FragmentAddressMenuBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching.
        return FragmentAddressMenuBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAddressMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the returned view is the layout root, which must be a
        // LinearLayout for bind to succeed.
        View view = inflater.inflate(R.layout.fragment_address_menu, parent, false);
        if(attachToParent) {
            // A true attachToParent needs a non-null parent.
            parent.addView(view);
        }

        // bind runs the id checks and sets root on the result.
        return FragmentAddressMenuBinding.bind(view);
    }

  private View root;

  @Override
  @NonNull
  public View getRoot() {
    // Returns the view that bind stored.
    return root;
  }
}
