/*
 * Binds the five views of the fragment_city_selector layout to typed fields: a list, a Material
 * search field with its layout, a text view and the app's SimpleToolbar. inflate creates the tree
 * and passes it to bind, which resolves each id in order. bind throws a NullPointerException
 * naming the first missing id. Otherwise it requires the root to be a LinearLayout before building
 * the binding and storing the root.
 */
package ru.obvirio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ru.obvirio.app.R;
import ru.obvirio.app.publication.presentation.SimpleToolbar;

/**
 * Fields are non-null for instances built by bind, which checks every lookup first.
 */
public final class FragmentCitySelectorBinding implements ViewBinding {

  @NonNull
  public final RecyclerView cityList;

  @NonNull
  public final TextInputEditText searchEdit;

  @NonNull
  public final TextInputLayout searchLayout;

  @NonNull
  public final TextView stubText;

  @NonNull
  public final SimpleToolbar toolbar;

  public FragmentCitySelectorBinding(@NonNull RecyclerView cityList,
      @NonNull TextInputEditText searchEdit, @NonNull TextInputLayout searchLayout,
      @NonNull TextView stubText, @NonNull SimpleToolbar toolbar) {
    this.cityList = cityList;
    this.searchEdit = searchEdit;
    this.searchLayout = searchLayout;
    this.stubText = stubText;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentCitySelectorBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCitySelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the inflated root is returned rather than the
    // parent.
    View root = inflater.inflate(R.layout.fragment_city_selector, parent, false);
    if (attachToParent) {
      // Calling with attachToParent true and a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCitySelectorBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup leaves id at the failing value and jumps to the throw after this block.
    missingId: {
      id = R.id.cityList;
      RecyclerView cityList = ViewBindings.findChildViewById(rootView, id);
      if (cityList == null) {
        break missingId;
      }

      // searchEdit and searchLayout come from R.id.searchEdit_0794 and R.id.searchLayout_0795, and
      // must be Material TextInputEditText and TextInputLayout instances.
      id = R.id.searchEdit_0794;
      TextInputEditText searchEdit = ViewBindings.findChildViewById(rootView, id);
      if (searchEdit == null) {
        break missingId;
      }

      id = R.id.searchLayout_0795;
      TextInputLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.stubText;
      TextView stubText = ViewBindings.findChildViewById(rootView, id);
      if (stubText == null) {
        break missingId;
      }

      // FragmentCelebritiesBinding checks this same id constant as a ConstraintLayout; here the
      // view must be a SimpleToolbar, or the assignment cast throws.
      id = R.id.toolbar_08ce;
      SimpleToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout; it runs only after all five
      // lookups succeed.
      LinearLayout rootLayout = (LinearLayout) rootView;
      FragmentCitySelectorBinding binding = new FragmentCitySelectorBinding(cityList, searchEdit,
          searchLayout, stubText, toolbar);
            // Stored so getRoot returns the view that bind searched.
            binding.root = rootView;
            return binding;
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name of the first id that was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private View root;

  @Override
  @NonNull
  public View getRoot() {
    // Returns the root recorded by bind.
    return root;
  }
}
