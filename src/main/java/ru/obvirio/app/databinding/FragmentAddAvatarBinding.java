package ru.obvirio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for a layout whose root must be a ConstraintLayout. It exposes nine views, including two
 * ProgressBars told apart only by their ids.
 */
public final class FragmentAddAvatarBinding implements ViewBinding {
    public final LinearLayout linearLayout;
    public final ImageView avatarView;
    public final Button submitButton;
    public final ImageView cameraIcon;
    public final ProgressBar progressBar;
    public final TextView titleText;
    public final RecyclerView recyclerView;
    public final TextView descriptionText;
    public final ProgressBar loadingBar;

    /**
     * Stores the views as given, with no null checks. avatarView and cameraIcon share a type, as
     * do progressBar and loadingBar, and titleText and descriptionText. Any of these pairs can be
     * swapped without a compile error.
     */
    public FragmentAddAvatarBinding(LinearLayout linearLayout, ImageView avatarView, Button submitButton, ImageView cameraIcon, ProgressBar progressBar, TextView titleText, RecyclerView recyclerView, TextView descriptionText, ProgressBar loadingBar) {
        super();
        this.linearLayout = linearLayout;
        this.avatarView = avatarView;
        this.submitButton = submitButton;
        this.cameraIcon = cameraIcon;
        this.progressBar = progressBar;
        this.titleText = titleText;
        this.recyclerView = recyclerView;
        this.descriptionText = descriptionText;
        this.loadingBar = loadingBar;
    }

    @NonNull
    public static FragmentAddAvatarBinding bind(@NonNull View rootView) {
        // Holds the id of the first lookup that returned null. Every non-returning path assigns it
        // before the throw.
        int missingId;
        LinearLayout linearLayout = ((LinearLayout) ViewBindings.findChildViewById(rootView, 2131361992));
        if(linearLayout == null) {
            missingId = 2131361992;
        }
        else {
            ImageView avatarView = ((ImageView) ViewBindings.findChildViewById(rootView, 2131362060));
            if(avatarView == null) {
                missingId = 2131362060;
            }
            else {
                Button submitButton = ((Button) ViewBindings.findChildViewById(rootView, 2131362194));
                if(submitButton == null) {
                    missingId = 2131362194;
                }
                else {
                    ImageView extraImage = ((ImageView) ViewBindings.findChildViewById(rootView, 2131362623));
                    if(extraImage == null) {
                        missingId = 2131362623;
                    }
                    else {
                        ImageView cameraIcon = ((ImageView) ViewBindings.findChildViewById(rootView, 2131362624));
                        if(cameraIcon == null) {
                            missingId = 2131362624;
                        }
                        else {
                            ProgressBar progressBar = ((ProgressBar) ViewBindings.findChildViewById(rootView, 2131362625));
                            if(progressBar == null) {
                                missingId = 2131362625;
                            }
                            else {
                                TextView titleText = ((TextView) ViewBindings.findChildViewById(rootView, 2131363220));
                                if(titleText == null) {
                                    missingId = 2131363220;
                                }
                                else {
                                    RecyclerView recyclerView = ((RecyclerView) ViewBindings.findChildViewById(rootView, 2131363893));
                                    if(recyclerView == null) {
                                        missingId = 2131363893;
                                    }
                                    else {
                                        TextView descriptionText = ((TextView) ViewBindings.findChildViewById(rootView, 2131363894));
                                        if(descriptionText == null) {
                                            missingId = 2131363894;
                                        }
                                        else {
                                            ConstraintLayout contentLayout = ((ConstraintLayout) ViewBindings.findChildViewById(rootView, 2131364046));
                                            if(contentLayout == null) {
                                                missingId = 2131364046;
                                            }
                                            else {
                                                ProgressBar loadingBar = ((ProgressBar) ViewBindings.findChildViewById(rootView, 2131364123));
                                                if(loadingBar == null) {
                                                    missingId = 2131364123;
                                                }
                                                else {
                                                    // the layout root has to be a ConstraintLayout
                                                    ConstraintLayout root = (ConstraintLayout) rootView;
                                                    // Reached only when all lookups succeeded and the
                                                    // root is a ConstraintLayout.
                                                    FragmentAddAvatarBinding binding = new FragmentAddAvatarBinding(linearLayout, avatarView, submitButton, cameraIcon, progressBar, titleText, recyclerView, descriptionText, loadingBar);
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

        // The message carries the resource name of the first absent view, which locates the broken
        // layout entry directly.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(missingId));
    }

    @NonNull
    public static FragmentAddAvatarBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is used, so the root's layout_ attributes get no container to resolve against.
        return FragmentAddAvatarBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAddAvatarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the returned view as the layout root that bind expects. The parent still
        // supplies layout params.
        View view = inflater.inflate(2131558562, parent, false);
        if(attachToParent) {
            parent.addView(view);
        }

        return FragmentAddAvatarBinding.bind(view);
    }

  private View root;

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
}
