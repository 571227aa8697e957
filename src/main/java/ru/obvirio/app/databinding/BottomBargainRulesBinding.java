/*
 * Binds the bottom_bargain_rules layout: bind verifies eight children in a fixed order (two image
 * views, a text, the OK button and four linear layouts) under a ConstraintLayout root, and keeps
 * only the root and the OK button. The root reaches callers twice, as the typed rootView field and
 * through getRoot, and after bind both refer to the same object.
 */
package ru.obvirio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.obvirio.app.R;

public final class BottomBargainRulesBinding implements ViewBinding {
  @NonNull
  public static BottomBargainRulesBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup overwrites id before testing, so a break leaves the ID of the first missing
        // child in check order; for example, with okButton_019f and viewGroup4 both absent, the
        // message names okButton_019f.
        missingId: {
            id = R.id.imageView14_00d5;
            AppCompatImageView imageView14 = ViewBindings.findChildViewById(rootView, id);
            if (imageView14 == null) {
                break missingId;
            }

            id = R.id.imageView15_00d6;
            AppCompatImageView imageView15 = ViewBindings.findChildViewById(rootView, id);
            if (imageView15 == null) {
                break missingId;
            }

            id = R.id.textView_00d7;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            id = R.id.okButton_019f;
            Button okButton = ViewBindings.findChildViewById(rootView, id);
            if (okButton == null) {
                break missingId;
            }

            // The four viewGroup layouts must exist but are not stored anywhere in the binding.
            id = R.id.viewGroup;
            LinearLayout viewGroup = ViewBindings.findChildViewById(rootView, id);
            if (viewGroup == null) {
                break missingId;
            }

            id = R.id.viewGroup3;
            LinearLayout viewGroup3 = ViewBindings.findChildViewById(rootView, id);
            if (viewGroup3 == null) {
                break missingId;
            }

            id = R.id.viewGroup4;
            LinearLayout viewGroup4 = ViewBindings.findChildViewById(rootView, id);
            if (viewGroup4 == null) {
                break missingId;
            }

            id = R.id.viewGroup5;
            LinearLayout viewGroup5 = ViewBindings.findChildViewById(rootView, id);
            if (viewGroup5 == null) {
                break missingId;
            }

            // Besides enforcing the ConstraintLayout root type, this cast yields the typed
            // reference stored in the rootView field.
            ConstraintLayout rootLayout = (ConstraintLayout) rootView;

            BottomBargainRulesBinding binding = new BottomBargainRulesBinding(rootLayout, okButton);
            binding.root = rootView;
            return binding;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static BottomBargainRulesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }


    @NonNull
    public static BottomBargainRulesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.bottom_bargain_rules, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

  /**
   * Same object that getRoot returns, typed as ConstraintLayout so callers can use it without a
   * cast.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The only child view callers can reach, found under okButton_019f.
   */
  @NonNull
  public final Button okButton;

  public BottomBargainRulesBinding(@NonNull ConstraintLayout rootView, @NonNull Button okButton) {
    this.rootView = rootView;
    this.okButton = okButton;
  }

  /**
   * Untyped copy of the root assigned by bind; getRoot reads this, not the rootView field.
   */
  private View root;

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
}
