/*
 * Wraps the fragment_simple_pdf_view layout, whose root is cast to LinearLayout and kept as a
 * field. bind requires nine children by id and throws, naming the first one missing. It builds the
 * binding from the root and six of those children, then stores the root for getRoot. inflate
 * produces the tree from the layout and always ends in bind.
 */
package ru.obvirio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.obvirio.app.R;
import ru.obvirio.app.core.presentation.widget.ZoomableRecyclerView;

/**
 * Exposes the root twice: as the LinearLayout field rootView and, untyped, through getRoot.
 */
public final class FragmentSimplePdfViewBinding implements ViewBinding {
  /**
   * The same object that getRoot returns, typed as LinearLayout for callers that need its layout
   * methods.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ZoomableRecyclerView pageList;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final ImageView thirdImage;

  @NonNull
  public final TextView titleText;

  /**
   * Takes the root first, then the children in lookup order. bind casts the root before passing
   * it.
   */
  public FragmentSimplePdfViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView firstImage, @NonNull ProgressBar progressBar,
      @NonNull ZoomableRecyclerView pageList, @NonNull ImageView secondImage,
      @NonNull ImageView thirdImage, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.firstImage = firstImage;
    this.progressBar = progressBar;
    this.pageList = pageList;
    this.secondImage = secondImage;
    this.thirdImage = thirdImage;
    this.titleText = titleText;
  }

  @NonNull
  public static FragmentSimplePdfViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSimplePdfViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false here, so that the add below is the only place a parent gains the
    // view.
    View root = inflater.inflate(R.layout.fragment_simple_pdf_view, parent, false);
    // parent must be non-null when this is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSimplePdfViewBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so the throw after the block reports the first id that
    // returned null.
    missingId: {
      id = R.id.firstImage_00cd;
      ImageView firstImage = ViewBindings.findChildViewById(rootView, id);
      if (firstImage == null) {
        break missingId;
      }

      id = R.id.headerText_0146;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.progressBar_065e;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerView_0661;
      ZoomableRecyclerView pageList = ViewBindings.findChildViewById(rootView, id);
      if (pageList == null) {
        break missingId;
      }

      id = R.id.secondImage_07c5;
      ImageView secondImage = ViewBindings.findChildViewById(rootView, id);
      if (secondImage == null) {
        break missingId;
      }

      id = R.id.iconImage_085f;
      ImageView thirdImage = ViewBindings.findChildViewById(rootView, id);
      if (thirdImage == null) {
        break missingId;
      }

      id = R.id.imageContainer;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.titleText_08bd;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.toolbar_08ce;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after every lookup succeeded. A root of another type
      // throws ClassCastException instead of the missing-view error.
      FragmentSimplePdfViewBinding binding = new FragmentSimplePdfViewBinding((LinearLayout) rootView, firstImage, progressBar,
          pageList, secondImage, thirdImage, titleText);
            // root is stored separately from the typed rootView field.
            binding.root = rootView;
            return binding;
    }
    // Turns the failed id into a readable resource name for the message.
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
