/*
 * Gives typed access to the views of the fragment_add_birthday layout: a DatePicker, a submit
 * Button, an ImageView, a RecyclerView, a ProgressBar and texts. inflate builds the layout and
 * passes it to bind, the single place that checks the hierarchy. bind looks each required id up in
 * a fixed order and throws NullPointerException naming the first one absent. When all are present,
 * it casts the root to ConstraintLayout, constructs the binding and stores root for getRoot.
 */
package ru.obvirio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.obvirio.app.R;

public final class FragmentAddBirthdayBinding implements ViewBinding {
    public final DatePicker datePicker;
    public final RelativeLayout relativeLayout;
    public final TextView titleText;
    public final ImageView imageView;
    public final Button submitButton;
    public final RecyclerView recyclerView;
    public final TextView captionText;
    public final ProgressBar progressBar;

    /**
     * Takes the eight stored views as given; bind supplies them only after each was found.
     */
    public FragmentAddBirthdayBinding(DatePicker datePicker, RelativeLayout relativeLayout, TextView titleText, ImageView imageView, Button submitButton, RecyclerView recyclerView, TextView captionText, ProgressBar progressBar) {
        super();
        this.datePicker = datePicker;
        this.relativeLayout = relativeLayout;
        this.titleText = titleText;
        this.imageView = imageView;
        this.submitButton = submitButton;
        this.recyclerView = recyclerView;
        this.captionText = captionText;
        this.progressBar = progressBar;
    }

    @NonNull
    public static FragmentAddBirthdayBinding bind(@NonNull View rootView) {
        // Receives the id of the first failed lookup and feeds the error message at the end.
        int missingId;
        // The DatePicker is checked first. If it is missing, no other id is looked up and the
        // message names id_00e0.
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
                    // imageView comes from backImage. A view there of another type fails the
                    // ImageView cast with ClassCastException.
                    ImageView imageView = ((ImageView) ViewBindings.findChildViewById(rootView, R.id.backImage));
                    if(imageView == null) {
                        missingId = R.id.backImage;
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
                                TextView labelText = ((TextView) ViewBindings.findChildViewById(rootView, R.id.id_054d));
                                if(labelText == null) {
                                    missingId = R.id.id_054d;
                                }
                                else {
                                    // The RecyclerView is found under searchResultList and must be
                                    // a RecyclerView or a subclass.
                                    RecyclerView recyclerView = ((RecyclerView) ViewBindings.findChildViewById(rootView, R.id.searchResultList));
                                    if(recyclerView == null) {
                                        missingId = R.id.searchResultList;
                                    }
                                    else {
                                        TextView captionText = ((TextView) ViewBindings.findChildViewById(rootView, R.id.typesText));
                                        if(captionText == null) {
                                            missingId = R.id.typesText;
                                        }
                                        else {
                                            ConstraintLayout contentLayout = ((ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.toolbar_08ce));
                                            if(contentLayout == null) {
                                                missingId = R.id.toolbar_08ce;
                                            }
                                            else {
                                                // progressBar is taken from id_091b, the
                                                // second-to-last lookup.
                                                ProgressBar progressBar = ((ProgressBar) ViewBindings.findChildViewById(rootView, R.id.id_091b));
                                                if(progressBar == null) {
                                                    missingId = R.id.id_091b;
                                                }
                                                else {
                                                    // Final lookup. If only id_0959 is absent, every
                                                    // earlier check passes and the message names
                                                    // id_0959.
                                                    TextView footerText = ((TextView) ViewBindings.findChildViewById(rootView, R.id.id_0959));
                                                    if(footerText == null) {
                                                        missingId = R.id.id_0959;
                                                    }
                                                    else {
                                                        // the layout root has to be a ConstraintLayout
                                                        ConstraintLayout root = (ConstraintLayout) rootView;
                                                        // Runs only after every lookup returned a view and
                                                        // rootView proved to be a ConstraintLayout.
                                                        FragmentAddBirthdayBinding binding = new FragmentAddBirthdayBinding(datePicker, relativeLayout, titleText, imageView, submitButton, recyclerView, captionText, progressBar);
            // Sets root after construction; getRoot returns this value.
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

        // getResourceName turns the numeric missingId into a full resource name for the message.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(missingId));
    }

    @NonNull
    public static FragmentAddBirthdayBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent and without attaching.
        return FragmentAddBirthdayBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAddBirthdayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes inflate return the layout root, while a given parent still
        // supplies its LayoutParams.
        View view = inflater.inflate(R.layout.fragment_add_birthday, parent, false);
        if(attachToParent) {
            // Only valid with a non-null parent when attachToParent is true.
            parent.addView(view);
        }

        // bind checks the new hierarchy and sets root before the binding is returned.
        return FragmentAddBirthdayBinding.bind(view);
    }

  private View root;

  @Override
  @NonNull
  public View getRoot() {
    // Returns the view stored by bind.
    return root;
  }
}
