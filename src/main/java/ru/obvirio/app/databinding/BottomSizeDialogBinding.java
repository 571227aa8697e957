/*
 * Binds the bottom_size_dialog layout: bind checks seven children in order under a
 * ConstraintLayout root, including a WheelPicker inside a frame, and passes the root and five of
 * them to the constructor, dropping textView10_07d9 and linearLayout after the presence check.
 * Callers then drive the picker, OK button, image and title through public final fields, with the
 * root also available through getRoot.
 */
package ru.obvirio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aigestudio.wheelpicker.WheelPicker;

import ru.obvirio.app.R;

public final class BottomSizeDialogBinding implements ViewBinding {
  @NonNull
  public static BottomSizeDialogBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The view under imageView_015c is held in a local and a field named imageView3; the
            // ID, not the name, decides what is found.
            id = R.id.imageView_015c;
            ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
            if (imageView3 == null) {
                break missingId;
            }

            id = R.id.okButton_0192;
            Button okButton = ViewBindings.findChildViewById(rootView, id);
            if (okButton == null) {
                break missingId;
            }

            // The generic lookup is cast to WheelPicker on assignment, so a child with this ID of
            // another class throws ClassCastException rather than the missing-ID error.
            id = R.id.picker;
            WheelPicker picker = ViewBindings.findChildViewById(rootView, id);
            if (picker == null) {
                break missingId;
            }

            id = R.id.pickerFrame;
            FrameLayout pickerFrame = ViewBindings.findChildViewById(rootView, id);
            if (pickerFrame == null) {
                break missingId;
            }

            id = R.id.textView10_07d9;
            TextView textView10 = ViewBindings.findChildViewById(rootView, id);
            if (textView10 == null) {
                break missingId;
            }

            id = R.id.linearLayout;
            LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout == null) {
                break missingId;
            }

            id = R.id.title_08c4;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The cast both enforces the ConstraintLayout root and provides the typed rootView
            // passed to the constructor.
            ConstraintLayout rootLayout = (ConstraintLayout) rootView;

            // Constructor arguments are positional: root, image, button, picker, frame, title;
            // since Button extends TextView, swapping okButton and title here would still compile
            // and store each in the other's field.
            BottomSizeDialogBinding binding = new BottomSizeDialogBinding(rootLayout, imageView3, okButton, picker, pickerFrame, title);
            binding.root = rootView;
            return binding;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static BottomSizeDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }


    @NonNull
    public static BottomSizeDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.bottom_size_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

  /**
   * The same root object that getRoot returns, typed as ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final Button okButton;

  @NonNull
  public final WheelPicker picker;

  @NonNull
  public final FrameLayout pickerFrame;

  @NonNull
  public final TextView title;

  public BottomSizeDialogBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView3,
      @NonNull Button okButton, @NonNull WheelPicker picker, @NonNull FrameLayout pickerFrame,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.imageView3 = imageView3;
    this.okButton = okButton;
    this.picker = picker;
    this.pickerFrame = pickerFrame;
    this.title = title;
  }

  /**
   * Set by bind after the constructor runs; getRoot returns it, so it is null on instances built
   * without bind.
   */
  private View root;

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
}
