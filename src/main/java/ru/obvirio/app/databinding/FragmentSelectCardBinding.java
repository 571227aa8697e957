/*
 * Wraps the views of the fragment_select_card layout. bind requires eight children by id and
 * throws on the first that is missing. It then builds the binding from six of them. Three further
 * views are looked up after construction without any check, so they may stay null. inflate only
 * creates the tree from the layout and defers to bind, which also stores the root returned by
 * getRoot.
 */
package ru.obvirio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.obvirio.app.R;

public final class FragmentSelectCardBinding implements ViewBinding {
  // Views named by their ids, looked up after the numbered ones.
  public FrameLayout loadingLayout;
  /**
   * Not final and not checked: this field stays null when the tree has no view with that id, so
   * callers must test it before use.
   */
  public LinearLayout infoAlertLl;
  /**
   * Same rule as the field above: it may be null and can be reassigned by any caller.
   */
  public Button confirmBtn;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final RecyclerView cardList;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final View divider;

  /**
   * Takes only the six required views. The optional ones and root are filled in by bind after
   * construction.
   */
  public FragmentSelectCardBinding(@NonNull ImageView firstImage, @NonNull RecyclerView cardList,
      @NonNull TextView titleText, @NonNull LinearLayout headerLayout,
      @NonNull ConstraintLayout rootLayout, @NonNull View divider) {
    this.firstImage = firstImage;
    this.cardList = cardList;
    this.titleText = titleText;
    this.headerLayout = headerLayout;
    this.rootLayout = rootLayout;
    this.divider = divider;
  }

  @NonNull
  public static FragmentSelectCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false here. The parent only contributes layout params, and it is added
    // to afterwards if asked.
    View root = inflater.inflate(R.layout.fragment_select_card, parent, false);
    // A true value with a null parent throws a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectCardBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still set to the id that failed, which the throw after
    // the block reports.
    missingId: {
      id = R.id.backImage;
      ImageView firstImage = ViewBindings.findChildViewById(rootView, id);
      if (firstImage == null) {
        break missingId;
      }

      id = R.id.cardList;
      RecyclerView cardList = ViewBindings.findChildViewById(rootView, id);
      if (cardList == null) {
        break missingId;
      }

      id = R.id.titleText_0191;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.headerLayout_0447;
      LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.infoLayout_050f;
      // The field rootLayout receives the view found under infoLayout_050f.
      ConstraintLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.toolbar_08ce;
      ConstraintLayout secondLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondLayout == null) {
        break missingId;
      }

      id = R.id.divider_08cf;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.actionText;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The root view must be a ConstraintLayout.
      ConstraintLayout root = (ConstraintLayout) rootView;
      // The constructor parameter order matches the lookup order except for the skipped checks.
      // Arguments are matched by position.
      FragmentSelectCardBinding binding = new FragmentSelectCardBinding(firstImage, cardList, titleText, headerLayout,
          rootLayout, divider);
      // findViewById returns null rather than throwing when nothing has the id, so these three
      // assignments never make bind fail.
      binding.loadingLayout = rootView.findViewById(R.id.loadingLayout);
      binding.infoAlertLl = rootView.findViewById(R.id.infoAlertLl);
      binding.confirmBtn = rootView.findViewById(R.id.confirmBtn);
            // root is set last, after the optional views, and getRoot returns it.
            binding.root = rootView;
            return binding;
    }
    // Builds the error message from the resource name of the id that was missing.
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
