/*
 * Holds typed references to four views of the fragment_order_comment layout. inflate inflates the
 * layout and passes it to bind, which requires six ids in a fixed order and throws naming the
 * first one missing. Otherwise bind builds the binding and sets the ConstraintLayout root, which
 * the constructor alone leaves null.
 */
package ru.obvirio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.obvirio.app.R;

public final class FragmentOrderCommentBinding implements ViewBinding {
  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final EditText commentEditText;

  @NonNull
  public final TextView counterText;

  @NonNull
  public final ImageView sendIcon;

  private ConstraintLayout rootView;

  public FragmentOrderCommentBinding(@NonNull ImageView backIconParam, @NonNull EditText commentEditTextParam,
      @NonNull TextView counterTextParam, @NonNull ImageView sendIconParam) {
    this.backIcon = backIconParam;
    this.commentEditText = commentEditTextParam;
    this.counterText = counterTextParam;
    this.sendIcon = sendIconParam;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderCommentBinding bind(@NonNull View view) {
    int id;
    missingId: {
      // backIcon is taken from firstImage_00cd, and sendIcon further down from photoImage, so
      // field names do not match the ids.
      id = R.id.firstImage_00cd;
      ImageView backIcon = ViewBindings.findChildViewById(view, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.commentEditText;
      EditText commentEditText = ViewBindings.findChildViewById(view, id);
      if (commentEditText == null) {
        break missingId;
      }

      id = R.id.counterText_0194;
      TextView counterText = ViewBindings.findChildViewById(view, id);
      if (counterText == null) {
        break missingId;
      }

      // id_05ed and toolbar_08ce must exist for bind to succeed, but no field keeps their views.
      id = R.id.id_05ed;
      if ((TextView) ViewBindings.findChildViewById(view, id) == null) {
        break missingId;
      }

      id = R.id.photoImage;
      ImageView sendIcon = ViewBindings.findChildViewById(view, id);
      if (sendIcon == null) {
        break missingId;
      }

      id = R.id.toolbar_08ce;
      if ((FrameLayout) ViewBindings.findChildViewById(view, id) == null) {
        break missingId;
      }

      // the layout's root must be a ConstraintLayout
      ConstraintLayout root = (ConstraintLayout) view;
      FragmentOrderCommentBinding binding = new FragmentOrderCommentBinding(backIcon,
          commentEditText, counterText, sendIcon);
      // Assigned after construction because the constructor takes no root, and getRoot depends on
      // it.
      binding.rootView = root;
      return binding;
    }
    // id holds the first required id that was absent, since every failed lookup breaks out right
    // after setting it.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentOrderCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached and added by hand when attachToParent is true, so bind receives the
    // layout root and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_order_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
