/*
 * Binds the activity_story_publication layout, requiring a fragment_container child under a
 * LinearLayout root; inflate creates the tree, bind validates it and stores the root, which
 * getRoot returns.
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

public final class ActivityStoryPublicationBinding implements ViewBinding {
  @NonNull
  public static ActivityStoryPublicationBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // If this child is absent, control breaks out of the block with id still set to
            // fragment_container, and the NullPointerException message carries its resource name.
            id = R.id.fragment_container;
            FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
            if (fragmentContainer == null) {
                break missingId;
            }

            // The cast throws ClassCastException for any root that is not a LinearLayout, so a
            // change of root type in the layout fails here.
            LinearLayout rootLayout = (LinearLayout) rootView;

            ActivityStoryPublicationBinding binding = new ActivityStoryPublicationBinding();
            binding.root = rootView;
            return binding;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ActivityStoryPublicationBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is not
        // attached.
        return inflate(inflater, null, false);
    }


    @NonNull
    public static ActivityStoryPublicationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_story_publication, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

  public ActivityStoryPublicationBinding() {
  }

  private View root;

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
}
