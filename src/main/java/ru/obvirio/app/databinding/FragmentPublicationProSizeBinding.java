/*
 * Binds the fragment_publication_pro_size layout, whose root is a LinearLayout, to seven typed
 * view fields. Callers use inflate, which builds the tree and passes it to bind. bind resolves
 * every id in order and stops at the first missing one with a NullPointerException that names it.
 * Otherwise it calls the private constructor, and each looked-up view is stored, one field per
 * required id.
 */
package ru.obvirio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.obvirio.app.R;

public final class FragmentPublicationProSizeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final TextView subheaderText;

  /**
   * A nested LinearLayout with id sizeLayout, separate from the root returned by getRoot.
   */
  @NonNull
  public final LinearLayout sizeLayout;

  @NonNull
  public final TextView sizeLabel;

  @NonNull
  public final RecyclerView sizeList;

  @NonNull
  public final TextView addSize;

  @NonNull
  public final Button saveButton;

  /**
   * Private, so instances come only from bind or from the inflate overloads that end in it.
   */
  private FragmentPublicationProSizeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView headerText,
      @NonNull TextView subheaderText,
      @NonNull LinearLayout sizeLayout,
      @NonNull TextView sizeLabel,
      @NonNull RecyclerView sizeList,
      @NonNull TextView addSize,
      @NonNull Button saveButton) {
    this.rootView = rootView;
    this.headerText = headerText;
    this.subheaderText = subheaderText;
    this.sizeLayout = sizeLayout;
    this.sizeLabel = sizeLabel;
    this.sizeList = sizeList;
    this.addSize = addSize;
    this.saveButton = saveButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPublicationProSizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPublicationProSizeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only for layout params, with attachment fixed to false; the addView
    // below attaches when asked, and a null parent with attachToParent true throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_publication_pro_size, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPublicationProSizeBinding bind(@NonNull View rootView) {
    int id;
    // A lookup that returns null breaks out of this block with id still holding the missing id.
    missingId: {
      id = R.id.header_text;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.subheader_text;
      TextView subheaderText = ViewBindings.findChildViewById(rootView, id);
      if (subheaderText == null) {
        break missingId;
      }

      id = R.id.sizeLayout;
      LinearLayout sizeLayout = ViewBindings.findChildViewById(rootView, id);
      if (sizeLayout == null) {
        break missingId;
      }

      id = R.id.size_label;
      TextView sizeLabel = ViewBindings.findChildViewById(rootView, id);
      if (sizeLabel == null) {
        break missingId;
      }

      id = R.id.size_list;
      RecyclerView sizeList = ViewBindings.findChildViewById(rootView, id);
      if (sizeList == null) {
        break missingId;
      }

      id = R.id.addSize;
      TextView addSize = ViewBindings.findChildViewById(rootView, id);
      if (addSize == null) {
        break missingId;
      }

      id = R.id.saveButton;
      Button saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      // The cast to LinearLayout throws a ClassCastException if the inflated root has another
      // type.
      return new FragmentPublicationProSizeBinding((LinearLayout) rootView, headerText, subheaderText, sizeLayout, sizeLabel, sizeList, addSize, saveButton);
    }
    // The integer id becomes a readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
