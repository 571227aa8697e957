/*
 * Binds the activity_publication layout: bind checks for the fragment container and the
 * SimpleToolbar under a LinearLayout root, passes the toolbar to the constructor and stores the
 * root afterwards. Callers reach the toolbar through the public field and the whole tree through
 * getRoot; the fragment container is checked but not kept.
 */
package ru.obvirio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.obvirio.app.R;
import ru.obvirio.app.publication.presentation.SimpleToolbar;

public final class ActivityPublicationBinding implements ViewBinding {
  @NonNull
  public static ActivityPublicationBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.fragmentContainer_0070;
            FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
            if (fragmentContainer == null) {
                break missingId;
            }

            // Checked after the fragment container, so if both are absent the exception names the
            // fragment container.
            id = R.id.toolbar_0071;
            SimpleToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            LinearLayout rootLayout = (LinearLayout) rootView;

            ActivityPublicationBinding binding = new ActivityPublicationBinding(toolbar);
            binding.root = rootView;
            return binding;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ActivityPublicationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }


    @NonNull
    public static ActivityPublicationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_publication, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

  /**
   * Set once by the constructor; bind supplies the view it found, so after bind it is not null.
   */
  @NonNull
  public final SimpleToolbar toolbar;

  public ActivityPublicationBinding(@NonNull SimpleToolbar toolbar) {
    this.toolbar = toolbar;
  }

  /**
   * Assigned by bind after construction; an instance made directly with the constructor leaves it
   * null, so getRoot only returns a view on instances from bind or inflate.
   */
  private View root;

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
}
