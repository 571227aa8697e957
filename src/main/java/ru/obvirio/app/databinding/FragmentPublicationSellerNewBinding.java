/*
 * Binds the fragment_publication_seller_new layout to six text inputs and a submit button. inflate
 * creates the tree and defers to bind, which requires thirteen ids in a fixed order. Six of these
 * are TextInputLayout containers that must exist but are not kept; input1 to input6 and
 * submitButton become the fields. The first missing id stops binding with a NullPointerException,
 * and the root must be a ConstraintLayout.
 */
package ru.obvirio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ru.obvirio.app.R;
import ru.obvirio.app.core.presentation.SquareProgressButton;

public final class FragmentPublicationSellerNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * firstInput to sixthInput hold the views with ids input1 to input6, in that order.
   */
  @NonNull
  public final TextInputEditText firstInput;

  @NonNull
  public final TextInputEditText secondInput;

  @NonNull
  public final TextInputEditText thirdInput;

  @NonNull
  public final TextInputEditText fourthInput;

  @NonNull
  public final TextInputEditText fifthInput;

  @NonNull
  public final TextInputEditText sixthInput;

  /**
   * Holds the view with id submitButton.
   */
  @NonNull
  public final SquareProgressButton submitButton;

  public FragmentPublicationSellerNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText firstInput, @NonNull TextInputEditText secondInput,
      @NonNull TextInputEditText thirdInput, @NonNull TextInputEditText fourthInput,
      @NonNull TextInputEditText fifthInput, @NonNull TextInputEditText sixthInput,
      @NonNull SquareProgressButton submitButton) {
    this.rootView = rootView;
    this.firstInput = firstInput;
    this.secondInput = secondInput;
    this.thirdInput = thirdInput;
    this.fourthInput = fourthInput;
    this.fifthInput = fifthInput;
    this.sixthInput = sixthInput;
    this.submitButton = submitButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPublicationSellerNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPublicationSellerNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the addView below does it when requested and then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_publication_seller_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPublicationSellerNewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any null lookup breaks to the error path with id still set to the missing id.
    missingId: {
      id = R.id.divisionCheckbox;
      // The declared type decides the cast, so a view of another class under this id throws a
      // ClassCastException, not the missing-view error.
      TextInputLayout divisionCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (divisionCheckbox == null) {
        break missingId;
      }

      id = R.id.divisionInputLayout;
      TextInputLayout divisionInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (divisionInputLayout == null) {
        break missingId;
      }

      id = R.id.addressInputLayoutTwo;
      TextInputLayout addressInputLayoutTwo = ViewBindings.findChildViewById(rootView, id);
      if (addressInputLayoutTwo == null) {
        break missingId;
      }

      id = R.id.input1;
      TextInputEditText input1 = ViewBindings.findChildViewById(rootView, id);
      if (input1 == null) {
        break missingId;
      }

      id = R.id.input2;
      TextInputEditText input2 = ViewBindings.findChildViewById(rootView, id);
      if (input2 == null) {
        break missingId;
      }

      id = R.id.input3;
      TextInputEditText input3 = ViewBindings.findChildViewById(rootView, id);
      if (input3 == null) {
        break missingId;
      }

      id = R.id.input4;
      TextInputEditText input4 = ViewBindings.findChildViewById(rootView, id);
      if (input4 == null) {
        break missingId;
      }

      id = R.id.input5;
      TextInputEditText input5 = ViewBindings.findChildViewById(rootView, id);
      if (input5 == null) {
        break missingId;
      }

      id = R.id.input6;
      TextInputEditText input6 = ViewBindings.findChildViewById(rootView, id);
      if (input6 == null) {
        break missingId;
      }

      id = R.id.submitButton;
      SquareProgressButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      // These three containers, like the first three, are only checked for presence; none of the
      // six TextInputLayout lookups reaches the constructor.
      id = R.id.textInputLayoutAddressOne;
      TextInputLayout textInputLayoutAddressOne = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutAddressOne == null) {
        break missingId;
      }

      id = R.id.textInputLayoutAddressTwo;
      TextInputLayout textInputLayoutAddressTwo = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutAddressTwo == null) {
        break missingId;
      }

      id = R.id.textInputLayoutCity;
      TextInputLayout textInputLayoutCity = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutCity == null) {
        break missingId;
      }

      // Only input1 to input6 and submitButton are passed, in field order. The root is cast to
      // ConstraintLayout.
      return new FragmentPublicationSellerNewBinding((ConstraintLayout) rootView, input1, input2,
          input3, input4, input5, input6, submitButton);
    }
    // The integer id is turned into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
