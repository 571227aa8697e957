/*
 * Holds typed references to the slide editor layout's root FrameLayout and its ten children, among
 * them a RecyclerView, a MotionView and two FrameLayouts. bind looks the children up in a fixed
 * order and throws on the first absent one, naming it. inflate builds the tree from
 * story_publication_fragment and hands it to bind, and the private constructor just stores the
 * views.
 */
package ru.obvirio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.obvirio.app.R;
import ru.obvirio.app.motionviews.widget.MotionView;

/**
 * Binding for story_publication_fragment, the story slide editor.
 */
public final class StoryPublicationFragmentBinding implements ViewBinding {
  @NonNull
  public static StoryPublicationFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break out of the block leaves id on the missing view. Only a
    // break reaches the throw below; a full match returns from inside the block.
    missingId: {
      id = R.id.storyStickersButton;
      ImageView storyStickersButton = ViewBindings.findChildViewById(rootView, id);
      if (storyStickersButton == null) {
        break missingId;
      }

      id = R.id.storyDeleteZone;
      // The typed lookups throw ClassCastException when the view under their id has another class,
      // but this one is a plain View and accepts any view class.
      View storyDeleteZone = ViewBindings.findChildViewById(rootView, id);
      if (storyDeleteZone == null) {
        break missingId;
      }

      id = R.id.storyFiltersList;
      RecyclerView storyFiltersList = ViewBindings.findChildViewById(rootView, id);
      if (storyFiltersList == null) {
        break missingId;
      }

      id = R.id.storyFiltersButton;
      ImageView storyFiltersButton = ViewBindings.findChildViewById(rootView, id);
      if (storyFiltersButton == null) {
        break missingId;
      }

      id = R.id.storyMotionView;
      // Lookup order decides which id the error names: if storyMotionView and storyPublishButton
      // are both absent, the message names storyMotionView.
      MotionView storyMotionView = ViewBindings.findChildViewById(rootView, id);
      if (storyMotionView == null) {
        break missingId;
      }

      id = R.id.storyFiltersMenu;
      FrameLayout storyFiltersMenu = ViewBindings.findChildViewById(rootView, id);
      if (storyFiltersMenu == null) {
        break missingId;
      }

      id = R.id.storyAddTagButton;
      Button storyAddTagButton = ViewBindings.findChildViewById(rootView, id);
      if (storyAddTagButton == null) {
        break missingId;
      }

      id = R.id.storyTagsButton;
      ImageView storyTagsButton = ViewBindings.findChildViewById(rootView, id);
      if (storyTagsButton == null) {
        break missingId;
      }

      id = R.id.storyPublishButton;
      Button storyPublishButton = ViewBindings.findChildViewById(rootView, id);
      if (storyPublishButton == null) {
        break missingId;
      }

      id = R.id.storyTagsContainer;
      FrameLayout storyTagsContainer = ViewBindings.findChildViewById(rootView, id);
      if (storyTagsContainer == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only here, after all ten lookups have passed.
      return new StoryPublicationFragmentBinding((FrameLayout) rootView, storyStickersButton, storyDeleteZone, storyFiltersList, storyFiltersButton, storyMotionView, storyFiltersMenu, storyAddTagButton, storyTagsButton, storyPublishButton, storyTagsContainer);
    }
    // getResourceName gives the id's full name for the message. The exception reports only the
    // first absent view, even if later ones are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static StoryPublicationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoryPublicationFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the root afterwards. parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.story_publication_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView storyStickersButton;

  @NonNull
  public final View storyDeleteZone;

  @NonNull
  public final RecyclerView storyFiltersList;

  @NonNull
  public final ImageView storyFiltersButton;

  @NonNull
  public final MotionView storyMotionView;

  @NonNull
  public final FrameLayout storyFiltersMenu;

  @NonNull
  public final Button storyAddTagButton;

  @NonNull
  public final ImageView storyTagsButton;

  @NonNull
  public final Button storyPublishButton;

  @NonNull
  public final FrameLayout storyTagsContainer;

  /**
   * Receives views that bind has already checked; bind is its only caller.
   */
  private StoryPublicationFragmentBinding(@NonNull FrameLayout rootView, @NonNull ImageView storyStickersButton, @NonNull View storyDeleteZone, @NonNull RecyclerView storyFiltersList, @NonNull ImageView storyFiltersButton, @NonNull MotionView storyMotionView, @NonNull FrameLayout storyFiltersMenu, @NonNull Button storyAddTagButton, @NonNull ImageView storyTagsButton, @NonNull Button storyPublishButton, @NonNull FrameLayout storyTagsContainer) {
    this.rootView = rootView;
    this.storyStickersButton = storyStickersButton;
    this.storyDeleteZone = storyDeleteZone;
    this.storyFiltersList = storyFiltersList;
    this.storyFiltersButton = storyFiltersButton;
    this.storyMotionView = storyMotionView;
    this.storyFiltersMenu = storyFiltersMenu;
    this.storyAddTagButton = storyAddTagButton;
    this.storyTagsButton = storyTagsButton;
    this.storyPublishButton = storyPublishButton;
    this.storyTagsContainer = storyTagsContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
