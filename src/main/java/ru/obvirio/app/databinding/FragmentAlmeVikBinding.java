/*
 * Gives typed access to six required child views of the fragment_publication_landing layout: a
 * retry button, a background image, a frame, a hint layout, a progress bar and a RecyclerView.
 * Both inflate overloads build the view tree and pass its root to bind. bind resolves the six
 * children by ID in a fixed order and throws on the first one that is absent. Otherwise it builds
 * the binding and stores the root for getRoot, so callers get either a fully filled binding or an
 * exception.
 */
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

public final class FragmentAlmeVikBinding implements ViewBinding {
    @NonNull
    public final Button fragmentAlmeVikBtnRetryMain;

    @NonNull
    public final ImageView fragmentAlmeVikIvBackground;

    @NonNull
    public final LinearLayout fragmentAlmeVikLlHint;

    @NonNull
    public final FrameLayout fragmentAlmeVikLlAdd;

    @NonNull
    public final ProgressBar fragmentAlmeVikProgressMain;

    @NonNull
    public final RecyclerView fragmentAlmeVikRv;

    /**
     * Fields are assigned by name, so the parameter order, which differs from the field order,
     * only matters to callers such as bind.
     */
    public FragmentAlmeVikBinding(
            @NonNull Button fragmentAlmeVikBtnRetryMain, @NonNull ImageView fragmentAlmeVikIvBackground, @NonNull FrameLayout fragmentAlmeVikLlAdd,
            @NonNull LinearLayout fragmentAlmeVikLlHint, @NonNull ProgressBar fragmentAlmeVikProgressMain,
            @NonNull RecyclerView fragmentAlmeVikRv) {
        this.fragmentAlmeVikBtnRetryMain = fragmentAlmeVikBtnRetryMain;
        this.fragmentAlmeVikIvBackground = fragmentAlmeVikIvBackground;
        this.fragmentAlmeVikLlHint = fragmentAlmeVikLlHint;
        this.fragmentAlmeVikProgressMain = fragmentAlmeVikProgressMain;
        this.fragmentAlmeVikRv = fragmentAlmeVikRv;
        this.fragmentAlmeVikLlAdd = fragmentAlmeVikLlAdd;
    }

    @NonNull
    public static FragmentAlmeVikBinding inflate(
            @NonNull LayoutInflater inflater) {
        // With no parent, the inflater has no container to build the root's layout params from,
        // and the returned view is not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAlmeVikBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false so the inflater returns the layout's own root rather than
        // parent, while passing parent still lets layout params suited to it be generated. When
        // attachToParent is true, parent must be non-null for the addView call.
        View root = inflater.inflate(R.layout.fragment_publication_landing, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAlmeVikBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its ID.
        int id;
        // A break leaves this block and skips the return. Because id is declared outside the
        // block, it still holds the ID whose lookup failed.
        missingId: {
            id = R.id.button_0384;
            // findChildViewById searches the children of rootView, not rootView itself, and yields
            // null when none has the ID. A root that is not a ViewGroup therefore fails on this
            // first lookup.
            Button fragmentAlmeVikBtnRetryMain = ViewBindings.findChildViewById(rootView, id);
            if (fragmentAlmeVikBtnRetryMain == null) {
                break missingId;
            }

            id = R.id.image_0385;
            ImageView fragmentAlmeVikIvBackground = ViewBindings.findChildViewById(rootView, id);
            if (fragmentAlmeVikIvBackground == null) {
                break missingId;
            }

            id = R.id.frame_0386;
            FrameLayout fragmentAlmeVikLlAdd = ViewBindings.findChildViewById(rootView, id);
            if (fragmentAlmeVikLlAdd == null) {
                break missingId;
            }

            id = R.id.content;
            LinearLayout fragmentAlmeVikLlHint = ViewBindings.findChildViewById(rootView, id);
            if (fragmentAlmeVikLlHint == null) {
                break missingId;
            }

            id = R.id.progress_0388;
            ProgressBar fragmentAlmeVikProgressMain = ViewBindings.findChildViewById(rootView, id);
            if (fragmentAlmeVikProgressMain == null) {
                break missingId;
            }

            id = R.id.recyclerView_0389;
            RecyclerView fragmentAlmeVikRv = ViewBindings.findChildViewById(rootView, id);
            if (fragmentAlmeVikRv == null) {
                break missingId;
            }

            RelativeLayout root = (RelativeLayout) rootView;
            FragmentAlmeVikBinding binding = new FragmentAlmeVikBinding(fragmentAlmeVikBtnRetryMain, fragmentAlmeVikIvBackground,
                    fragmentAlmeVikLlAdd, fragmentAlmeVikLlHint, fragmentAlmeVikProgressMain, fragmentAlmeVikRv);
            binding.root = rootView;
            return binding;
        }
        // Example: if the button, image and frame are found but R.id.content is not, id equals
        // R.id.content here and getResourceName supplies its package:type/entry name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

  /**
   * Filled in by bind after construction rather than by the constructor.
   */
  private View root;

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
}
