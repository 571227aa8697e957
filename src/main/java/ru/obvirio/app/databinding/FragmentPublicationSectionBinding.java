/*
 * Binds the fragment_publication_section layout, a LinearLayout root holding one CategoryChooser,
 * so callers get the chooser without a lookup. inflate builds the tree and passes it to bind. bind
 * requires the mainSectionTree id and throws a NullPointerException naming it when it is absent.
 */
package ru.obvirio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.obvirio.app.R;
import ru.obvirio.app.publication.presentation.CategoryChooser;

public final class FragmentPublicationSectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the view with id mainSectionTree.
   */
  @NonNull
  public final CategoryChooser categoryChooser;

  public FragmentPublicationSectionBinding(@NonNull LinearLayout rootView,
      @NonNull CategoryChooser categoryChooser) {
    this.rootView = rootView;
    this.categoryChooser = categoryChooser;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPublicationSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPublicationSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the explicit addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_publication_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPublicationSectionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.mainSectionTree;
      CategoryChooser mainSectionTree = ViewBindings.findChildViewById(rootView, id);
      if (mainSectionTree == null) {
        break missingId;
      }

      // The cast throws a ClassCastException when the root is not a LinearLayout.
      return new FragmentPublicationSectionBinding((LinearLayout) rootView, mainSectionTree);
    }
    // Reached only when mainSectionTree is missing; its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
