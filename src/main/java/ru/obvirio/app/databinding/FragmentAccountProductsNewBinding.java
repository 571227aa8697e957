/*
 * Holds typed references to the views of the fragment_account_products_new layout, so callers can
 * reach them without looking up ids themselves. inflate builds the view tree from the layout and
 * hands it to bind. bind looks up nineteen child ids in a fixed order and throws a
 * NullPointerException naming the first one it cannot find. Otherwise it passes every view, along
 * with the root cast to LinearLayout, to the constructor and records the root for getRoot. Use
 * inflate or bind rather than the constructor when getRoot must return the view.
 */
package ru.obvirio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.obvirio.app.R;
import ru.obvirio.app.core.presentation.widget.EmptyScreenView;
import ru.obvirio.app.core.presentation.widget.Toolbar;

/**
 * Every public field is final and assigned once in the constructor; when the binding comes from
 * bind, none of them is null.
 */
public final class FragmentAccountProductsNewBinding implements ViewBinding {
  /**
   * Same object as the view handed to bind, cast to LinearLayout; getRoot returns that view as
   * well, through the private root field.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EmptyScreenView emptyScreen;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final RecyclerView productsList;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final ProgressBar loadingBar;

  @NonNull
  public final FrameLayout actionFrame;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final FrameLayout overlayFrame;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView counterText;

  @NonNull
  public final LinearLayout sideLayout;

  /**
   * Only stores its arguments and does no lookups; root is left unset here, so getRoot returns
   * null for an instance built directly through this constructor.
   */
  public FragmentAccountProductsNewBinding(@NonNull LinearLayout rootView,
      @NonNull EmptyScreenView emptyScreen, @NonNull FrameLayout contentFrame,
      @NonNull ProgressBar progressBar, @NonNull TextView footerText, @NonNull Toolbar toolbar,
      @NonNull TextView priceText, @NonNull LinearLayout bottomLayout,
      @NonNull RecyclerView productsList, @NonNull TextView statusText,
      @NonNull LinearLayout headerLayout, @NonNull ProgressBar loadingBar,
      @NonNull FrameLayout actionFrame, @NonNull TextView subtitleText, @NonNull View separator,
      @NonNull TextView titleText, @NonNull FrameLayout overlayFrame, @NonNull View divider,
      @NonNull TextView counterText, @NonNull LinearLayout sideLayout) {
    this.rootView = rootView;
    this.emptyScreen = emptyScreen;
    this.contentFrame = contentFrame;
    this.progressBar = progressBar;
    this.footerText = footerText;
    this.toolbar = toolbar;
    this.priceText = priceText;
    this.bottomLayout = bottomLayout;
    this.productsList = productsList;
    this.statusText = statusText;
    this.headerLayout = headerLayout;
    this.loadingBar = loadingBar;
    this.actionFrame = actionFrame;
    this.subtitleText = subtitleText;
    this.separator = separator;
    this.titleText = titleText;
    this.overlayFrame = overlayFrame;
    this.divider = divider;
    this.counterText = counterText;
    this.sideLayout = sideLayout;
  }

  /**
   * Inflates with no parent, so the new root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static FragmentAccountProductsNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent to LayoutInflater with attach set to false lets the parent supply layout
   * params, while the add is done separately below; parent must be non-null when attachToParent is
   * true, or addView throws NullPointerException.
   */
  @NonNull
  public static FragmentAccountProductsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_account_products_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional attach, so if an id is missing the exception is thrown with the
    // root already added to parent.
    return bind(root);
  }

  /**
   * Works on any view tree that is already inflated; each lookup result is cast to its declared
   * type on assignment, so an id present with a different view type throws ClassCastException
   * rather than reaching the missing-id message.
   */
  @NonNull
  public static FragmentAccountProductsNewBinding bind(@NonNull View rootView) {
    // Every required view must be present; the first missing id is reported below.
    int id;
    // The block is left early only when a lookup returns null, and each step assigns id before its
    // lookup, so id then holds the failing one; for example, if both the emptyScreen and toolbar
    // views are absent, the message names emptyScreen_004b, because that id is checked first.
    missingId: {
      id = R.id.emptyScreen_004b;
      EmptyScreenView emptyScreen = ViewBindings.findChildViewById(rootView, id);
      if (emptyScreen == null) {
        break missingId;
      }

      id = R.id.contentFrame_004c;
      FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      id = R.id.progressBar_004d;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.footerText_004e;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = R.id.toolbar_004f;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.priceText_02ba;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.bottomLayout_032e;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.productsList;
      RecyclerView productsList = ViewBindings.findChildViewById(rootView, id);
      if (productsList == null) {
        break missingId;
      }

      id = R.id.statusText_0581;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.headerLayout_06b8;
      LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.loadingBar_07ed;
      ProgressBar loadingBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingBar == null) {
        break missingId;
      }

      id = R.id.actionFrame;
      FrameLayout actionFrame = ViewBindings.findChildViewById(rootView, id);
      if (actionFrame == null) {
        break missingId;
      }

      id = R.id.subtitleText_086d;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.separator_086e;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.titleText_086f;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.overlayFrame;
      FrameLayout overlayFrame = ViewBindings.findChildViewById(rootView, id);
      if (overlayFrame == null) {
        break missingId;
      }

      id = R.id.divider_0871;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.counterText_0872;
      TextView counterText = ViewBindings.findChildViewById(rootView, id);
      if (counterText == null) {
        break missingId;
      }

      // The view found under the tabLayout_0873 id is exposed as the sideLayout field.
      id = R.id.tabLayout_0873;
      LinearLayout sideLayout = ViewBindings.findChildViewById(rootView, id);
      if (sideLayout == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded; the root must be a LinearLayout, or this
      // cast throws ClassCastException before any binding exists.
      FragmentAccountProductsNewBinding binding = new FragmentAccountProductsNewBinding((LinearLayout) rootView, emptyScreen,
          contentFrame, progressBar, footerText, toolbar, priceText, bottomLayout, productsList,
          statusText, headerLayout, loadingBar, actionFrame, subtitleText, separator, titleText,
          overlayFrame, divider, counterText, sideLayout);
            // root is the only field set after construction, and bind is the only place that sets
            // it.
            binding.root = rootView;
            return binding;
    }
    // getResourceName returns the id in its full package:type/entry form, and that name is
    // appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private View root;

  /**
   * Returns the view recorded by bind, the same object as rootView.
   */
  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
}
