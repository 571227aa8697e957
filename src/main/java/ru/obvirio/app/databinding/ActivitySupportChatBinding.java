/*
 * Binds the activity_support_chat layout, which must hold a FragmentContainerView under
 * container_0147 inside a FrameLayout root; bind validates that and keeps only the root for
 * getRoot.
 */
package ru.obvirio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.obvirio.app.R;

public final class ActivitySupportChatBinding implements ViewBinding {
  @NonNull
  public static ActivitySupportChatBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.container_0147;
            // The generic lookup is cast to the declared type on assignment, so a child with this
            // ID but of another class throws ClassCastException rather than breaking to the
            // missing-ID error.
            FragmentContainerView container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            FrameLayout rootLayout = (FrameLayout) rootView;

            ActivitySupportChatBinding binding = new ActivitySupportChatBinding();
            binding.root = rootView;
            return binding;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ActivitySupportChatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }


    @NonNull
    public static ActivitySupportChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only guides layout params here; when attachToParent is true the root is added
        // with addView, which requires parent to be non-null.
        View root = inflater.inflate(R.layout.activity_support_chat, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

  public ActivitySupportChatBinding() {
  }

  private View root;

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
}
