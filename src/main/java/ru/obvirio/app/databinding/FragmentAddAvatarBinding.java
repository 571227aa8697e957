/*
 * Wraps the views of the fragment_add_avatar layout (images, a submit Button, two ProgressBars,
 * texts and a RecyclerView) in one object. inflate creates the hierarchy and hands it to bind;
 * bind may also be called directly on a view inflated elsewhere. bind walks a fixed chain of id
 * lookups, throws NullPointerException naming the first id absent, and requires a ConstraintLayout
 * root. It then builds the binding and stores root, which getRoot returns.
 */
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

import ru.obvirio.app.R;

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
     * Plain assignment of the given views. The two ProgressBar parameters are easy to swap: in
     * bind, progressBar comes from id_0341 and loadingBar from id_091b.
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
        // Holds the first absent id. It is always assigned before the throw, because every path
        // that skips the return sets it.
        int missingId;
        // Checks run strictly in this order. For example, if id_00c8 is found but backImage is
        // missing, the lookups stop there and the message names backImage, even if later ids are
        // also absent.
        LinearLayout linearLayout = ((LinearLayout) ViewBindings.findChildViewById(rootView, R.id.id_00c8));
        if(linearLayout == null) {
            missingId = R.id.id_00c8;
        }
        else {
            ImageView avatarView = ((ImageView) ViewBindings.findChildViewById(rootView, R.id.backImage));
            if(avatarView == null) {
                missingId = R.id.backImage;
            }
            else {
                // Cast to Button. If the view under okButton_0192 has another type, this line
                // throws ClassCastException rather than reaching the NullPointerException below.
                Button submitButton = ((Button) ViewBindings.findChildViewById(rootView, R.id.okButton_0192));
                if(submitButton == null) {
                    missingId = R.id.okButton_0192;
                }
                else {
                    ImageView extraImage = ((ImageView) ViewBindings.findChildViewById(rootView, R.id.id_033f));
                    if(extraImage == null) {
                        missingId = R.id.id_033f;
                    }
                    else {
                        ImageView cameraIcon = ((ImageView) ViewBindings.findChildViewById(rootView, R.id.id_0340));
                        if(cameraIcon == null) {
                            missingId = R.id.id_0340;
                        }
                        else {
                            ProgressBar progressBar = ((ProgressBar) ViewBindings.findChildViewById(rootView, R.id.id_0341));
                            if(progressBar == null) {
                                missingId = R.id.id_0341;
                            }
                            else {
                                TextView titleText = ((TextView) ViewBindings.findChildViewById(rootView, R.id.id_0594));
                                if(titleText == null) {
                                    missingId = R.id.id_0594;
                                }
                                else {
                                    RecyclerView recyclerView = ((RecyclerView) ViewBindings.findChildViewById(rootView, R.id.searchResultList));
                                    if(recyclerView == null) {
                                        missingId = R.id.searchResultList;
                                    }
                                    else {
                                        TextView descriptionText = ((TextView) ViewBindings.findChildViewById(rootView, R.id.typesText));
                                        if(descriptionText == null) {
                                            missingId = R.id.typesText;
                                        }
                                        else {
                                            ConstraintLayout contentLayout = ((ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.toolbar_08ce));
                                            if(contentLayout == null) {
                                                missingId = R.id.toolbar_08ce;
                                            }
                                            else {
                                                // Last lookup. After it succeeds, the root cast is
                                                // the only remaining check.
                                                ProgressBar loadingBar = ((ProgressBar) ViewBindings.findChildViewById(rootView, R.id.id_091b));
                                                if(loadingBar == null) {
                                                    missingId = R.id.id_091b;
                                                }
                                                else {
                                                    // the layout root has to be a ConstraintLayout
                                                    ConstraintLayout root = (ConstraintLayout) rootView;
                                                    // Built only after all lookups passed, so none of
                                                    // the nine stored views is null.
                                                    FragmentAddAvatarBinding binding = new FragmentAddAvatarBinding(linearLayout, avatarView, submitButton, cameraIcon, progressBar, titleText, recyclerView, descriptionText, loadingBar);
            // root is set here rather than through the constructor, and getRoot depends on it.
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

        // Reached only when some lookup returned null. getResourceName resolves missingId to its
        // full resource name for the message.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(missingId));
    }

    @NonNull
    public static FragmentAddAvatarBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching, so the root view gets no LayoutParams from a parent.
        return FragmentAddAvatarBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAddAvatarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false, so the returned view is the layout root itself; parent
        // only lends LayoutParams.
        View view = inflater.inflate(R.layout.fragment_add_avatar, parent, false);
        if(attachToParent) {
            // A true attachToParent needs a non-null parent here.
            parent.addView(view);
        }

        // Every binding made by inflate passes through bind, so the same missing-view checks
        // apply.
        return FragmentAddAvatarBinding.bind(view);
    }

  private View root;

  @Override
  @NonNull
  public View getRoot() {
    // Returns the view bind received, or null if root was never assigned.
    return root;
  }
}
