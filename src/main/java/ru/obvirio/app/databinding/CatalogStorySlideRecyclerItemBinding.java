/*
 * Binds a slide item whose root must be a ConstraintLayout with an ImageView and a TextView. bind
 * checks both ids in order and throws a NullPointerException with the resource name of the first
 * missing one. It then checks the root type and keeps only the root, and inflate creates the tree
 * and delegates to bind.
 */
package ru.obvirio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.obvirio.app.R;

public final class CatalogStorySlideRecyclerItemBinding implements ViewBinding {
  @NonNull
  public static CatalogStorySlideRecyclerItemBinding bind(@NonNull View rootView) {
    ImageView imageView14;
    imageView14 = ViewBindings.findChildViewById(rootView, R.id.id_07e5);
    if (imageView14 == null) {
      String missingId = rootView.getResources().getResourceName(R.id.id_07e5);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    TextView textViewItla;
    // This lookup uses the viewsText id while the local has another name, so match it to the
    // layout by the id, not the variable.
    textViewItla = ViewBindings.findChildViewById(rootView, R.id.viewsText);
    if (textViewItla == null) {
      String missingId = rootView.getResources().getResourceName(R.id.viewsText);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Verifies the root view type.
    ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

    CatalogStorySlideRecyclerItemBinding binding = new CatalogStorySlideRecyclerItemBinding();
            binding.root = rootView;
            return binding;
  }

  @NonNull
  public static CatalogStorySlideRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
  }

  @NonNull
  public static CatalogStorySlideRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so parent can supply layout parameters; the view is added only
    // when attachToParent is true.
    View root = inflater.inflate(2131558467, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  private View root;

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
}
