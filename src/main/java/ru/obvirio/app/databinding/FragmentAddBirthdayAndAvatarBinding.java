/*
 * Collects typed references for the fragment_add_birthday_and_avatar layout, which holds a
 * DatePicker, a submit Button, an avatar ImageView, two ProgressBars, texts and a Toolbar. inflate
 * builds the hierarchy with attachToRoot false, optionally adds it to the parent, and then passes
 * it to bind. bind searches for each required child id in a fixed nested order and throws
 * NullPointerException naming the first one absent. It then casts the root to ConstraintLayout and
 * builds the binding, setting the root field that getRoot returns.
 */
package ru.obvirio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.obvirio.app.R;
import ru.obvirio.app.core.presentation.widget.Toolbar;

public final class FragmentAddBirthdayAndAvatarBinding implements ViewBinding {
    public final LinearLayout linearLayout;
    public final DatePicker datePicker;
    public final RelativeLayout relativeLayout;
    public final TextView titleText;
    public final Button submitButton;
    public final ImageView avatarImage;
    public final ProgressBar progressBar;
    public final TextView captionText;
    public final Toolbar toolbar;
    public final ProgressBar loadingBar;

    /**
     * Assigns the ten views in parameter order. Nothing is checked here, so only bind guarantees
     * they are non-null.
     */
    public FragmentAddBirthdayAndAvatarBinding(LinearLayout linearLayout, DatePicker datePicker, RelativeLayout relativeLayout, TextView titleText, Button submitButton, ImageView avatarImage, ProgressBar progressBar, TextView captionText, Toolbar toolbar, ProgressBar loadingBar) {
        super();
        this.linearLayout = linearLayout;
        this.datePicker = datePicker;
        this.relativeLayout = relativeLayout;
        this.titleText = titleText;
        this.submitButton = submitButton;
        this.avatarImage = avatarImage;
        this.progressBar = progressBar;
        this.captionText = captionText;
        this.toolbar = toolbar;
        this.loadingBar = loadingBar;
    }

    @NonNull
    public static FragmentAddBirthdayAndAvatarBinding bind(@NonNull View rootView) {
        // Set by whichever branch finds its view missing. The method then skips the return and
        // reaches the throw with this id.
        int missingId;
        // The first absent id in this chain is the one reported. For example, if id_00e0 and
        // id_0959 were both missing, bind would stop at the DatePicker and name id_00e0 only.
        LinearLayout linearLayout = ((LinearLayout) ViewBindings.findChildViewById(rootView, R.id.id_00c8));
        if(linearLayout == null) {
            missingId = R.id.id_00c8;
        }
        else {
            // The view under id_00e0 must be a DatePicker, or this cast throws ClassCastException
            // before any null check.
            DatePicker datePicker = ((DatePicker) ViewBindings.findChildViewById(rootView, R.id.id_00e0));
            if(datePicker == null) {
                missingId = R.id.id_00e0;
            }
            else {
                RelativeLayout relativeLayout = ((RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.id_00e1));
                if(relativeLayout == null) {
                    missingId = R.id.id_00e1;
                }
                else {
                    TextView titleText = ((TextView) ViewBindings.findChildViewById(rootView, R.id.id_00e2));
                    if(titleText == null) {
                        missingId = R.id.id_00e2;
                    }
                    else {
                        Button submitButton = ((Button) ViewBindings.findChildViewById(rootView, R.id.okButton_0192));
                        if(submitButton == null) {
                            missingId = R.id.okButton_0192;
                        }
                        else {
                            TextView hintText = ((TextView) ViewBindings.findChildViewById(rootView, R.id.id_01c3));
                            if(hintText == null) {
                                missingId = R.id.id_01c3;
                            }
                            else {
                                ImageView extraImage = ((ImageView) ViewBindings.findChildViewById(rootView, R.id.id_033f));
                                if(extraImage == null) {
                                    missingId = R.id.id_033f;
                                }
                                else {
                                    // avatarImage comes from id_0340, between the id_033f and
                                    // id_0341 lookups.
                                    ImageView avatarImage = ((ImageView) ViewBindings.findChildViewById(rootView, R.id.id_0340));
                                    if(avatarImage == null) {
                                        missingId = R.id.id_0340;
                                    }
                                    else {
                                        // progressBar is taken from id_0341, while loadingBar
                                        // further down comes from id_091b. Mixing them up points
                                        // code at the other bar.
                                        ProgressBar progressBar = ((ProgressBar) ViewBindings.findChildViewById(rootView, R.id.id_0341));
                                        if(progressBar == null) {
                                            missingId = R.id.id_0341;
                                        }
                                        else {
                                            TextView labelText = ((TextView) ViewBindings.findChildViewById(rootView, R.id.id_054d));
                                            if(labelText == null) {
                                                missingId = R.id.id_054d;
                                            }
                                            else {
                                                TextView captionText = ((TextView) ViewBindings.findChildViewById(rootView, R.id.id_0594));
                                                if(captionText == null) {
                                                    missingId = R.id.id_0594;
                                                }
                                                else {
                                                    // The view under toolbar_08ce must be of the
                                                    // imported Toolbar type, or the cast throws
                                                    // ClassCastException.
                                                    Toolbar toolbar = ((Toolbar) ViewBindings.findChildViewById(rootView, R.id.toolbar_08ce));
                                                    if(toolbar == null) {
                                                        missingId = R.id.toolbar_08ce;
                                                    }
                                                    else {
                                                        ProgressBar loadingBar = ((ProgressBar) ViewBindings.findChildViewById(rootView, R.id.id_091b));
                                                        if(loadingBar == null) {
                                                            missingId = R.id.id_091b;
                                                        }
                                                        else {
                                                            // Last required lookup. Its absence alone is enough
                                                            // to make bind throw.
                                                            TextView footerText = ((TextView) ViewBindings.findChildViewById(rootView, R.id.id_0959));
                                                            if(footerText == null) {
                                                                missingId = R.id.id_0959;
                                                            }
                                                            else {
                                                                // the layout root has to be a ConstraintLayout
                                                                ConstraintLayout root = (ConstraintLayout) rootView;
                                                                // Reached only when every lookup succeeded and the
                                                                // root cast passed.
                                                                FragmentAddBirthdayAndAvatarBinding binding = new FragmentAddBirthdayAndAvatarBinding(linearLayout, datePicker, relativeLayout, titleText, submitButton, avatarImage, progressBar, captionText, toolbar, loadingBar);
            // The constructor has no root parameter, so root is filled in here; without it getRoot
            // returns null.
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

        // getResourceName converts missingId into its full resource name, so the message
        // identifies the layout id that was not found.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(missingId));
    }

    @NonNull
    public static FragmentAddBirthdayAndAvatarBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching; the root then gets default rather than
        // parent-derived LayoutParams.
        return FragmentAddBirthdayAndAvatarBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAddBirthdayAndAvatarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false, so the returned view is the layout root, which bind expects to
        // be a ConstraintLayout.
        View view = inflater.inflate(R.layout.fragment_add_birthday_and_avatar, parent, false);
        if(attachToParent) {
            // Attaching here needs a non-null parent whenever attachToParent is true.
            parent.addView(view);
        }

        // The binding returned to callers always comes from bind, so its root field is set.
        return FragmentAddBirthdayAndAvatarBinding.bind(view);
    }

  private View root;

  @Override
  @NonNull
  public View getRoot() {
    // Returns the root recorded by bind.
    return root;
  }
}
