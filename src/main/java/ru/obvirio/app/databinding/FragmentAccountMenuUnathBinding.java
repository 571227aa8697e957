/*
 * Binds the views of the fragment_account_menu_unath layout, the largest of these account screens,
 * to typed final fields. The flow matches the other bindings: inflate creates the root without
 * attaching it, optionally adds it to the parent, and hands it to bind. bind walks forty-three
 * child ids in a fixed order. It keeps twenty-nine of the views, twelve of them AccountMenuItem
 * rows, and checks the other fourteen only for presence. The first id that cannot be found aborts
 * the lookup with a NullPointerException naming it. Otherwise the views are passed positionally to
 * the constructor and the root is recorded for getRoot.
 */
package ru.obvirio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.obvirio.app.R;
import ru.obvirio.app.accountmenu.presentation.AccountMenuItem;

public final class FragmentAccountMenuUnathBinding implements ViewBinding {
  /**
   * button comes from the child with id button_0107.
   */
  @NonNull
  public final Button button;

  @NonNull
  public final AccountMenuItem firstItem;

  @NonNull
  public final AccountMenuItem secondItem;

  @NonNull
  public final AccountMenuItem thirdItem;

  /**
   * firstIcon and secondIcon come from firstIcon_0234 and secondIcon_0664; the labels and texts
   * beside them are bound from their own ids in bind.
   */
  @NonNull
  public final ImageView firstIcon;

  @NonNull
  public final TextView firstLabel;

  @NonNull
  public final AccountMenuItem fourthItem;

  @NonNull
  public final AccountMenuItem fifthItem;

  @NonNull
  public final AccountMenuItem sixthItem;

  @NonNull
  public final AccountMenuItem seventhItem;

  @NonNull
  public final ConstraintLayout firstContainer;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final AccountMenuItem eighthItem;

  @NonNull
  public final LinearLayout firstLayout;

  @NonNull
  public final ImageView secondIcon;

  @NonNull
  public final TextView secondLabel;

  @NonNull
  public final AccountMenuItem ninthItem;

  @NonNull
  public final AccountMenuItem tenthItem;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final LinearLayout secondLayout;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final AccountMenuItem eleventhItem;

  @NonNull
  public final AccountMenuItem twelfthItem;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final ConstraintLayout secondContainer;

  /**
   * divider is typed as plain View, so any view class under divider_0924 satisfies the lookup;
   * every other kept field needs a specific class.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ConstraintLayout thirdContainer;

  /**
   * The constructor stores twenty-nine references in the order bind passes them. Many parameters
   * share a type, such as twelve AccountMenuItem and several TextView, so any change to this order
   * must be matched in bind's call. Otherwise the compiler accepts the call and views land in the
   * wrong fields.
   */
  public FragmentAccountMenuUnathBinding(@NonNull Button button,
      @NonNull AccountMenuItem firstItem, @NonNull AccountMenuItem secondItem,
      @NonNull AccountMenuItem thirdItem, @NonNull ImageView firstIcon,
      @NonNull TextView firstLabel, @NonNull AccountMenuItem fourthItem,
      @NonNull AccountMenuItem fifthItem, @NonNull AccountMenuItem sixthItem,
      @NonNull AccountMenuItem seventhItem, @NonNull ConstraintLayout firstContainer,
      @NonNull TextView firstText, @NonNull AccountMenuItem eighthItem,
      @NonNull LinearLayout firstLayout, @NonNull ImageView secondIcon,
      @NonNull TextView secondLabel, @NonNull AccountMenuItem ninthItem,
      @NonNull AccountMenuItem tenthItem, @NonNull TextView secondText,
      @NonNull LinearLayout secondLayout, @NonNull FrameLayout frameLayout,
      @NonNull AccountMenuItem eleventhItem, @NonNull AccountMenuItem twelfthItem,
      @NonNull TextView subtitleText, @NonNull TextView titleText,
      @NonNull ScrollView scrollView, @NonNull ConstraintLayout secondContainer,
      @NonNull View divider, @NonNull ConstraintLayout thirdContainer) {
    this.button = button;
    this.firstItem = firstItem;
    this.secondItem = secondItem;
    this.thirdItem = thirdItem;
    this.firstIcon = firstIcon;
    this.firstLabel = firstLabel;
    this.fourthItem = fourthItem;
    this.fifthItem = fifthItem;
    this.sixthItem = sixthItem;
    this.seventhItem = seventhItem;
    this.firstContainer = firstContainer;
    this.firstText = firstText;
    this.eighthItem = eighthItem;
    this.firstLayout = firstLayout;
    this.secondIcon = secondIcon;
    this.secondLabel = secondLabel;
    this.ninthItem = ninthItem;
    this.tenthItem = tenthItem;
    this.secondText = secondText;
    this.secondLayout = secondLayout;
    this.frameLayout = frameLayout;
    this.eleventhItem = eleventhItem;
    this.twelfthItem = twelfthItem;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
    this.scrollView = scrollView;
    this.secondContainer = secondContainer;
    this.divider = divider;
    this.thirdContainer = thirdContainer;
  }

