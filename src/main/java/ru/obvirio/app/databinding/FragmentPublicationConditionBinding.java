/*
 * Binds thirteen views of the fragment_publication_condition layout, whose root is a ScrollView,
 * to public final fields. bind looks the IDs up in declaration order, leaves the labelled block on
 * the first null, and throws a NullPointerException naming that ID. When all thirteen are found it
 * casts the root and calls the private constructor. inflate builds the layout and routes its root
 * through bind, so both entry points return a binding with every field non-null.
 */
package ru.obvirio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.obvirio.app.R;

/**
 * Binding for fragment_publication_condition: the conditions, the price with the payout and the converted price, the commission
 * explanation, the defects and the calculator.
 */
public final class FragmentPublicationConditionBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final RecyclerView conditionsList;

  @NonNull
  public final EditText fragmentPublicationConditionNoEventSitePrice;

  @NonNull
  public final ImageView fragmentPublicationConditionRejectIv;

  /**
   * Bound by R.id.priceText, the same ID name the product page binding uses. Each binding searches
   * only beneath its own root, so neither picks up the other's view.
   */
  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView payoutText;

  @NonNull
  public final TextView buyerFee;

  @NonNull
  public final RelativeLayout commissionExplanation;

  @NonNull
  public final ImageView closeExplanation;

  /**
   * Declared as LinearLayout despite its name, so a CheckBox placed at R.id.proCheckbox would make
   * bind fail with ClassCastException.
   */
  @NonNull
  public final LinearLayout proCheckbox;

  @NonNull
  public final EditText proPriceEdit;

  /**
   * defectsButton and calculatorButton are typed as TextView, so any TextView subclass, Button
   * included, satisfies them; saveButton, by contrast, must be a Button.
   */
  @NonNull
  public final TextView defectsButton;

  @NonNull
  public final TextView calculatorButton;

  @NonNull
  public final Button saveButton;

  /**
   * Private: only bind calls it, after null-checking all thirteen views. It stores them as they
   * are.
   */
  private FragmentPublicationConditionBinding(@NonNull ScrollView rootView,
      @NonNull RecyclerView conditionsList,
      @NonNull EditText fragmentPublicationConditionNoEventSitePrice,
      @NonNull ImageView fragmentPublicationConditionRejectIv,
      @NonNull TextView priceText,
      @NonNull TextView payoutText,
      @NonNull TextView buyerFee,
      @NonNull RelativeLayout commissionExplanation,
      @NonNull ImageView closeExplanation,
      @NonNull LinearLayout proCheckbox,
      @NonNull EditText proPriceEdit,
      @NonNull TextView defectsButton,
      @NonNull TextView calculatorButton,
      @NonNull Button saveButton) {
    this.rootView = rootView;
    this.conditionsList = conditionsList;
    this.fragmentPublicationConditionNoEventSitePrice = fragmentPublicationConditionNoEventSitePrice;
    this.fragmentPublicationConditionRejectIv = fragmentPublicationConditionRejectIv;
    this.priceText = priceText;
    this.payoutText = payoutText;
    this.buyerFee = buyerFee;
    this.commissionExplanation = commissionExplanation;
    this.closeExplanation = closeExplanation;
    this.proCheckbox = proCheckbox;
    this.proPriceEdit = proPriceEdit;
    this.defectsButton = defectsButton;
    this.calculatorButton = calculatorButton;
    this.saveButton = saveButton;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPublicationConditionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached so that LayoutInflater returns the ScrollView root rather than parent, then
   * attaches it when attachToParent is true, which requires a non-null parent.
   */
  @NonNull
  public static FragmentPublicationConditionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_publication_condition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPublicationConditionBinding bind(@NonNull View rootView) {
    // id is overwritten before each lookup and read only after a break, so the error names the
    // first ID that was not found. For example, with conditionsList and priceText both absent, the
    // message names conditionsList.
    int id;
    missingId: {
      id = R.id.conditionsList;
      RecyclerView conditionsList = ViewBindings.findChildViewById(rootView, id);
      if (conditionsList == null) {
        break missingId;
      }

      // Unlike the brand screen, the IDs here are camelCase and spelled the same as the fields
      // they fill.
      id = R.id.fragmentPublicationConditionNoEventSitePrice;
      EditText fragmentPublicationConditionNoEventSitePrice = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPublicationConditionNoEventSitePrice == null) {
        break missingId;
      }

      id = R.id.fragmentPublicationConditionRejectIv;
      ImageView fragmentPublicationConditionRejectIv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPublicationConditionRejectIv == null) {
        break missingId;
      }

      id = R.id.priceText;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.payoutText;
      TextView payoutText = ViewBindings.findChildViewById(rootView, id);
      if (payoutText == null) {
        break missingId;
      }

      id = R.id.buyerFee;
      TextView buyerFee = ViewBindings.findChildViewById(rootView, id);
      if (buyerFee == null) {
        break missingId;
      }

      id = R.id.commissionExplanation;
      RelativeLayout commissionExplanation = ViewBindings.findChildViewById(rootView, id);
      if (commissionExplanation == null) {
        break missingId;
      }

      id = R.id.closeExplanation;
      ImageView closeExplanation = ViewBindings.findChildViewById(rootView, id);
      if (closeExplanation == null) {
        break missingId;
      }

      id = R.id.proCheckbox;
      LinearLayout proCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (proCheckbox == null) {
        break missingId;
      }

      id = R.id.proPriceEdit;
      EditText proPriceEdit = ViewBindings.findChildViewById(rootView, id);
      if (proPriceEdit == null) {
        break missingId;
      }

      id = R.id.defectsButton;
      TextView defectsButton = ViewBindings.findChildViewById(rootView, id);
      if (defectsButton == null) {
        break missingId;
      }

      id = R.id.calculatorButton;
      TextView calculatorButton = ViewBindings.findChildViewById(rootView, id);
      if (calculatorButton == null) {
        break missingId;
      }

      id = R.id.saveButton;
      Button saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      // The ScrollView cast runs only after every lookup has passed, so a root of the wrong class
      // throws ClassCastException. The argument order must match the constructor's; several
      // arguments share the TextView or EditText type, so a swap would compile silently.
      return new FragmentPublicationConditionBinding((ScrollView) rootView, conditionsList, fragmentPublicationConditionNoEventSitePrice, fragmentPublicationConditionRejectIv, priceText, payoutText, buyerFee, commissionExplanation, closeExplanation, proCheckbox, proPriceEdit, defectsButton, calculatorButton, saveButton);
    }
    // Reached only through a break. It converts the last ID tried into its full resource name for
    // the message; an ID unknown to these resources makes getResourceName throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
