/*
 * Binds one inflated fragment_publication_extra_info tree, rooted at a FrameLayout, to seventeen
 * final public view fields set once by the private constructor. inflate always builds a new tree
 * and hands it to bind. bind looks up every child in a fixed order and builds the instance only
 * when all are present, otherwise it throws naming the first absent id. Calling inflate twice
 * therefore yields two separate trees and two bindings, and each binding's fields point only into
 * its own tree.
 */
package ru.obvirio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Switch;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputEditText;
import ru.obvirio.app.R;
import ru.obvirio.app.core.presentation.SquareProgressButton;

/**
 * Binding for fragment_publication_extra_info: the main form (model, serial number, vintage, attributes,
 * additional sizes, next), the additional sizes panel and the loading cover.
 */
public final class FragmentPublicationExtraInfoBinding implements ViewBinding {
  /**
   * Kept private, and callers reach it through getRoot, which returns the same FrameLayout that
   * bind received rather than a copy or a wrapper.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout mainLayout;

  /**
   * The field name and the id it is read from differ, because bind fills modelInput from
   * R.id.id_07bd. A search for modelInput among the ids will not lead to this lookup.
   */
  @NonNull
  public final TextInputEditText modelInput;

  /**
   * Filled from R.id.id_0549, not from an id named serialNumberInput, so error messages about this
   * view name id_0549.
   */
  @NonNull
  public final TextInputEditText serialNumberInput;

  @NonNull
  public final TextView vintageLabel;

  @NonNull
  public final TextView vintageText;

  @NonNull
  public final Switch vintageSwitch;

  @NonNull
  public final RecyclerView attrsRecyclerView;

  @NonNull
  public final LinearLayout additionalSizes;

  @NonNull
  public final ImageView refreshSizesImageView;

  /**
   * Typed as the project's SquareProgressButton, so the lookup in bind is cast to that class. A
   * view of another class under the nextButton id fails with ClassCastException at that
   * assignment, not with the missing-view exception.
   */
  @NonNull
  public final SquareProgressButton nextButton;

  @NonNull
  public final LinearLayout additionalSizesLayout;

  @NonNull
  public final TextView proSizeTypeTextView;

  @NonNull
  public final ChipGroup proSizeChipsView;

  @NonNull
  public final ProgressBar additionalSizesPb;

  @NonNull
  public final RecyclerView additionalSizesRv;

  @NonNull
  public final FrameLayout loadingLayout;

  @NonNull
  public final ProgressBar progressView;

  private FragmentPublicationExtraInfoBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout mainLayout,
      @NonNull TextInputEditText modelInput,
      @NonNull TextInputEditText serialNumberInput,
      @NonNull TextView vintageLabel,
      @NonNull TextView vintageText,
      @NonNull Switch vintageSwitch,
      @NonNull RecyclerView attrsRecyclerView,
      @NonNull LinearLayout additionalSizes,
      @NonNull ImageView refreshSizesImageView,
      @NonNull SquareProgressButton nextButton,
      @NonNull LinearLayout additionalSizesLayout,
      @NonNull TextView proSizeTypeTextView,
      @NonNull ChipGroup proSizeChipsView,
      @NonNull ProgressBar additionalSizesPb,
      @NonNull RecyclerView additionalSizesRv,
      @NonNull FrameLayout loadingLayout,
      @NonNull ProgressBar progressView) {
    this.rootView = rootView;
    this.mainLayout = mainLayout;
    this.modelInput = modelInput;
    this.serialNumberInput = serialNumberInput;
    this.vintageLabel = vintageLabel;
    this.vintageText = vintageText;
    this.vintageSwitch = vintageSwitch;
    this.attrsRecyclerView = attrsRecyclerView;
    this.additionalSizes = additionalSizes;
    this.refreshSizesImageView = refreshSizesImageView;
    this.nextButton = nextButton;
    this.additionalSizesLayout = additionalSizesLayout;
    this.proSizeTypeTextView = proSizeTypeTextView;
    this.proSizeChipsView = proSizeChipsView;
    this.additionalSizesPb = additionalSizesPb;
    this.additionalSizesRv = additionalSizesRv;
    this.loadingLayout = loadingLayout;
    this.progressView = progressView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPublicationExtraInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation uses parent only for layout params. The root is attached by addView, and only when
   * attachToParent is true, which then needs a non-null parent.
   */
  @NonNull
  public static FragmentPublicationExtraInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_publication_extra_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPublicationExtraInfoBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the lines after it can still read which id the last
    // lookup used.
    int id;
    missingId: {
      // Lookups follow the field order and stop at the first null. If both vintageSwitch and
      // loadingLayout are absent, the views before vintageSwitch are found and dropped,
      // loadingLayout is never searched, and only vintageSwitch is reported.
      id = R.id.mainLayout;
      LinearLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.id_07bd;
      TextInputEditText modelInput = ViewBindings.findChildViewById(rootView, id);
      if (modelInput == null) {
        break missingId;
      }

      id = R.id.id_0549;
      TextInputEditText serialNumberInput = ViewBindings.findChildViewById(rootView, id);
      if (serialNumberInput == null) {
        break missingId;
      }

      id = R.id.vintageLabel;
      TextView vintageLabel = ViewBindings.findChildViewById(rootView, id);
      if (vintageLabel == null) {
        break missingId;
      }

      id = R.id.vintageText;
      TextView vintageText = ViewBindings.findChildViewById(rootView, id);
      if (vintageText == null) {
        break missingId;
      }

      id = R.id.vintageSwitch;
      Switch vintageSwitch = ViewBindings.findChildViewById(rootView, id);
      if (vintageSwitch == null) {
        break missingId;
      }

      id = R.id.attrsRecyclerView;
      RecyclerView attrsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (attrsRecyclerView == null) {
        break missingId;
      }

      id = R.id.additionalSizes;
      LinearLayout additionalSizes = ViewBindings.findChildViewById(rootView, id);
      if (additionalSizes == null) {
        break missingId;
      }

      id = R.id.refreshSizesImageView;
      ImageView refreshSizesImageView = ViewBindings.findChildViewById(rootView, id);
      if (refreshSizesImageView == null) {
        break missingId;
      }

      id = R.id.nextButton;
      SquareProgressButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.additionalSizesLayout;
      LinearLayout additionalSizesLayout = ViewBindings.findChildViewById(rootView, id);
      if (additionalSizesLayout == null) {
        break missingId;
      }

      id = R.id.proSizeTypeTextView;
      TextView proSizeTypeTextView = ViewBindings.findChildViewById(rootView, id);
      if (proSizeTypeTextView == null) {
        break missingId;
      }

      id = R.id.proSizeChipsView;
      ChipGroup proSizeChipsView = ViewBindings.findChildViewById(rootView, id);
      if (proSizeChipsView == null) {
        break missingId;
      }

      id = R.id.additionalSizesPb;
      ProgressBar additionalSizesPb = ViewBindings.findChildViewById(rootView, id);
      if (additionalSizesPb == null) {
        break missingId;
      }

      id = R.id.additionalSizesRv;
      RecyclerView additionalSizesRv = ViewBindings.findChildViewById(rootView, id);
      if (additionalSizesRv == null) {
        break missingId;
      }

      id = R.id.loadingLayout;
      FrameLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.progressView;
      ProgressBar progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned a view. The FrameLayout cast still throws
      // ClassCastException if the root is some other ViewGroup.
      return new FragmentPublicationExtraInfoBinding((FrameLayout) rootView, mainLayout, modelInput, serialNumberInput, vintageLabel, vintageText, vintageSwitch, attrsRecyclerView, additionalSizes, refreshSizesImageView, nextButton, additionalSizesLayout, proSizeTypeTextView, proSizeChipsView, additionalSizesPb, additionalSizesRv, loadingLayout, progressView);
    }
    // The name comes from the resource id, not the field, so a failed modelInput lookup reports
    // id_07bd and a failed serialNumberInput lookup reports id_0549.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
