/*
 * Binds the fragment_publication_price_calculator layout to typed fields: one EditText, one
 * ConstraintLayout Group and four TextViews. inflate builds the tree and hands it to bind, which
 * checks ten ids in a fixed order before constructing the instance. The constructor only stores
 * references, and every field is final.
 */
package ru.obvirio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.obvirio.app.R;

public final class FragmentPublicationPriceCalculatorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  /**
   * Holds the EditText with id price_input.
   */
  @NonNull
  public final EditText calculatorProductInputEt;

  @NonNull
  public final TextView thirdText;

  /**
   * A ConstraintLayout Group does not contain its views but references them, so a visibility
   * change on it applies to all of them together.
   */
  @NonNull
  public final Group outputGroup;

  @NonNull
  public final TextView resultText;

  public FragmentPublicationPriceCalculatorBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView firstText, @NonNull TextView secondText, @NonNull EditText calculatorProductInputEt,
      @NonNull TextView thirdText, @NonNull Group outputGroup, @NonNull TextView resultText) {
    this.rootView = rootView;
    this.firstText = firstText;
    this.secondText = secondText;
    this.calculatorProductInputEt = calculatorProductInputEt;
    this.thirdText = thirdText;
    this.outputGroup = outputGroup;
    this.resultText = resultText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPublicationPriceCalculatorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPublicationPriceCalculatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. The caller's flag is honoured by the explicit
    // addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_publication_price_calculator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Every listed id must resolve, or a NullPointerException names the first missing one in lookup
   * order. The views under price_subtitle, result_subtitle, result_top and infoText_0453 are only
   * checked for presence and are not stored.
   */
  @NonNull
  public static FragmentPublicationPriceCalculatorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks here with id still set to the missing id, which the code after the
    // block reports.
    missingId: {
      id = R.id.community_title;
      TextView communityTitle = ViewBindings.findChildViewById(rootView, id);
      if (communityTitle == null) {
        break missingId;
      }

      id = R.id.obvirio_percent;
      TextView obvirioPercent = ViewBindings.findChildViewById(rootView, id);
      if (obvirioPercent == null) {
        break missingId;
      }

      id = R.id.price_input;
      // The local name does not follow the id: the view under price_input is stored as
      // calculatorProductInputEt.
      EditText calculatorProductInputEt = ViewBindings.findChildViewById(rootView, id);
      if (calculatorProductInputEt == null) {
        break missingId;
      }

      id = R.id.price_subtitle;
      TextView priceSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (priceSubtitle == null) {
        break missingId;
      }

      id = R.id.price_title;
      TextView priceTitle = ViewBindings.findChildViewById(rootView, id);
      if (priceTitle == null) {
        break missingId;
      }

      id = R.id.infoText_0453;
      TextView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      id = R.id.result_subtitle;
      TextView resultSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (resultSubtitle == null) {
        break missingId;
      }

      id = R.id.result_subtitle_group;
      Group resultSubtitleGroup = ViewBindings.findChildViewById(rootView, id);
      if (resultSubtitleGroup == null) {
        break missingId;
      }

      id = R.id.result_top;
      TextView resultTop = ViewBindings.findChildViewById(rootView, id);
      if (resultTop == null) {
        break missingId;
      }

      id = R.id.txt_result;
      TextView txtResult = ViewBindings.findChildViewById(rootView, id);
      if (txtResult == null) {
        break missingId;
      }

      // Fields are filled in this order: community_title to firstText, obvirio_percent to
      // secondText, price_title to thirdText, result_subtitle_group to group, txt_result to
      // resultText. The root must be a ConstraintLayout.
      return new FragmentPublicationPriceCalculatorBinding((ConstraintLayout) rootView,
          communityTitle, obvirioPercent, calculatorProductInputEt, priceTitle, resultSubtitleGroup,
          txtResult);
    }
    // Turns the integer id into its resource name, for example one ending in id/price_title, so
    // the exception message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
