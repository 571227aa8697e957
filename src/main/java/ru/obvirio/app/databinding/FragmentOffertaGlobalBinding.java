/*
 * Gives typed access to the global offer-terms screen. inflate builds
 * R.layout.fragment_offerta_global and passes the root to bind. bind looks up seven IDs in order,
 * keeps the logo image and two section layouts, and throws NullPointerException naming the first
 * missing one. bind stores the root after construction for getRoot.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.obvirio.app.R;

public final class FragmentOffertaGlobalBinding implements ViewBinding {
  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final ConstraintLayout firstSection;

  @NonNull
  public final ConstraintLayout secondSection;

  /**
   * Takes only the three kept views; bind sets the root after this returns.
   */
  public FragmentOffertaGlobalBinding(@NonNull ImageView logoImage,
      @NonNull ConstraintLayout firstSection, @NonNull ConstraintLayout secondSection) {
    this.logoImage = logoImage;
    this.firstSection = firstSection;
    this.secondSection = secondSection;
  }

  @NonNull
  public static FragmentOffertaGlobalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOffertaGlobalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done manually below, so a null parent is acceptable only when attachToParent is
    // false.
    View root = inflater.inflate(R.layout.fragment_offerta_global, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOffertaGlobalBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The logoImage field is filled from the ID offertaLogoImage, the same ID the Russian
      // offer-terms binding uses.
      id = R.id.offertaLogoImage;
      ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.firstSection;
      ConstraintLayout firstSection = ViewBindings.findChildViewById(rootView, id);
      if (firstSection == null) {
        break missingId;
      }

      id = R.id.secondSection;
      ConstraintLayout secondSection = ViewBindings.findChildViewById(rootView, id);
      if (secondSection == null) {
        break missingId;
      }

      // These step titles and texts are not kept in fields, but each must still be present for
      // bind to return.
      id = R.id.stepText1;
      TextView stepText1 = ViewBindings.findChildViewById(rootView, id);
      if (stepText1 == null) {
        break missingId;
      }

      id = R.id.stepText2;
      TextView stepText2 = ViewBindings.findChildViewById(rootView, id);
      if (stepText2 == null) {
        break missingId;
      }

      id = R.id.stepTitle1;
      TextView stepTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (stepTitle1 == null) {
        break missingId;
      }

      id = R.id.stepTitle2;
      TextView stepTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (stepTitle2 == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout.
      LinearLayout linearLayout = (LinearLayout) rootView;
      // Receives the logo and both sections; the root is assigned on the next line.
      FragmentOffertaGlobalBinding binding = new FragmentOffertaGlobalBinding(logoImage, firstSection, secondSection);
            binding.root = rootView;
            return binding;
    }
    // id still holds the failing lookup, so the message names the first view that is absent from
    // the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private View root;

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
}
