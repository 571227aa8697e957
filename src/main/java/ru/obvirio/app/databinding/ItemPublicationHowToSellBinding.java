/*
 * Inflates the item_publication_how_to_sell layout, whose root is a LinearLayout, and verifies
 * that thirteen required children exist. inflate builds the view tree and hands it to bind. bind
 * fetches each child id in sequence, several of them LinearLayout containers paired with a
 * TextView, and on the first miss throws NullPointerException carrying that id's resource name.
 * Only the root is held after binding.
 */
package ru.obvirio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.obvirio.app.R;

/**
 * Wraps just the root view; none of the thirteen verified children are exposed as fields.
 */
public final class ItemPublicationHowToSellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  public ItemPublicationHowToSellBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPublicationHowToSellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches directly; when attachToParent is true the root is added with addView
   * afterwards, so that path requires a non-null parent.
   */
  @NonNull
  public static ItemPublicationHowToSellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_publication_how_to_sell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPublicationHowToSellBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break always reports the id that failed. If
    // checkList is missing, the first six lookups have passed and the six ids from checkListText
    // to gemTextTitle are skipped.
    missingId: {
      id = R.id.article;
      ImageView article = ViewBindings.findChildViewById(rootView, id);
      if (article == null) {
        break missingId;
      }

      id = R.id.articleText;
      TextView articleText = ViewBindings.findChildViewById(rootView, id);
      if (articleText == null) {
        break missingId;
      }

      id = R.id.buttonUpload;
      // A view with this id that is not a LinearLayout fails the typed assignment with
      // ClassCastException rather than the missing-view error.
      LinearLayout buttonUpload = ViewBindings.findChildViewById(rootView, id);
      if (buttonUpload == null) {
        break missingId;
      }

      id = R.id.buttonUploadText;
      TextView buttonUploadText = ViewBindings.findChildViewById(rootView, id);
      if (buttonUploadText == null) {
        break missingId;
      }

      id = R.id.checkAll;
      LinearLayout checkAll = ViewBindings.findChildViewById(rootView, id);
      if (checkAll == null) {
        break missingId;
      }

      id = R.id.checkAllText;
      TextView checkAllText = ViewBindings.findChildViewById(rootView, id);
      if (checkAllText == null) {
        break missingId;
      }

      id = R.id.checkList;
      LinearLayout checkList = ViewBindings.findChildViewById(rootView, id);
      if (checkList == null) {
        break missingId;
      }

      id = R.id.checkListText;
      TextView checkListText = ViewBindings.findChildViewById(rootView, id);
      if (checkListText == null) {
        break missingId;
      }

      id = R.id.checkPublish;
      LinearLayout checkPublish = ViewBindings.findChildViewById(rootView, id);
      if (checkPublish == null) {
        break missingId;
      }

      id = R.id.checkPublishText;
      TextView checkPublishText = ViewBindings.findChildViewById(rootView, id);
      if (checkPublishText == null) {
        break missingId;
      }

      id = R.id.gem;
      ImageView gem = ViewBindings.findChildViewById(rootView, id);
      if (gem == null) {
        break missingId;
      }

      id = R.id.gemText;
      LinearLayout gemText = ViewBindings.findChildViewById(rootView, id);
      if (gemText == null) {
        break missingId;
      }

      id = R.id.gemTextTitle;
      TextView gemTextTitle = ViewBindings.findChildViewById(rootView, id);
      if (gemTextTitle == null) {
        break missingId;
      }

      // The cast matches the LinearLayout root type; a layout with a different root type throws
      // here.
      return new ItemPublicationHowToSellBinding((LinearLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
