/*
 * Binds the fragment_account_push_notification_settings layout to six typed view fields. inflate
 * builds the tree from the layout and passes it to bind. bind checks eleven ids in order and
 * throws a NullPointerException naming the first one missing; otherwise it builds the binding and
 * records the root for getRoot. Five of the checked views must exist but are kept in no field, and
 * the root must be a ConstraintLayout.
 */
package ru.obvirio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.obvirio.app.R;
import ru.obvirio.app.publication.presentation.SimpleToolbar;

public final class FragmentAccountPushNotificationSettingsBinding implements ViewBinding {
  @NonNull
  public final View topDivider;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final Button saveButton;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final RecyclerView settingsList;

  @NonNull
  public final SimpleToolbar toolbar;

  /**
   * Only stores its arguments; root is not set here, so getRoot returns null for an instance built
   * directly through this constructor.
   */
  public FragmentAccountPushNotificationSettingsBinding(@NonNull View topDivider,
      @NonNull View bottomDivider, @NonNull Button saveButton,
      @NonNull ConstraintLayout container, @NonNull RecyclerView settingsList,
      @NonNull SimpleToolbar toolbar) {
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
    this.saveButton = saveButton;
    this.container = container;
    this.settingsList = settingsList;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentAccountPushNotificationSettingsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies layout params during inflation but is added to only when attachToParent is
   * true, which requires a non-null parent, or addView throws NullPointerException.
   */
  @NonNull
  public static FragmentAccountPushNotificationSettingsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_account_push_notification_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountPushNotificationSettingsBinding bind(@NonNull View rootView) {
    // Every required view must be present; the first missing id is reported below.
    int id;
    // Each step assigns id before its lookup, so a break leaves the failing id in place; because
    // contentDescriptionText is checked first, its id is reported whenever it is absent,
    // regardless of what else is missing.
    missingId: {
      // Checked for presence only; this view is not stored in the binding.
      id = R.id.contentDescriptionText;
      TextView contentDescriptionText = ViewBindings.findChildViewById(rootView, id);
      if (contentDescriptionText == null) {
        break missingId;
      }

      // The view under separatorView_0213 becomes the topDivider field, while the view under the
      // topDivider id becomes the bottomDivider field in the next step.
      id = R.id.separatorView_0213;
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      id = R.id.topDivider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.saveButton;
      Button saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.container_06ea;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.settingsList;
      RecyclerView settingsList = ViewBindings.findChildViewById(rootView, id);
      if (settingsList == null) {
        break missingId;
      }

      // infoTitle, infoIcon, infoText and titleText are checked for presence only; none of them
      // reaches the constructor.
      id = R.id.infoTitle;
      TextView infoTitle = ViewBindings.findChildViewById(rootView, id);
      if (infoTitle == null) {
        break missingId;
      }

      id = R.id.infoIcon;
      ImageView infoIcon = ViewBindings.findChildViewById(rootView, id);
      if (infoIcon == null) {
        break missingId;
      }

      id = R.id.infoText_07c1;
      TextView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      id = R.id.titleText_08bd;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.toolbar_08ce;
      // The result is cast to SimpleToolbar on assignment, so a view of another type under this id
      // throws ClassCastException instead of producing the missing-id message.
      SimpleToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other type throws ClassCastException before the
      // binding is built.
      ConstraintLayout root = (ConstraintLayout) rootView;
      FragmentAccountPushNotificationSettingsBinding binding = new FragmentAccountPushNotificationSettingsBinding(topDivider, bottomDivider,
          saveButton, container, settingsList, toolbar);
            // bind is the only place that sets root, the value getRoot returns.
            binding.root = rootView;
            return binding;
    }
    // getResourceName turns the failing id into its full package:type/entry name for the message.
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
