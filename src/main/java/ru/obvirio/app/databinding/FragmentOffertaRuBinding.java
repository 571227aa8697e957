/*
 * Gives typed access to the Russian offer-terms screen. inflate builds
 * R.layout.fragment_offerta_ru and passes the root to bind. bind checks ten IDs in order and keeps
 * the logo plus three section layouts. The first absent view triggers a NullPointerException with
 * its resource name. bind assigns the root after construction, and getRoot returns it.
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

public final class FragmentOffertaRuBinding implements ViewBinding {
  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final ConstraintLayout headerSection;

  @NonNull
  public final ConstraintLayout bodySection;

  @NonNull
  public final ConstraintLayout footerSection;

  /**
   * Stores the logo and three sections as given; bind supplies the root separately.
   */
  public FragmentOffertaRuBinding(@NonNull ImageView logoImage,
      @NonNull ConstraintLayout headerSection, @NonNull ConstraintLayout bodySection,
      @NonNull ConstraintLayout footerSection) {
    this.logoImage = logoImage;
    this.headerSection = headerSection;
    this.bodySection = bodySection;
    this.footerSection = footerSection;
  }

  @NonNull
  public static FragmentOffertaRuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOffertaRuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's LayoutParams; attachToParent true with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.fragment_offerta_ru, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOffertaRuBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The logo is found by offertaLogoImage, the ID that the global offer-terms binding also
      // reads.
      id = R.id.offertaLogoImage;
      ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.headerSection;
      ConstraintLayout headerSection = ViewBindings.findChildViewById(rootView, id);
      if (headerSection == null) {
        break missingId;
      }

      // bodySection is filled from R.id.firstSection, so the field name and the layout ID differ
      // here.
      id = R.id.firstSection;
      ConstraintLayout bodySection = ViewBindings.findChildViewById(rootView, id);
      if (bodySection == null) {
        break missingId;
      }

      // footerSection is filled from R.id.secondSection; headerSection is the only section whose
      // field name matches its ID.
      id = R.id.secondSection;
      ConstraintLayout footerSection = ViewBindings.findChildViewById(rootView, id);
      if (footerSection == null) {
        break missingId;
      }

      // The three step texts and titles are required for bind to succeed but are not kept in
      // fields.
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

      id = R.id.stepText3;
      TextView stepText3 = ViewBindings.findChildViewById(rootView, id);
      if (stepText3 == null) {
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

      id = R.id.stepTitle3;
      TextView stepTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (stepTitle3 == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout.
      LinearLayout linearLayout = (LinearLayout) rootView;
      // Of the ten views found, four are passed to the constructor, and the root is assigned next.
      FragmentOffertaRuBinding binding = new FragmentOffertaRuBinding(logoImage, headerSection,
          bodySection, footerSection);
            binding.root = rootView;
            return binding;
    }
    // A failed lookup lands here with id unchanged, so the message names the first missing view by
    // its resource entry.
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
