/*
 * Gives typed access to the views of the fragment_ban_alert layout: images, several TextViews, a
 * nested ConstraintLayout and a divider. inflate builds the hierarchy and always finishes in bind.
 * bind looks each required id up in a fixed order and throws NullPointerException naming the first
 * missing one. Otherwise it casts the root to ConstraintLayout, constructs the binding and records
 * root for getRoot.
 */
package ru.obvirio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.obvirio.app.R;

public final class FragmentBanAlertBinding implements ViewBinding {
    public final ImageView imageView;
    public final TextView titleText;
    public final TextView messageText;
    public final TextView button1Text;
    public final TextView button2Text;
    public final ImageView iconImage;
    public final TextView linkText;
    public final ConstraintLayout constraintLayout;
    public final View divider;
    public final TextView footerText;

    /**
     * Assigns the ten views as given. bind passes them only after finding each one, so a binding
     * built by bind has none null.
     */
    public FragmentBanAlertBinding(ImageView imageView, TextView titleText, TextView messageText, TextView button1Text, TextView button2Text, ImageView iconImage, TextView linkText, ConstraintLayout constraintLayout, View divider, TextView footerText) {
        super();
        this.imageView = imageView;
        this.titleText = titleText;
        this.messageText = messageText;
        this.button1Text = button1Text;
        this.button2Text = button2Text;
        this.iconImage = iconImage;
        this.linkText = linkText;
        this.constraintLayout = constraintLayout;
        this.divider = divider;
        this.footerText = footerText;
    }

    @NonNull
    public static FragmentBanAlertBinding bind(@NonNull View rootView) {
        // Holds the id of the first view not found, for the message thrown at the end.
        int missingId;
        // The order decides what is reported. For example, if both id_00d0 and actionText are
        // missing, the message names id_00d0 alone.
        ImageView imageView = ((ImageView) ViewBindings.findChildViewById(rootView, R.id.id_00d0));
        if(imageView == null) {
            missingId = R.id.id_00d0;
        }
        else {
            TextView titleText = ((TextView) ViewBindings.findChildViewById(rootView, R.id.id_00d1));
            if(titleText == null) {
                missingId = R.id.id_00d1;
            }
            else {
                TextView messageText = ((TextView) ViewBindings.findChildViewById(rootView, R.id.id_00d2));
                if(messageText == null) {
                    missingId = R.id.id_00d2;
                }
                else {
                    // button1Text is taken from the view with id textView1, which must be a
                    // TextView or a subclass.
                    TextView button1Text = ((TextView) ViewBindings.findChildViewById(rootView, R.id.textView1));
                    if(button1Text == null) {
                        missingId = R.id.textView1;
                    }
                    else {
                        TextView button2Text = ((TextView) ViewBindings.findChildViewById(rootView, R.id.id_00d4));
                        if(button2Text == null) {
                            missingId = R.id.id_00d4;
                        }
                        else {
                            ImageView iconImage = ((ImageView) ViewBindings.findChildViewById(rootView, R.id.backImage));
                            if(iconImage == null) {
                                missingId = R.id.backImage;
                            }
                            else {
                                TextView linkText = ((TextView) ViewBindings.findChildViewById(rootView, R.id.titleText_0191));
                                if(linkText == null) {
                                    missingId = R.id.titleText_0191;
                                }
                                else {
                                    // A ConstraintLayout nested under the root, found by
                                    // toolbar_08ce; a view there of another type throws
                                    // ClassCastException.
                                    ConstraintLayout constraintLayout = ((ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.toolbar_08ce));
                                    if(constraintLayout == null) {
                                        missingId = R.id.toolbar_08ce;
                                    }
                                    else {
                                        // Looked up without a cast, so any View type is accepted
                                        // for the divider.
                                        View divider = ViewBindings.findChildViewById(rootView, R.id.divider_08cf);
                                        if(divider == null) {
                                            missingId = R.id.divider_08cf;
                                        }
                                        else {
                                            // Last required lookup before the root cast.
                                            TextView footerText = ((TextView) ViewBindings.findChildViewById(rootView, R.id.actionText));
                                            if(footerText == null) {
                                                missingId = R.id.actionText;
                                            }
                                            else {
                                                // the layout root has to be a ConstraintLayout
                                                ConstraintLayout root = (ConstraintLayout) rootView;
                                                // Reached only when all ten lookups succeeded and
                                                // the root is a ConstraintLayout.
                                                FragmentBanAlertBinding binding = new FragmentBanAlertBinding(imageView, titleText, messageText, button1Text, button2Text, iconImage, linkText, constraintLayout, divider, footerText);
            // root is set after construction; getRoot returns it.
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

        // getResourceName resolves missingId to its full resource name so the message names the
        // absent id.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(missingId));
    }

    @NonNull
    public static FragmentBanAlertBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and does not attach.
        return FragmentBanAlertBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBanAlertBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false returns the layout root itself; parent, when non-null, only provides
        // LayoutParams.
        View view = inflater.inflate(R.layout.fragment_ban_alert, parent, false);
        if(attachToParent) {
            // Callers setting attachToParent true must pass a non-null parent.
            parent.addView(view);
        }

        // The returned binding always comes from bind, so its root is set.
        return FragmentBanAlertBinding.bind(view);
    }

  private View root;

  @Override
  @NonNull
  public View getRoot() {
    // Returns the view recorded by bind.
    return root;
  }
}
