package ru.obvirio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.obvirio.app.R;

/**
 * Binding for fragment_publication_landing. All six children are required, so bind either returns
 * a complete binding or throws.
 */
public final class FragmentAlmeVikBinding implements ViewBinding {
    @NonNull
    public final Button button;

    @NonNull
    public final ImageView image;

    @NonNull
    public final LinearLayout content;

    @NonNull
    public final FrameLayout frame;

    @NonNull
    public final ProgressBar progress;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * The constructor takes frame before content, while the fields list content first. Callers
     * must pass arguments in this constructor order.
     */
    public FragmentAlmeVikBinding(
            @NonNull Button button, @NonNull ImageView image, @NonNull FrameLayout frame,
            @NonNull LinearLayout content, @NonNull ProgressBar progress,
            @NonNull RecyclerView recyclerView) {
        this.button = button;
        this.image = image;
        this.content = content;
        this.progress = progress;
        this.recyclerView = recyclerView;
        this.frame = frame;
    }

    @NonNull
    public static FragmentAlmeVikBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAlmeVikBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated unattached so parent only supplies layout parameters. It is added
        // afterwards so that bind gets the inflated root itself.
        View root = inflater.inflate(R.layout.fragment_publication_landing, parent, false);
        // parent must be non-null whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAlmeVikBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its ID.
        int id;
        missingId: {
            id = 2131362692;
            // findChildViewById searches the children of rootView, not rootView itself, and
            // returns null if rootView is not a ViewGroup. Either case ends in the missing-view
            // exception below.
            Button button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }

            id = 2131362693;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = 2131362694;
            FrameLayout frame = ViewBindings.findChildViewById(rootView, id);
            if (frame == null) {
                break missingId;
            }

            id = 2131362695;
            LinearLayout content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = 2131362696;
            ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
            if (progress == null) {
                break missingId;
            }

            id = 2131362697;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            RelativeLayout root = (RelativeLayout) rootView;
            FragmentAlmeVikBinding binding = new FragmentAlmeVikBinding(button, image,
                    frame, content, progress, recyclerView);
            binding.root = rootView;
            return binding;
        }
        // For example, a missing child is reported as "Missing required view with ID: " followed
        // by its package:id/entry name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

  private View root;

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
}
