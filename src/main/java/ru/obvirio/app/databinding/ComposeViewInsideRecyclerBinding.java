/*
 * Binds a layout whose root must be a LinearLayout holding a required RecyclerView. bind checks
 * the child and the root type and stores the root, and inflate creates the tree and passes it to
 * bind.
 */
package ru.obvirio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.obvirio.app.R;

public final class ComposeViewInsideRecyclerBinding implements ViewBinding {
  @NonNull
  public static ComposeViewInsideRecyclerBinding bind(@NonNull View rootView) {
    RecyclerView recyclerView4;
    // The RecyclerView is only checked for presence; the binding keeps no reference to it, so it
    // is reached through getRoot.
    recyclerView4 = ViewBindings.findChildViewById(rootView, R.id.id_06f5);
    if (recyclerView4 == null) {
      String missingId = rootView.getResources().getResourceName(R.id.id_06f5);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Verifies the root view type.
    LinearLayout linearLayout = (LinearLayout) rootView;

    ComposeViewInsideRecyclerBinding binding = new ComposeViewInsideRecyclerBinding();
            binding.root = rootView;
            return binding;
  }

  /**
   * Delegates with a null parent and no attaching, so the caller must add the root to a view group
   * itself.
   */
  @NonNull
  public static ComposeViewInsideRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
  }

  @NonNull
  public static ComposeViewInsideRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If bind throws after addView, the inflated view remains attached to parent.
    View root = inflater.inflate(2131558474, parent, false);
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
