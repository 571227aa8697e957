/*
 * Gives typed access to the views of the fragment_publication_photos layout, so callers skip
 * repeated id lookups. Both inflate overloads build the view tree and hand it to bind. bind
 * resolves each required id below the root, wraps the four photo pair views in their own
 * PublicationPhotoPairItemBinding, and passes everything to the constructor. A missing id stops
 * binding with a NullPointerException that names it. Once built, the instance only holds final
 * references to what it was given.
 */
package ru.obvirio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.obvirio.app.R;
import ru.obvirio.app.core.presentation.SquareProgressButton;

public final class FragmentElteBexBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Holds the binding built from the view with id photoPair1; photoPair2 to photoPair4 follow the
   * same pattern with their own ids.
   */
  @NonNull
  public final PublicationPhotoPairItemBinding photoPair1;

  @NonNull
  public final PublicationPhotoPairItemBinding photoPair2;

  @NonNull
  public final PublicationPhotoPairItemBinding photoPair3;

  @NonNull
  public final PublicationPhotoPairItemBinding photoPair4;

  /**
   * Holds the view with id title; subtitleText likewise holds the view with id subtitle.
   */
  @NonNull
  public final TextView titleText;

  /**
   * Holds the ConstraintLayout with id topLayout, as passed in by bind.
   */
  @NonNull
  public final ConstraintLayout fragmentElteBexRejectLl;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final RecyclerView photoList;

  @NonNull
  public final SquareProgressButton progressButton;

  @NonNull
  public final FrameLayout overlayFrame;

  public FragmentElteBexBinding(@NonNull FrameLayout rootView,
      @NonNull PublicationPhotoPairItemBinding photoPair1,
      @NonNull PublicationPhotoPairItemBinding photoPair2,
      @NonNull PublicationPhotoPairItemBinding photoPair3,
      @NonNull PublicationPhotoPairItemBinding photoPair4, @NonNull TextView titleText,
      @NonNull ConstraintLayout fragmentElteBexRejectLl, @NonNull TextView subtitleText,
      @NonNull RecyclerView photoList, @NonNull SquareProgressButton progressButton,
      @NonNull FrameLayout overlayFrame) {
    this.rootView = rootView;
    this.photoPair1 = photoPair1;
    this.photoPair2 = photoPair2;
    this.photoPair3 = photoPair3;
    this.photoPair4 = photoPair4;
    this.titleText = titleText;
    this.fragmentElteBexRejectLl = fragmentElteBexRejectLl;
    this.subtitleText = subtitleText;
    this.photoList = photoList;
    this.progressButton = progressButton;
    this.overlayFrame = overlayFrame;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentElteBexBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentElteBexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with a fixed false lets the inflater build layout params for the root from
    // parent without attaching it. Attachment happens only in the next step, so parent must be
    // non-null when attachToParent is true, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_publication_photos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentElteBexBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every failed lookup breaks out of this labelled block to one shared error path. id is set
    // before each lookup, so after a break it still holds the id that was not found.
    missingId: {
      id = R.id.description;
      // The description ImageView only has to exist; it is not kept in the binding.
      ImageView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.photoPair1;
      View photoPair1 = ViewBindings.findChildViewById(rootView, id);
      if (photoPair1 == null) {
        break missingId;
      }
      // The found view is handed to PublicationPhotoPairItemBinding.bind, and only the resulting
      // binding is stored, not the raw view.
      PublicationPhotoPairItemBinding binding_photoPair1 = PublicationPhotoPairItemBinding.bind(photoPair1);

      id = R.id.photoPair2;
      View photoPair2 = ViewBindings.findChildViewById(rootView, id);
      if (photoPair2 == null) {
        break missingId;
      }
      PublicationPhotoPairItemBinding binding_photoPair2 = PublicationPhotoPairItemBinding.bind(photoPair2);

      id = R.id.photoPair3;
      View photoPair3 = ViewBindings.findChildViewById(rootView, id);
      if (photoPair3 == null) {
        break missingId;
      }
      PublicationPhotoPairItemBinding binding_photoPair3 = PublicationPhotoPairItemBinding.bind(photoPair3);

      id = R.id.photoPair4;
      View photoPair4 = ViewBindings.findChildViewById(rootView, id);
      if (photoPair4 == null) {
        break missingId;
      }
      PublicationPhotoPairItemBinding binding_photoPair4 = PublicationPhotoPairItemBinding.bind(photoPair4);

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.topLayout;
      ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.photoList;
      RecyclerView photoList = ViewBindings.findChildViewById(rootView, id);
      if (photoList == null) {
        break missingId;
      }

      id = R.id.progressButton;
      SquareProgressButton progressButton = ViewBindings.findChildViewById(rootView, id);
      if (progressButton == null) {
        break missingId;
      }

      id = R.id.overlayFrame;
      FrameLayout overlayFrame = ViewBindings.findChildViewById(rootView, id);
      if (overlayFrame == null) {
        break missingId;
      }

      // The cast to FrameLayout throws a ClassCastException if the root has another type, and this
      // happens only after all lookups succeed. Arguments follow constructor order: title becomes
      // titleText, topLayout becomes fragmentElteBexRejectLl, and subtitle becomes subtitleText.
      return new FragmentElteBexBinding((FrameLayout) rootView, binding_photoPair1,
          binding_photoPair2, binding_photoPair3, binding_photoPair4, title, topLayout, subtitle,
          photoList, progressButton, overlayFrame);
    }
    // Reached only through a break. The integer id is turned into its package:type/entry resource
    // name for the message, so a missing title reports a name ending in id/title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
