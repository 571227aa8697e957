/*
 * Binds fragment_account_address, a FrameLayout root holding an address form. The form has close
 * and support-chat icons; last, first and middle name, phone, region, city, street, house and
 * apartment inputs; a city error icon; a button; a delete row with its text; a progress bar; and
 * an error container. inflate creates the layout and hands the root to bind. bind looks up all
 * nineteen children in the same order as the fields and builds the binding only if every one is
 * found. The fields are public and final, so code holding the binding reads them directly.
 */
package ru.obvirio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.obvirio.app.R;

/**
 * Binding for fragment_account_address, the older address form: the root and every view the
 * fragment looks up.
 */
public final class FragmentAccountAddressBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;
  @NonNull
  public final ImageView ivClose;
  @NonNull
  public final ImageView btnSupportChat;
  @NonNull
  public final EditText addressLastName;
  @NonNull
  public final EditText addressFirstName;
  /**
   * This LinearLayout is separate from the addressMiddleName input below. Both ids must exist, and
   * bind looks up the block before the input.
   */
  @NonNull
  public final LinearLayout addressMiddleNameBlock;
  @NonNull
  public final EditText addressMiddleName;
  @NonNull
  public final EditText addressPhone;
  @NonNull
  public final EditText addressRegion;
  /**
   * This FrameLayout wraps the city input. bind finds the container and the addressCity EditText
   * separately, so each needs its own id in the layout.
   */
  @NonNull
  public final FrameLayout addressCityContainer;
  @NonNull
  public final EditText addressCity;
  /**
   * An ImageView with its own id, looked up right after addressCity.
   */
  @NonNull
  public final ImageView showCityErrorIcon;
  @NonNull
  public final EditText addressStreet;
  @NonNull
  public final EditText addressHouse;
  @NonNull
  public final EditText addressApt;
  /**
   * The only Button in this binding, resolved through R.id.button1.
   */
  @NonNull
  public final Button button1;
  /**
   * A LinearLayout rather than a Button. Its label is the separate deleteAddressText view, which
   * bind finds next.
   */
  @NonNull
  public final LinearLayout deleteAddress;
  @NonNull
  public final TextView deleteAddressText;
  /**
   * The progress bar is looked up after the form fields, so the layout must contain it even though
   * it comes late in the order.
   */
  @NonNull
  public final ProgressBar addressPb;
  /**
   * The last view looked up. If it is missing, all eighteen earlier lookups have already
   * succeeded.
   */
  @NonNull
  public final FrameLayout addressErrorFl;

  private FragmentAccountAddressBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivClose,
      @NonNull ImageView btnSupportChat,
      @NonNull EditText addressLastName,
      @NonNull EditText addressFirstName,
      @NonNull LinearLayout addressMiddleNameBlock,
      @NonNull EditText addressMiddleName,
      @NonNull EditText addressPhone,
      @NonNull EditText addressRegion,
      @NonNull FrameLayout addressCityContainer,
      @NonNull EditText addressCity,
      @NonNull ImageView showCityErrorIcon,
      @NonNull EditText addressStreet,
      @NonNull EditText addressHouse,
      @NonNull EditText addressApt,
      @NonNull Button button1,
      @NonNull LinearLayout deleteAddress,
      @NonNull TextView deleteAddressText,
      @NonNull ProgressBar addressPb,
      @NonNull FrameLayout addressErrorFl) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.btnSupportChat = btnSupportChat;
    this.addressLastName = addressLastName;
    this.addressFirstName = addressFirstName;
    this.addressMiddleNameBlock = addressMiddleNameBlock;
    this.addressMiddleName = addressMiddleName;
    this.addressPhone = addressPhone;
    this.addressRegion = addressRegion;
    this.addressCityContainer = addressCityContainer;
    this.addressCity = addressCity;
    this.showCityErrorIcon = showCityErrorIcon;
    this.addressStreet = addressStreet;
    this.addressHouse = addressHouse;
    this.addressApt = addressApt;
    this.button1 = button1;
    this.deleteAddress = deleteAddress;
    this.deleteAddressText = deleteAddressText;
    this.addressPb = addressPb;
    this.addressErrorFl = addressErrorFl;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params. The manual addView below keeps the inflated
    // root as what bind receives.
    View root = inflater.inflate(R.layout.fragment_account_address, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountAddressBinding bind(@NonNull View rootView) {
    // id is overwritten before each of the nineteen lookups, so after a break it still names the
    // view that was not found.
    int id;
    missingId: {
      id = R.id.iv_close;
      // findChildViewById searches the children of rootView and their descendants. A rootView that
      // is not a ViewGroup makes this first lookup return null, so iv_close is reported.
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.btn_support_chat;
      ImageView btnSupportChat = ViewBindings.findChildViewById(rootView, id);
      if (btnSupportChat == null) {
        break missingId;
      }

      id = R.id.addressLastName;
      EditText addressLastName = ViewBindings.findChildViewById(rootView, id);
      if (addressLastName == null) {
        break missingId;
      }

      id = R.id.addressFirstName;
      EditText addressFirstName = ViewBindings.findChildViewById(rootView, id);
      if (addressFirstName == null) {
        break missingId;
      }

      id = R.id.addressMiddleNameBlock;
      // The view with this id must be a LinearLayout or a subclass. Changing it to another
      // container in the layout makes this assignment throw ClassCastException.
      LinearLayout addressMiddleNameBlock = ViewBindings.findChildViewById(rootView, id);
      if (addressMiddleNameBlock == null) {
        break missingId;
      }

      id = R.id.addressMiddleName;
      EditText addressMiddleName = ViewBindings.findChildViewById(rootView, id);
      if (addressMiddleName == null) {
        break missingId;
      }

      id = R.id.addressPhone;
      EditText addressPhone = ViewBindings.findChildViewById(rootView, id);
      if (addressPhone == null) {
        break missingId;
      }

      id = R.id.addressRegion;
      EditText addressRegion = ViewBindings.findChildViewById(rootView, id);
      if (addressRegion == null) {
        break missingId;
      }

      id = R.id.addressCityContainer;
      // This is the container for the city input. addressCity is resolved separately in the next
      // lookup.
      FrameLayout addressCityContainer = ViewBindings.findChildViewById(rootView, id);
      if (addressCityContainer == null) {
        break missingId;
      }

      id = R.id.addressCity;
      EditText addressCity = ViewBindings.findChildViewById(rootView, id);
      if (addressCity == null) {
        break missingId;
      }

      id = R.id.showCityErrorIcon;
      ImageView showCityErrorIcon = ViewBindings.findChildViewById(rootView, id);
      if (showCityErrorIcon == null) {
        break missingId;
      }

      id = R.id.addressStreet;
      EditText addressStreet = ViewBindings.findChildViewById(rootView, id);
      if (addressStreet == null) {
        break missingId;
      }

      id = R.id.addressHouse;
      EditText addressHouse = ViewBindings.findChildViewById(rootView, id);
      if (addressHouse == null) {
        break missingId;
      }

      id = R.id.addressApt;
      EditText addressApt = ViewBindings.findChildViewById(rootView, id);
      if (addressApt == null) {
        break missingId;
      }

      id = R.id.button1;
      // The view with R.id.button1 must be a Button or a subclass for this assignment to succeed.
      Button button1 = ViewBindings.findChildViewById(rootView, id);
      if (button1 == null) {
        break missingId;
      }

      id = R.id.deleteAddress;
      LinearLayout deleteAddress = ViewBindings.findChildViewById(rootView, id);
      if (deleteAddress == null) {
        break missingId;
      }

      id = R.id.deleteAddressText;
      TextView deleteAddressText = ViewBindings.findChildViewById(rootView, id);
      if (deleteAddressText == null) {
        break missingId;
      }

      id = R.id.addressPb;
      ProgressBar addressPb = ViewBindings.findChildViewById(rootView, id);
      if (addressPb == null) {
        break missingId;
      }

      id = R.id.addressErrorFl;
      FrameLayout addressErrorFl = ViewBindings.findChildViewById(rootView, id);
      if (addressErrorFl == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter list. The FrameLayout cast runs
      // only after all nineteen lookups succeed.
      return new FragmentAccountAddressBinding((FrameLayout) rootView, ivClose, btnSupportChat, addressLastName, addressFirstName, addressMiddleNameBlock, addressMiddleName, addressPhone, addressRegion, addressCityContainer, addressCity, showCityErrorIcon, addressStreet, addressHouse, addressApt, button1, deleteAddress, deleteAddressText, addressPb, addressErrorFl);
    }
    // Example: if addressHouse is absent, the twelve lookups before it succeed and id is left at
    // R.id.addressHouse. The message then names <package>:id/addressHouse, and addressApt through
    // addressErrorFl are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
