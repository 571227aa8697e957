/*
 * Binds the two views of the fragment_publication_defects layout, a RecyclerView and a Button
 * under a LinearLayout root, to public final fields. bind throws a NullPointerException naming the
 * first absent ID, inflate goes through bind, and the constructor is reached only when both views
 * are found.
 */
package ru.obvirio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.obvirio.app.R;

/**
 * Binding for fragment_publication_defects: the defects list and the save button.
 */
public final class FragmentPublicationDefectsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvPublicationDefects;

  @NonNull
  public final Button saveButton;

  private FragmentPublicationDefectsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvPublicationDefects,
      @NonNull Button saveButton) {
    this.rootView = rootView;
    this.rvPublicationDefects = rvPublicationDefects;
    this.saveButton = saveButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPublicationDefectsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached so the layout root is returned for bind, then adds it to parent only when
   * asked; a true flag requires a non-null parent.
   */
  @NonNull
  public static FragmentPublicationDefectsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_publication_defects, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPublicationDefectsBinding bind(@NonNull View rootView) {
    // Holds the ID being checked so that the message after the block can name the missing view.
    int id;
    missingId: {
      id = R.id.rvPublicationDefects;
      RecyclerView rvPublicationDefects = ViewBindings.findChildViewById(rootView, id);
      if (rvPublicationDefects == null) {
        break missingId;
      }

      // Checked after the list, so a layout missing both views reports rvPublicationDefects.
      id = R.id.saveButton;
      Button saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only once both views are found; a root of another class
      // throws ClassCastException.
      return new FragmentPublicationDefectsBinding((LinearLayout) rootView, rvPublicationDefects, saveButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
