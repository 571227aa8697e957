/*
 * Wraps one inflated layout whose views include a RecyclerView. inflate builds the views, and bind
 * looks up twenty-seven child ids in a fixed order. The binding keeps twenty-three of them as
 * public fields, plus the LinearLayout root. The constructor receives only the child views, and
 * bind assigns the root into a mutable field right after constructing. Several fields are named
 * differently from the ids they come from, so the lookup in bind, not the field name, tells which
 * layout view a field holds. Any missing id ends bind with a NullPointerException that names it.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.obvirio.app.R;

public final class FragmentSaleAgentBinding implements ViewBinding {
  @NonNull
  public final Button actionButton;

  @NonNull
  public final TextView actionLabel;

  @NonNull
  public final RelativeLayout actionContainer;

  @NonNull
  public final RecyclerView agentList;

  @NonNull
  public final TextView bottomText;

  @NonNull
  public final LinearLayout bottomContainer;

  /**
   * Declared as plain View, so any view type carrying the topDivider id satisfies the lookup.
   */
  @NonNull
  public final View dividerView;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final ImageView firstIcon;

  @NonNull
  public final FrameLayout listContainer;

  @NonNull
  public final LinearLayout infoContainer;

  @NonNull
  public final LinearLayout statsContainer;

  @NonNull
  public final ProgressBar loadingBar;

  @NonNull
  public final ImageView secondIcon;

  @NonNull
  public final ImageView bottomIcon;

  @NonNull
  public final LinearLayout topContainer;

  @NonNull
  public final ImageView thirdIcon;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView sectionTitle;

  @NonNull
  public final TextView statsLabel;

  @NonNull
  public final TextView statsValue;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final TextView footerText;

  /**
   * Not final and not a constructor parameter: bind writes it after construction, so getRoot
   * returns the root only for bindings made through bind or inflate.
   */
  private LinearLayout rootView;

  /**
   * The parameter order differs from the field order, and most parameters share the TextView or
   * ImageView type. The call in bind must therefore keep exactly this order; a swap still compiles
   * but binds the wrong views.
   */
  public FragmentSaleAgentBinding(@NonNull TextView headerText, @NonNull TextView subtitleText,
      @NonNull View dividerView, @NonNull LinearLayout topContainer,
      @NonNull LinearLayout infoContainer, @NonNull ImageView firstIcon,
      @NonNull ImageView secondIcon, @NonNull LinearLayout statsContainer,
      @NonNull TextView statsLabel, @NonNull TextView statsValue, @NonNull ImageView thirdIcon,
      @NonNull TextView sectionTitle, @NonNull RecyclerView agentList,
      @NonNull TextView emptyText, @NonNull FrameLayout listContainer,
      @NonNull ProgressBar loadingBar, @NonNull TextView footerText,
      @NonNull RelativeLayout actionContainer, @NonNull TextView actionLabel,
      @NonNull LinearLayout bottomContainer, @NonNull ImageView bottomIcon,
      @NonNull TextView bottomText, @NonNull Button actionButton) {
    this.actionButton = actionButton;
    this.actionLabel = actionLabel;
    this.actionContainer = actionContainer;
    this.agentList = agentList;
    this.bottomText = bottomText;
    this.bottomContainer = bottomContainer;
    this.dividerView = dividerView;
    this.emptyText = emptyText;
    this.firstIcon = firstIcon;
    this.listContainer = listContainer;
    this.infoContainer = infoContainer;
    this.statsContainer = statsContainer;
    this.loadingBar = loadingBar;
    this.secondIcon = secondIcon;
    this.bottomIcon = bottomIcon;
    this.topContainer = topContainer;
    this.thirdIcon = thirdIcon;
    this.subtitleText = subtitleText;
    this.sectionTitle = sectionTitle;
    this.statsLabel = statsLabel;
    this.statsValue = statsValue;
    this.headerText = headerText;
    this.footerText = footerText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSaleAgentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSaleAgentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is off during inflation so the returned view is the new root. The root is added
    // to parent below, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_sale_agent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSaleAgentBinding bind(@NonNull View rootView) {
    // Holds the lookup in progress so the throw at the end can name the id that was missing.
    int id;
    missingId: {
      id = R.id.headerText_00a4;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      // A second id with a headerText prefix is read into captionText. It must be present for bind
      // to succeed but is not passed to the constructor.
      id = R.id.headerText_0146;
      TextView captionText = ViewBindings.findChildViewById(rootView, id);
      if (captionText == null) {
        break missingId;
      }

      id = R.id.subtitleText_0155;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.topDivider;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.topContainer;
      LinearLayout topContainer = ViewBindings.findChildViewById(rootView, id);
      if (topContainer == null) {
        break missingId;
      }

      id = R.id.infoContainer;
      LinearLayout infoContainer = ViewBindings.findChildViewById(rootView, id);
      if (infoContainer == null) {
        break missingId;
      }

      // firstIcon comes from the shareImage_0449 id, and secondIcon below comes from
      // closeImage_0469.
      id = R.id.shareImage_0449;
      ImageView firstIcon = ViewBindings.findChildViewById(rootView, id);
      if (firstIcon == null) {
        break missingId;
      }

      // This ImageView, like listTitle and the RelativeLayout at imageContainer below, must exist
      // for bind to succeed but is not stored in the binding.
      id = R.id.favouriteImage;
      ImageView extraIcon = ViewBindings.findChildViewById(rootView, id);
      if (extraIcon == null) {
        break missingId;
      }

      id = R.id.closeImage_0469;
      ImageView secondIcon = ViewBindings.findChildViewById(rootView, id);
      if (secondIcon == null) {
        break missingId;
      }

      // The field statsContainer holds the view with id buttonContainer. Likewise, statsLabel
      // comes from titleText_046b, footerText from totalText_076b, actionLabel from
      // commissionText, bottomIcon from iconImage_085f and actionButton from confirmButton.
      id = R.id.buttonContainer;
      LinearLayout statsContainer = ViewBindings.findChildViewById(rootView, id);
      if (statsContainer == null) {
        break missingId;
      }

      id = R.id.titleText_046b;
      TextView statsLabel = ViewBindings.findChildViewById(rootView, id);
      if (statsLabel == null) {
        break missingId;
      }

      id = R.id.statsValue;
      TextView statsValue = ViewBindings.findChildViewById(rootView, id);
      if (statsValue == null) {
        break missingId;
      }

      id = R.id.thirdIcon_073b;
      ImageView thirdIcon = ViewBindings.findChildViewById(rootView, id);
      if (thirdIcon == null) {
        break missingId;
      }

      id = R.id.sectionTitle;
      TextView sectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (sectionTitle == null) {
        break missingId;
      }

      id = R.id.agentList;
      RecyclerView agentList = ViewBindings.findChildViewById(rootView, id);
      if (agentList == null) {
        break missingId;
      }

      id = R.id.listTitle;
      TextView listTitle = ViewBindings.findChildViewById(rootView, id);
      if (listTitle == null) {
        break missingId;
      }

      id = R.id.emptyText_073f;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.contentFrame_074d;
      FrameLayout listContainer = ViewBindings.findChildViewById(rootView, id);
      if (listContainer == null) {
        break missingId;
      }

      id = R.id.loadingBar_0761;
      ProgressBar loadingBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingBar == null) {
        break missingId;
      }

      id = R.id.totalText_076b;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = R.id.actionContainer;
      RelativeLayout actionContainer = ViewBindings.findChildViewById(rootView, id);
      if (actionContainer == null) {
        break missingId;
      }

      id = R.id.commissionText;
      TextView actionLabel = ViewBindings.findChildViewById(rootView, id);
      if (actionLabel == null) {
        break missingId;
      }

      id = R.id.bottomContainer_085c;
      LinearLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.iconImage_085f;
      ImageView bottomIcon = ViewBindings.findChildViewById(rootView, id);
      if (bottomIcon == null) {
        break missingId;
      }

      id = R.id.imageContainer;
      RelativeLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.bottomText;
      TextView bottomText = ViewBindings.findChildViewById(rootView, id);
      if (bottomText == null) {
        break missingId;
      }

      id = R.id.confirmButton;
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      // The cast happens after all twenty-seven lookups, so a root of another type fails with
      // ClassCastException rather than the missing-view exception.
      LinearLayout rootLayout = (LinearLayout) rootView;

      FragmentSaleAgentBinding binding = new FragmentSaleAgentBinding(headerText, subtitleText,
          dividerView, topContainer,
          infoContainer, firstIcon, secondIcon, statsContainer, statsLabel, statsValue, thirdIcon,
          sectionTitle, agentList, emptyText, listContainer, loadingBar, footerText,
          actionContainer, actionLabel, bottomContainer, bottomIcon, bottomText, actionButton);
      // The root is set before returning because the constructor leaves it unset; without this
      // line getRoot would return null.
      binding.rootView = rootLayout;
      return binding;
    }
    // For example, if every view before agentList is found but agentList is not, id still holds
    // R.id.agentList and the message ends with that id's full resource name. The remaining ids are
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
