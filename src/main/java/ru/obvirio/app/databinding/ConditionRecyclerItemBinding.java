/*
 * Binds a condition item whose root must be a LinearLayout containing three TextViews, a nested
 * RecyclerView and an ImageView. bind checks the five ids one after another, throwing a
 * NullPointerException naming the first missing resource, then checks the root type; the binding
 * keeps only the root. The inflate overloads create the tree and hand it to bind.
 */
package ru.obvirio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.obvirio.app.R;

public final class ConditionRecyclerItemBinding implements ViewBinding {
  @NonNull
  public static ConditionRecyclerItemBinding bind(@NonNull View rootView) {
    // Checks run caption first and selIcon last; with both missing, the message names the caption
    // id.
    TextView caption;
    caption = ViewBindings.findChildViewById(rootView, R.id.id_0075);
    if (caption == null) {
      String missingId = rootView.getResources().getResourceName(R.id.id_0075);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    TextView metaTxt;
    metaTxt = ViewBindings.findChildViewById(rootView, R.id.id_018b);
    if (metaTxt == null) {
      String missingId = rootView.getResources().getResourceName(R.id.id_018b);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    TextView metaTxt1;
    metaTxt1 = ViewBindings.findChildViewById(rootView, R.id.id_018e);
    if (metaTxt1 == null) {
      String missingId = rootView.getResources().getResourceName(R.id.id_018e);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    RecyclerView recyclerView;
    // The nested RecyclerView is one of the required children; its presence is checked, but the
    // binding keeps no reference to it.
    recyclerView = ViewBindings.findChildViewById(rootView, R.id.id_01d3);
    if (recyclerView == null) {
      String missingId = rootView.getResources().getResourceName(R.id.id_01d3);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    ImageView selIcon;
    selIcon = ViewBindings.findChildViewById(rootView, R.id.id_037f);
    if (selIcon == null) {
      String missingId = rootView.getResources().getResourceName(R.id.id_037f);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Verifies the root view type.
    LinearLayout linearLayout = (LinearLayout) rootView;

    // By here all five children are present and the root is a LinearLayout, so getRoot on the
    // returned binding is non-null.
    ConditionRecyclerItemBinding binding = new ConditionRecyclerItemBinding();
            binding.root = rootView;
            return binding;
  }

  @NonNull
  public static ConditionRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
  }

  @NonNull
  public static ConditionRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the view is added to parent before bind runs, so a bind failure
    // leaves it attached.
    View root = inflater.inflate(2131558475, parent, false);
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