  @NonNull
  public static FragmentAccountMenuUnathBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the same as calling the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountMenuUnathBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attachToParent is true: the inflater only uses parent
    // for layout params, and addView below does the attaching. parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_account_menu_unath, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountMenuUnathBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // Each failed check leaves id at the id that was not found, and the break skips straight to
    // the exception. With several views missing, only the first in this order is reported.
    missingId: {
      id = R.id.id_00be;
      // This is a presence-only check: the view must exist and be an ImageView, but it is not
      // kept. A view of the wrong class under the id makes the cast throw a ClassCastException
      // rather than the missing-view error.
      if ((ImageView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.button_0107;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.headerText_0146;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      // The item fields are filled in id order. firstItem comes from firstItem_0184, a different
      // id from the firstItem_01a8 used by the settings layout.
      id = R.id.firstItem_0184;
      AccountMenuItem firstItem = ViewBindings.findChildViewById(rootView, id);
      if (firstItem == null) {
        break missingId;
      }

      id = R.id.requiredTextView2;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.secondItem_01aa;
      AccountMenuItem secondItem = ViewBindings.findChildViewById(rootView, id);
      if (secondItem == null) {
        break missingId;
      }

      id = R.id.requiredImageView1;
      if ((ImageView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.thirdItem_01df;
      AccountMenuItem thirdItem = ViewBindings.findChildViewById(rootView, id);
      if (thirdItem == null) {
        break missingId;
      }

      id = R.id.id_01eb;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.firstIcon_0234;
      ImageView firstIcon = ViewBindings.findChildViewById(rootView, id);
      if (firstIcon == null) {
        break missingId;
      }

      id = R.id.firstLabel;
      TextView firstLabel = ViewBindings.findChildViewById(rootView, id);
      if (firstLabel == null) {
        break missingId;
      }

      id = R.id.fourthItem_02a7;
      AccountMenuItem fourthItem = ViewBindings.findChildViewById(rootView, id);
      if (fourthItem == null) {
        break missingId;
      }

      id = R.id.fifthItem_02f0;
      AccountMenuItem fifthItem = ViewBindings.findChildViewById(rootView, id);
      if (fifthItem == null) {
        break missingId;
      }

      id = R.id.sixthItem_03e3;
      AccountMenuItem sixthItem = ViewBindings.findChildViewById(rootView, id);
      if (sixthItem == null) {
        break missingId;
      }

      id = R.id.seventhItem;
      AccountMenuItem seventhItem = ViewBindings.findChildViewById(rootView, id);
      if (seventhItem == null) {
        break missingId;
      }

      // firstContainer, secondContainer and thirdContainer are all ConstraintLayout. They are told
      // apart only by their ids: firstContainer, secondContainer and thirdContainer.
      id = R.id.firstContainer;
      ConstraintLayout firstContainer = ViewBindings.findChildViewById(rootView, id);
      if (firstContainer == null) {
        break missingId;
      }

      id = R.id.requiredTextView4;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.firstText_0511;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.eighthItem;
      AccountMenuItem eighthItem = ViewBindings.findChildViewById(rootView, id);
      if (eighthItem == null) {
        break missingId;
      }

      id = R.id.firstLayout;
      LinearLayout firstLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstLayout == null) {
        break missingId;
      }

      id = R.id.secondIcon_0664;
      ImageView secondIcon = ViewBindings.findChildViewById(rootView, id);
      if (secondIcon == null) {
        break missingId;
      }

      id = R.id.secondLabel;
      TextView secondLabel = ViewBindings.findChildViewById(rootView, id);
      if (secondLabel == null) {
        break missingId;
      }

      id = R.id.ninthItem;
      AccountMenuItem ninthItem = ViewBindings.findChildViewById(rootView, id);
      if (ninthItem == null) {
        break missingId;
      }

      // The ProgressBar under progress_06aa must be present, but no field exposes it, so callers
      // cannot reach it through this binding.
      id = R.id.progress_06aa;
      if ((ProgressBar) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.tenthItem;
      AccountMenuItem tenthItem = ViewBindings.findChildViewById(rootView, id);
      if (tenthItem == null) {
        break missingId;
      }

      id = R.id.secondText_0704;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.secondLayout;
      LinearLayout secondLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondLayout == null) {
        break missingId;
      }

      id = R.id.frameLayout_0721;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.eleventhItem;
      AccountMenuItem eleventhItem = ViewBindings.findChildViewById(rootView, id);
      if (eleventhItem == null) {
        break missingId;
      }

      id = R.id.twelfthItem;
      AccountMenuItem twelfthItem = ViewBindings.findChildViewById(rootView, id);
      if (twelfthItem == null) {
        break missingId;
      }

      id = R.id.id_07be;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      // subtitleText_07c2 and titleText_07c3 are the same ids the settings binding uses for its
      // subtitle and title.
      id = R.id.subtitleText_07c2;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.titleText_07c3;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Three ImageViews in a row, requiredImageView5 to requiredImageView7, are required but not
      // kept. Removing any of them from the layout makes bind fail with that view's name.
      id = R.id.requiredImageView5;
      if ((ImageView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.requiredImageView6;
      if ((ImageView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.requiredImageView7;
      if ((ImageView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.scrollView_0867;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.requiredTextView5;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.requiredTextView8;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.secondContainer;
      ConstraintLayout secondContainer = ViewBindings.findChildViewById(rootView, id);
      if (secondContainer == null) {
        break missingId;
      }

      id = R.id.id_08c6;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.divider_0924;
      // Because the local is View, the generic lookup inserts no narrower cast here, so only
      // absence can fail this check.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.thirdContainer;
      ConstraintLayout thirdContainer = ViewBindings.findChildViewById(rootView, id);
      if (thirdContainer == null) {
        break missingId;
      }

      // The root is expected to be a LinearLayout
      LinearLayout root = (LinearLayout) rootView;
      // The arguments follow the constructor's parameter order exactly. Same-typed neighbours,
      // such as eleventhItem and twelfthItem, would swap silently if reordered.
      FragmentAccountMenuUnathBinding binding = new FragmentAccountMenuUnathBinding(button, firstItem, secondItem, thirdItem,
          firstIcon, firstLabel, fourthItem, fifthItem, sixthItem, seventhItem, firstContainer,
          firstText, eighthItem, firstLayout, secondIcon, secondLabel, ninthItem, tenthItem,
          secondText, secondLayout, frameLayout, eleventhItem, twelfthItem, subtitleText,
          titleText, scrollView, secondContainer, divider, thirdContainer);
            // getRoot returns this root, which is the rootView given to bind and, through inflate,
            // the freshly inflated view.
            binding.root = rootView;
            return binding;
    }
    // This runs only after a break. The id left in id is turned into its resource name, so the
    // message reads like "Missing required view with ID: " followed by package:id/name.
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
