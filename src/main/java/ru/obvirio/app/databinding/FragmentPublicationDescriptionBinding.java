/*
 * Wraps one inflated fragment_publication_description tree and gives callers typed references to
 * its views, so they need no lookups of their own. An instance is created by going from inflate to
 * bind to the private constructor. bind throws instead of returning a partly filled object, so
 * every public field is non-null once an instance exists.
 */
package ru.obvirio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.obvirio.app.R;

/**
 * Binding for fragment_publication_description: the text, the moderator's comment and the save button.
 */
public final class FragmentPublicationDescriptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView rejectText;

  @NonNull
  public final EditText descriptionInput;

  @NonNull
  public final Button saveButton;

  private FragmentPublicationDescriptionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView rejectText,
      @NonNull EditText descriptionInput,
      @NonNull Button saveButton) {
    this.rootView = rootView;
    this.rejectText = rejectText;
    this.descriptionInput = descriptionInput;
    this.saveButton = saveButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPublicationDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent with attach set to false, so parent can shape the root's layout
   * params, then adds the root itself only when attachToParent is true. In that case parent must
   * not be null, or addView fails.
   */
  @NonNull
  public static FragmentPublicationDescriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_publication_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPublicationDescriptionBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its id before the lookup, so a break leaves id on the first absent view.
    // For example, if descriptionInput is missing, rejectText has already been found, saveButton
    // is never looked up, and the exception names descriptionInput.
    missingId: {
      id = R.id.rejectText;
      TextView rejectText = ViewBindings.findChildViewById(rootView, id);
      if (rejectText == null) {
        break missingId;
      }

      id = R.id.descriptionInput;
      EditText descriptionInput = ViewBindings.findChildViewById(rootView, id);
      if (descriptionInput == null) {
        break missingId;
      }

      id = R.id.saveButton;
      Button saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      // The cast runs only after all three lookups succeed, and it throws ClassCastException if
      // the root passed in is not a LinearLayout.
      return new FragmentPublicationDescriptionBinding((LinearLayout) rootView, rejectText, descriptionInput, saveButton);
    }
    // getResourceName gives the package-qualified form of the id, such as one ending in
    // id/saveButton, so the message shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
