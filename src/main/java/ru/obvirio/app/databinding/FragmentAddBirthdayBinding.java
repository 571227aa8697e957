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

/**
 * Binding for the birthday layout. The root must be a ConstraintLayout, and every id looked up in
 * bind must exist below it.
 */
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
     * Stores eight views as given, with no null checks. titleText and captionText are both
     * TextViews, so exchanging them compiles but binds the wrong view.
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
        // Assigned on every path that falls through to the throw, never on the returning path.
        int missingId;
        DatePicker datePicker = ((DatePicker) ViewBindings.findChildViewById(rootView, 2131362016));
        if(datePicker == null) {
            missingId = 2131362016;
        }
        else {
            RelativeLayout relativeLayout = ((RelativeLayout) ViewBindings.findChildViewById(rootView, 2131362017));
            if(relativeLayout == null) {
                missingId = 2131362017;
            }
            else {
                TextView titleText = ((TextView) ViewBindings.findChildViewById(rootView, 2131362018));
                if(titleText == null) {
                    missingId = 2131362018;
                }
                else {
                    ImageView imageView = ((ImageView) ViewBindings.findChildViewById(rootView, 2131362060));
                    if(imageView == null) {
                        missingId = 2131362060;
                    }
                    else {
                        Button submitButton = ((Button) ViewBindings.findChildViewById(rootView, 2131362194));
                        if(submitButton == null) {
                            missingId = 2131362194;
                        }
                        else {
                            TextView hintText = ((TextView) ViewBindings.findChildViewById(rootView, 2131362243));
                            if(hintText == null) {
                                missingId = 2131362243;
                            }
                            else {
                                TextView labelText = ((TextView) ViewBindings.findChildViewById(rootView, 2131363149));
                                if(labelText == null) {
                                    missingId = 2131363149;
                                }
                                else {
                                    RecyclerView recyclerView = ((RecyclerView) ViewBindings.findChildViewById(rootView, 2131363893));
                                    if(recyclerView == null) {
                                        missingId = 2131363893;
                                    }
                                    else {
                                        TextView captionText = ((TextView) ViewBindings.findChildViewById(rootView, 2131363894));
                                        if(captionText == null) {
                                            missingId = 2131363894;
                                        }
                                        else {
                                            ConstraintLayout contentLayout = ((ConstraintLayout) ViewBindings.findChildViewById(rootView, 2131364046));
                                            if(contentLayout == null) {
                                                missingId = 2131364046;
                                            }
                                            else {
                                                ProgressBar progressBar = ((ProgressBar) ViewBindings.findChildViewById(rootView, 2131364123));
                                                if(progressBar == null) {
                                                    missingId = 2131364123;
                                                }
                                                else {
                                                    TextView footerText = ((TextView) ViewBindings.findChildViewById(rootView, 2131364185));
                                                    if(footerText == null) {
                                                        missingId = 2131364185;
                                                    }
                                                    else {
                                                        // the layout root has to be a ConstraintLayout
                                                        ConstraintLayout root = (ConstraintLayout) rootView;
                                                        // Reached only when all lookups returned views and
                                                        // the root cast succeeded.
                                                        FragmentAddBirthdayBinding binding = new FragmentAddBirthdayBinding(datePicker, relativeLayout, titleText, imageView, submitButton, recyclerView, captionText, progressBar);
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

        // getResourceName turns the first absent id into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(missingId));
    }

    @NonNull
    public static FragmentAddBirthdayBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root's layout_ attributes have no container to apply
        // to.
        return FragmentAddBirthdayBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAddBirthdayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attach false the inflater returns the layout's own root, which is the tree bind
        // searches. With true it would return the parent.
        View view = inflater.inflate(2131558563, parent, false);
        // Attaching after inflation keeps the bound view the same in both cases.
        if(attachToParent) {
            parent.addView(view);
        }

        return FragmentAddBirthdayBinding.bind(view);
    }

  private View root;

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
}
