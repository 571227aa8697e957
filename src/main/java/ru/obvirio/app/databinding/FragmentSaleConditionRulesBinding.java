/*
 * Binds the fragment_sale_condition_rules layout and keeps only ruleText as a field. bind checks
 * six ids under the root and throws a NullPointerException naming the first one absent. Otherwise
 * it returns a binding that holds the ConstraintLayout root together with ruleText. getRoot
 * prefers that stored root; for bindings made with the public constructor, it falls back to the
 * top of ruleText's hierarchy.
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

public final class FragmentSaleConditionRulesBinding implements ViewBinding {
  @NonNull
  public final TextView ruleText;

  /**
   * Final, so each constructor fixes it: the public one leaves it null, and the private one, used
   * only by bind, stores the layout root.
   */
  @Nullable
  private final View rootView;

  public FragmentSaleConditionRulesBinding(@NonNull TextView ruleText) {
    this.ruleText = ruleText;
    this.rootView = null;
  }

  private FragmentSaleConditionRulesBinding(@NonNull View rootView, @NonNull TextView ruleText) {
    this.ruleText = ruleText;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    // The layout root given to bind; otherwise the top of the hierarchy ruleText is in.
    if (this.rootView != null) {
      return this.rootView;
    }
    return this.ruleText.getRootView();
  }

  @NonNull
  public static FragmentSaleConditionRulesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSaleConditionRulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching happens below and needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_sale_condition_rules, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSaleConditionRulesBinding bind(@NonNull View rootView) {
    // Views are looked up in turn; the id of the first missing one is reported.
    int id;
    // id is set before each lookup, so the throw after the block names the view that caused the
    // break. closeButton, okText, titleText, bottomLayout and ruleTitle are checked for presence
    // and then dropped.
    missingId: {
      id = R.id.image_0427;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.okText;
      TextView okText = ViewBindings.findChildViewById(rootView, id);
      if (okText == null) {
        break missingId;
      }

      id = R.id.titleText_063f;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.bottomLayout_0675;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.ruleText;
      TextView ruleText = ViewBindings.findChildViewById(rootView, id);
      if (ruleText == null) {
        break missingId;
      }

      id = R.id.titleText_08bd;
      TextView ruleTitle = ViewBindings.findChildViewById(rootView, id);
      if (ruleTitle == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout.
      ConstraintLayout root = (ConstraintLayout) rootView;
      // The private constructor is used so that getRoot returns this root rather than walking up
      // from ruleText.
      return new FragmentSaleConditionRulesBinding(root, ruleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
