/*
 * Binds the activity_server_unavailable layout: bind looks up seven children in a fixed order
 * under a ConstraintLayout root and fails on the first one absent, then keeps only the
 * contentView_0212 view and the serverName text in the binding. inflate is the usual entry point,
 * and getRoot returns the stored root.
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

public final class ActivityServerUnavailableBinding implements ViewBinding {
  @NonNull
  public static ActivityServerUnavailableBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Lookup order decides which ID the exception reports: with contentView_0212 and
            // serverName both missing, id still holds contentView_0212 when the break fires.
            id = R.id.contentView_0212;
            View container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = R.id.image_0427;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.serverName;
            TextView serverName = ViewBindings.findChildViewById(rootView, id);
            if (serverName == null) {
                break missingId;
            }

            id = R.id.textView_0890;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            id = R.id.textView2_0893;
            TextView textView2 = ViewBindings.findChildViewById(rootView, id);
            if (textView2 == null) {
                break missingId;
            }

            // The titleText_08bd view is held in a local named updateButton and actionText in one
            // named version; neither is kept, they only have to exist.
            id = R.id.titleText_08bd;
            TextView updateButton = ViewBindings.findChildViewById(rootView, id);
            if (updateButton == null) {
                break missingId;
            }

            id = R.id.actionText;
            TextView version = ViewBindings.findChildViewById(rootView, id);
            if (version == null) {
                break missingId;
            }

            ConstraintLayout rootLayout = (ConstraintLayout) rootView;

            // Only two of the seven found views reach the binding; the other five serve as
            // presence checks.
            ActivityServerUnavailableBinding binding = new ActivityServerUnavailableBinding(container, serverName);
            binding.root = rootView;
            return binding;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ActivityServerUnavailableBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }


    @NonNull
    public static ActivityServerUnavailableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_server_unavailable, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

  /**
   * Holds the view found under contentView_0212, typed as plain View so a child of any View class
   * with that ID passes.
   */
  @NonNull
  public final View container;

  @NonNull
  public final TextView serverName;

  public ActivityServerUnavailableBinding(@NonNull View container, @NonNull TextView serverName) {
    this.container = container;
    this.serverName = serverName;
  }

  /**
   * Set by bind right after construction; stays null on instances built through the public
   * constructor alone.
   */
  private View root;

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
}
