/*
 * Binds item_sale_state, whose ConstraintLayout root holds two icons, a vertical line view, title,
 * date and time texts, two comment texts and an action button. inflate inflates the layout
 * unattached, adds it to the parent if asked, and calls bind. bind resolves the nine ids in order,
 * throws a NullPointerException named after the first missing one, and otherwise passes the found
 * views to the constructor. That constructor is public, so callers that already hold the views can
 * build a binding without any lookup.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.obvirio.app.R;

/**
 * Binding for item_sale_state: one step of an order's status timeline.
 */
public final class ItemSaleStateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView stateMainIcon;

  /**
   * Typed as a plain View, so any view type under R.id.state_vertical_line satisfies bind.
   */
  @NonNull
  public final View stateVerticalLine;

  /**
   * Looked up by R.id.state_title; the field and id names differ, just as dateText and timeText
   * differ from state_date_text and state_time_text.
   */
  @NonNull
  public final TextView title;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView stateComment1;

  @NonNull
  public final TextView stateComment2;

  @NonNull
  public final ImageView stateAlterIcon;

  @NonNull
  public final Button stateActionBtn;

  /**
   * Public, so a binding can also be built from views already in hand; only bind verifies that
   * each one was found in the layout.
   */
  public ItemSaleStateBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView stateMainIcon, @NonNull View stateVerticalLine, @NonNull TextView title, @NonNull TextView dateText, @NonNull TextView timeText, @NonNull TextView stateComment1, @NonNull TextView stateComment2, @NonNull ImageView stateAlterIcon, @NonNull Button stateActionBtn) {
    this.rootView = rootView;
    this.stateMainIcon = stateMainIcon;
    this.stateVerticalLine = stateVerticalLine;
    this.title = title;
    this.dateText = dateText;
    this.timeText = timeText;
    this.stateComment1 = stateComment1;
    this.stateComment2 = stateComment2;
    this.stateAlterIcon = stateAlterIcon;
    this.stateActionBtn = stateActionBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSaleStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSaleStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; attaching is the explicit step below
    // and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_sale_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSaleStateBinding bind(@NonNull View rootView) {
    // Set before every lookup, so after a break it names the failing view. For example, a layout
    // missing state_comment2 passes the first six lookups and the message names state_comment2.
    int id;
    missingId: {
      id = R.id.state_main_icon;
      ImageView stateMainIcon = ViewBindings.findChildViewById(rootView, id);
      if (stateMainIcon == null) {
        break missingId;
      }

      id = R.id.state_vertical_line;
      View stateVerticalLine = ViewBindings.findChildViewById(rootView, id);
      if (stateVerticalLine == null) {
        break missingId;
      }

      id = R.id.state_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.state_date_text;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.state_time_text;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.state_comment1;
      TextView stateComment1 = ViewBindings.findChildViewById(rootView, id);
      if (stateComment1 == null) {
        break missingId;
      }

      id = R.id.state_comment2;
      TextView stateComment2 = ViewBindings.findChildViewById(rootView, id);
      if (stateComment2 == null) {
        break missingId;
      }

      id = R.id.state_alter_icon;
      ImageView stateAlterIcon = ViewBindings.findChildViewById(rootView, id);
      if (stateAlterIcon == null) {
        break missingId;
      }

      id = R.id.state_action_btn;
      Button stateActionBtn = ViewBindings.findChildViewById(rootView, id);
      if (stateActionBtn == null) {
        break missingId;
      }

      // Reached once all nine were found; the root must be a ConstraintLayout or the cast throws
      // ClassCastException.
      return new ItemSaleStateBinding((ConstraintLayout) rootView, stateMainIcon, stateVerticalLine, title, dateText, timeText, stateComment1, stateComment2, stateAlterIcon, stateActionBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
