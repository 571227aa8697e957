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

import ru.obvirio.app.accountmenu.presentation.AccountMenuItem;

/**
 * Holds the views of this layout that callers read. About a dozen further views are required by
 * bind but are only checked and then dropped.
 */
public final class FragmentAccountMenuUnathBinding implements ViewBinding {
  @NonNull
  public final Button button;

  @NonNull
  public final AccountMenuItem firstItem;

  @NonNull
  public final AccountMenuItem secondItem;

  @NonNull
  public final AccountMenuItem thirdItem;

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

  @NonNull
  public final View divider;

  @NonNull
  public final ConstraintLayout thirdContainer;

  /**
   * Stores the references in the order bind passes them. Many parameters share a type, so swapping
   * two AccountMenuItem or TextView arguments still compiles and binds the wrong view silently.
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
    // Without a parent, the root's layout_ attributes are not applied until it is added to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountMenuUnathBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root itself. attachToParent true
    // requires a non-null parent, and the view is attached before bind, so a failed bind leaves it
    // in parent.
    View root = inflater.inflate(2131558554, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountMenuUnathBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // id is updated before every lookup, so after a break it still names the view that was
    // missing. The first absent view in this order is the one reported.
    missingId: {
      id = 2131361982;
      // Checked only for presence and not kept. Deleting this view from the layout makes bind
      // throw even though no field refers to it.
      if ((ImageView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131362055;
      // Each typed assignment casts the found view. A view of the wrong class under this ID gives
      // ClassCastException rather than the missing-view message.
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = 2131362118;
      // The same ID is also required, and also not kept, by FragmentAccountOrdersBinding, so both
      // layouts must keep a TextView with it.
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131362180;
      AccountMenuItem firstItem = ViewBindings.findChildViewById(rootView, id);
      if (firstItem == null) {
        break missingId;
      }

      id = 2131362201;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131362218;
      AccountMenuItem secondItem = ViewBindings.findChildViewById(rootView, id);
      if (secondItem == null) {
        break missingId;
      }

      id = 2131362247;
      if ((ImageView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131362271;
      AccountMenuItem thirdItem = ViewBindings.findChildViewById(rootView, id);
      if (thirdItem == null) {
        break missingId;
      }

      id = 2131362283;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131362356;
      ImageView firstIcon = ViewBindings.findChildViewById(rootView, id);
      if (firstIcon == null) {
        break missingId;
      }

      id = 2131362357;
      TextView firstLabel = ViewBindings.findChildViewById(rootView, id);
      if (firstLabel == null) {
        break missingId;
      }

      id = 2131362471;
      AccountMenuItem fourthItem = ViewBindings.findChildViewById(rootView, id);
      if (fourthItem == null) {
        break missingId;
      }

      id = 2131362544;
      AccountMenuItem fifthItem = ViewBindings.findChildViewById(rootView, id);
      if (fifthItem == null) {
        break missingId;
      }

      id = 2131362787;
      AccountMenuItem sixthItem = ViewBindings.findChildViewById(rootView, id);
      if (sixthItem == null) {
        break missingId;
      }

      id = 2131362835;
      AccountMenuItem seventhItem = ViewBindings.findChildViewById(rootView, id);
      if (seventhItem == null) {
        break missingId;
      }

      id = 2131362908;
      ConstraintLayout firstContainer = ViewBindings.findChildViewById(rootView, id);
      if (firstContainer == null) {
        break missingId;
      }

      id = 2131362909;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131363089;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = 2131363260;
      AccountMenuItem eighthItem = ViewBindings.findChildViewById(rootView, id);
      if (eighthItem == null) {
        break missingId;
      }

      id = 2131363283;
      LinearLayout firstLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstLayout == null) {
        break missingId;
      }

      id = 2131363428;
      ImageView secondIcon = ViewBindings.findChildViewById(rootView, id);
      if (secondIcon == null) {
        break missingId;
      }

      id = 2131363430;
      TextView secondLabel = ViewBindings.findChildViewById(rootView, id);
      if (secondLabel == null) {
        break missingId;
      }

      id = 2131363470;
      AccountMenuItem ninthItem = ViewBindings.findChildViewById(rootView, id);
      if (ninthItem == null) {
        break missingId;
      }

      id = 2131363498;
      // The ProgressBar must exist though no field exposes it. Its state has to be reached some
      // other way than through this binding.
      if ((ProgressBar) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131363567;
      AccountMenuItem tenthItem = ViewBindings.findChildViewById(rootView, id);
      if (tenthItem == null) {
        break missingId;
      }

      id = 2131363588;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = 2131363592;
      LinearLayout secondLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondLayout == null) {
        break missingId;
      }

      id = 2131363617;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = 2131363638;
      AccountMenuItem eleventhItem = ViewBindings.findChildViewById(rootView, id);
      if (eleventhItem == null) {
        break missingId;
      }

      id = 2131363770;
      AccountMenuItem twelfthItem = ViewBindings.findChildViewById(rootView, id);
      if (twelfthItem == null) {
        break missingId;
      }

      id = 2131363774;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131363778;
      // subtitleText and titleText use the same two IDs as in FragmentAccountMenuSettingsBinding,
      // so both layouts must declare them as TextViews.
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = 2131363779;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131363826;
      // This and the next two ImageViews are required only for presence; none of them is kept.
      if ((ImageView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131363844;
      if ((ImageView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131363845;
      if ((ImageView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131363943;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = 2131363981;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131363994;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131364015;
      ConstraintLayout secondContainer = ViewBindings.findChildViewById(rootView, id);
      if (secondContainer == null) {
        break missingId;
      }

      id = 2131364038;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131364132;
      // divider is typed as plain View, so any view class under this ID passes, with no cast
      // failure.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = 2131364188;
      // Last lookup. Reaching the end of the block means every required view was found.
      ConstraintLayout thirdContainer = ViewBindings.findChildViewById(rootView, id);
      if (thirdContainer == null) {
        break missingId;
      }

      // The root is expected to be a LinearLayout
      LinearLayout root = (LinearLayout) rootView;
      FragmentAccountMenuUnathBinding binding = new FragmentAccountMenuUnathBinding(button, firstItem, secondItem, thirdItem,
          firstIcon, firstLabel, fourthItem, fifthItem, sixthItem, seventhItem, firstContainer,
          firstText, eighthItem, firstLayout, secondIcon, secondLabel, ninthItem, tenthItem,
          secondText, secondLayout, frameLayout, eleventhItem, twelfthItem, subtitleText,
          titleText, scrollView, secondContainer, divider, thirdContainer);
            binding.root = rootView;
            return binding;
    }
    // getResourceName turns the failing integer ID into its readable resource name for the
    // exception text.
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
