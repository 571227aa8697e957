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

/**
 * Binding for a layout whose root must be a LinearLayout, unlike the ConstraintLayout roots of the
 * other bindings. A ConstraintLayout root here fails the cast.
 */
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
     * Stores eight views as given, with no null checks. imageView and iconImage share a type, as
     * do titleText, subtitleText and captionText. A swapped argument still compiles.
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
        // Every branch that does not return sets this before control reaches the throw.
        int missingId;
        ImageView imageView = ((ImageView) ViewBindings.findChildViewById(rootView, 2131361928));
        if(imageView == null) {
            missingId = 2131361928;
        }
        else {
            FrameLayout frameLayout = ((FrameLayout) ViewBindings.findChildViewById(rootView, 2131361929));
            if(frameLayout == null) {
                missingId = 2131361929;
            }
            else {
                ProgressBar progressBar = ((ProgressBar) ViewBindings.findChildViewById(rootView, 2131361930));
                if(progressBar == null) {
                    missingId = 2131361930;
                }
                else {
                    TextView titleText = ((TextView) ViewBindings.findChildViewById(rootView, 2131361931));
                    if(titleText == null) {
                        missingId = 2131361931;
                    }
                    else {
                        RecyclerView recyclerView = ((RecyclerView) ViewBindings.findChildViewById(rootView, 2131361932));
                        if(recyclerView == null) {
                            missingId = 2131361932;
                        }
                        else {
                            TextView subtitleText = ((TextView) ViewBindings.findChildViewById(rootView, 2131362062));
                            if(subtitleText == null) {
                                missingId = 2131362062;
                            }
                            else {
                                TextView labelText = ((TextView) ViewBindings.findChildViewById(rootView, 2131362118));
                                if(labelText == null) {
                                    missingId = 2131362118;
                                }
                                else {
                                    ImageView iconImage = ((ImageView) ViewBindings.findChildViewById(rootView, 2131363935));
                                    if(iconImage == null) {
                                        missingId = 2131363935;
                                    }
                                    else {
                                        RelativeLayout relativeLayout = ((RelativeLayout) ViewBindings.findChildViewById(rootView, 2131363936));
                                        if(relativeLayout == null) {
                                            missingId = 2131363936;
                                        }
                                        else {
                                            TextView captionText = ((TextView) ViewBindings.findChildViewById(rootView, 2131364029));
                                            if(captionText == null) {
                                                missingId = 2131364029;
                                            }
                                            else {
                                                // the layout root has to be a LinearLayout
                                                LinearLayout root = (LinearLayout) rootView;
                                                // Reached only when all ten lookups succeeded and
                                                // the root is a LinearLayout.
                                                FragmentAddressMenuBinding binding = new FragmentAddressMenuBinding(imageView, frameLayout, progressBar, titleText, recyclerView, subtitleText, iconImage, captionText);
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

        // Reports the first absent view by resource name.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(missingId));
    }

    @NonNull
    public static FragmentAddressMenuBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root gets no layout params from a container.
        return FragmentAddressMenuBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAddressMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false makes inflate return the layout root rather than the parent, and bind needs that
        // root.
        View view = inflater.inflate(2131558565, parent, false);
        if(attachToParent) {
            parent.addView(view);
        }

        return FragmentAddressMenuBinding.bind(view);
    }

  private View root;

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
}
