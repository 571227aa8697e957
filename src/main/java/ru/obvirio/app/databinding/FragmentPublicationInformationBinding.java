/*
 * Exposes ten typed child views of the fragment_publication_information layout, among them two
 * RecyclerViews and a SquareProgressButton from the app's presentation package. inflate builds the
 * tree and sends its root to bind. bind resolves the children in a fixed order and throws on the
 * first missing ID. Otherwise it constructs the binding and records the root for getRoot, so a
 * binding returned by bind has every field filled.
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
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.obvirio.app.R;
import ru.obvirio.app.core.presentation.SquareProgressButton;

public final class FragmentPublicationInformationBinding implements ViewBinding {
    @NonNull
    public final Button button;

    @NonNull
    public final FrameLayout frame;

    @NonNull
    public final ImageView image;

    @NonNull
    public final RelativeLayout container;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final RecyclerView secondRecyclerView;

    @NonNull
    public final ProgressBar progress;

    @NonNull
    public final ScrollView scroll;

    @NonNull
    public final SquareProgressButton squareButton;

    @NonNull
    public final TextView text;

    /**
     * recyclerView and secondRecyclerView share a type, so swapping those two arguments still
     * compiles and binds each field to the other list. bind passes the view with ID
     * recyclerView_0731 first and secondRecyclerView second.
     */
    public FragmentPublicationInformationBinding(
            @NonNull Button button, @NonNull ImageView image, @NonNull ProgressBar progress,
            @NonNull FrameLayout frame, @NonNull RelativeLayout container,
            @NonNull RecyclerView recyclerView, @NonNull RecyclerView secondRecyclerView,
            @NonNull SquareProgressButton squareButton, @NonNull ScrollView scroll,
            @NonNull TextView text) {
        this.button = button;
        this.image = image;
        this.progress = progress;
        this.frame = frame;
        this.container = container;
        this.recyclerView = recyclerView;
        this.secondRecyclerView = secondRecyclerView;
        this.squareButton = squareButton;
        this.scroll = scroll;
        this.text = text;
    }

    @NonNull
    public static FragmentPublicationInformationBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPublicationInformationBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach so it returns the layout root itself. parent is still
        // passed so matching layout params are generated, and it must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_publication_information, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPublicationInformationBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its ID.
        int id;
        // A break from any lookup skips the return and reaches the throw below, with id still
        // holding the failing ID because it is declared outside the block.
        missingId: {
            id = R.id.button_0107;
            // findChildViewById searches below rootView, not rootView itself, and returns null
            // when no descendant has the ID.
            Button button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }

            id = R.id.image_04d5;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.progress_06aa;
            ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
            if (progress == null) {
                break missingId;
            }

            id = R.id.frame_0720;
            FrameLayout frame = ViewBindings.findChildViewById(rootView, id);
            if (frame == null) {
                break missingId;
            }

            id = R.id.container_0722;
            RelativeLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = R.id.recyclerView_0731;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.secondRecyclerView;
            RecyclerView secondRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (secondRecyclerView == null) {
                break missingId;
            }

            id = R.id.squareButton;
            // The lookup's generic result is cast to SquareProgressButton on assignment, so a view
            // with this ID but a different class throws ClassCastException instead of the
            // missing-view error.
            SquareProgressButton squareButton = ViewBindings.findChildViewById(rootView, id);
            if (squareButton == null) {
                break missingId;
            }

            id = R.id.scroll;
            ScrollView scroll = ViewBindings.findChildViewById(rootView, id);
            if (scroll == null) {
                break missingId;
            }

            // This is the tenth and last lookup, so reaching the construction below means every
            // required view was found.
            id = R.id.text;
            TextView text = ViewBindings.findChildViewById(rootView, id);
            if (text == null) {
                break missingId;
            }

            LinearLayout root = (LinearLayout) rootView;
            // Arguments follow the constructor's parameter order, which matches the lookup order
            // above.
            FragmentPublicationInformationBinding binding = new FragmentPublicationInformationBinding(button, image,
                    progress, frame, container, recyclerView, secondRecyclerView, squareButton,
                    scroll, text);
            binding.root = rootView;
            return binding;
        }
        // Example: if every view through squareButton is found but R.id.scroll is absent, id is
        // R.id.scroll and the message ends with its package:type/entry name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

  /**
   * Assigned by bind after the constructor runs; getRoot returns this view.
   */
  private View root;

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
}
