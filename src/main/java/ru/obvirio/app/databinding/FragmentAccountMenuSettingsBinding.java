/*
 * Binds the views of the fragment_account_menu_settings layout to typed final fields, so callers
 * reach them without repeated lookups. Both inflate methods end in bind, and bind can also take a
 * root that was already inflated. bind checks fifteen child ids in a fixed order. It keeps nine of
 * those views as fields: an icon, six AccountMenuItem rows, a subtitle and a title. The other six
 * are only checked for presence. A missing id stops the lookup at once and raises a
 * NullPointerException naming that id; on success the root view is stored for getRoot.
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

public final class FragmentAccountMenuSettingsBinding implements ViewBinding {
  /**
   * icon is taken from the child with id backImage, not from an id named icon.
   */
  @NonNull
  public final ImageView icon;

  @NonNull
  public final AccountMenuItem firstItem;

  @NonNull
  public final AccountMenuItem secondItem;

  @NonNull
  public final AccountMenuItem thirdItem;

  @NonNull
  public final AccountMenuItem fourthItem;

  @NonNull
  public final AccountMenuItem fifthItem;

  @NonNull
  public final AccountMenuItem sixthItem;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  /**
   * The constructor only stores the given references. bind guarantees they are non-null, because
   * it returns through the missing-view path before reaching this call if any lookup fails.
   */
  public FragmentAccountMenuSettingsBinding(@NonNull ImageView icon,
      @NonNull AccountMenuItem firstItem, @NonNull AccountMenuItem secondItem,
      @NonNull AccountMenuItem thirdItem, @NonNull AccountMenuItem fourthItem,
      @NonNull AccountMenuItem fifthItem, @NonNull AccountMenuItem sixthItem,
      @NonNull TextView subtitleText, @NonNull TextView titleText) {
    this.icon = icon;
    this.firstItem = firstItem;
    this.secondItem = secondItem;
    this.thirdItem = thirdItem;
    this.fourthItem = fourthItem;
    this.fifthItem = fifthItem;
    this.sixthItem = sixthItem;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  @NonNull
  public static FragmentAccountMenuSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountMenuSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build the root's layout params from parent
    // without attaching it; attaching happens below only when asked. If attachToParent is true,
    // parent must be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_account_menu_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountMenuSettingsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // id always holds the id being looked up, so after break missingId it names exactly the view
    // that failed. The order of the checks decides which id is reported when several are missing.
    missingId: {
      id = R.id.backImage;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.firstItem_01a8;
      AccountMenuItem firstItem = ViewBindings.findChildViewById(rootView, id);
      if (firstItem == null) {
        break missingId;
      }

      id = R.id.id_0314;
      // This view is checked for presence only: the result is cast and dropped, so the layout must
      // contain a Button under this id even though no field keeps it. If a view of another class
      // sits under the id, the cast throws a ClassCastException instead of the missing-view error.
      if ((Button) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.secondItem_0315;
      AccountMenuItem secondItem = ViewBindings.findChildViewById(rootView, id);
      if (secondItem == null) {
        break missingId;
      }

      id = R.id.id_0320;
      if ((ProgressBar) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.thirdItem_0323;
      AccountMenuItem thirdItem = ViewBindings.findChildViewById(rootView, id);
      if (thirdItem == null) {
        break missingId;
      }

      id = R.id.id_0326;
      if ((FrameLayout) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.fourthItem_0327;
      AccountMenuItem fourthItem = ViewBindings.findChildViewById(rootView, id);
      if (fourthItem == null) {
        break missingId;
      }

      id = R.id.fifthItem_0328;
      AccountMenuItem fifthItem = ViewBindings.findChildViewById(rootView, id);
      if (fifthItem == null) {
        break missingId;
      }

      id = R.id.sixthItem_0329;
      AccountMenuItem sixthItem = ViewBindings.findChildViewById(rootView, id);
      if (sixthItem == null) {
        break missingId;
      }

      id = R.id.id_032a;
      if ((ScrollView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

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

      id = R.id.toolbar_08ce;
      if ((ConstraintLayout) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.actionText;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      // The root is expected to be a LinearLayout
      LinearLayout root = (LinearLayout) rootView;
      // If rootView is not a LinearLayout, the cast just above throws a ClassCastException before
      // any binding is built.
      FragmentAccountMenuSettingsBinding binding = new FragmentAccountMenuSettingsBinding(icon, firstItem, secondItem, thirdItem,
          fourthItem, fifthItem, sixthItem, subtitleText, titleText);
            // root is assigned after construction rather than through the constructor, and getRoot
            // hands back this same view.
            binding.root = rootView;
            return binding;
    }
    // This is reached only through break missingId. getResourceName turns the numeric id into its
    // package:type/name form for the message.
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
