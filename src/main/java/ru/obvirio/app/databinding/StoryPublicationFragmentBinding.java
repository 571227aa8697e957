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
 * Binding for story_publication_fragment, the story slide editor, with the short field names its fragment uses.
 */
public final class StoryPublicationFragmentBinding implements ViewBinding {
  @NonNull
  public static StoryPublicationFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.storyStickersButton;
      ImageView a = ViewBindings.findChildViewById(rootView, id);
      if (a == null) {
        break missingId;
      }

      id = R.id.storyDeleteZone;
      View b = ViewBindings.findChildViewById(rootView, id);
      if (b == null) {
        break missingId;
      }

      id = R.id.storyFiltersList;
      RecyclerView c = ViewBindings.findChildViewById(rootView, id);
      if (c == null) {
        break missingId;
      }

      id = R.id.storyFiltersButton;
      ImageView d = ViewBindings.findChildViewById(rootView, id);
      if (d == null) {
        break missingId;
      }

      id = R.id.storyMotionView;
      MotionView e = ViewBindings.findChildViewById(rootView, id);
      if (e == null) {
        break missingId;
      }

      id = R.id.storyFiltersMenu;
      FrameLayout f = ViewBindings.findChildViewById(rootView, id);
      if (f == null) {
        break missingId;
      }

      id = R.id.storyAddTagButton;
      Button g = ViewBindings.findChildViewById(rootView, id);
      if (g == null) {
        break missingId;
      }

      id = R.id.storyTagsButton;
      ImageView j = ViewBindings.findChildViewById(rootView, id);
      if (j == null) {
        break missingId;
      }

      id = R.id.storyPublishButton;
      Button k = ViewBindings.findChildViewById(rootView, id);
      if (k == null) {
        break missingId;
      }

      id = R.id.storyTagsContainer;
      FrameLayout l = ViewBindings.findChildViewById(rootView, id);
      if (l == null) {
        break missingId;
      }

      return new StoryPublicationFragmentBinding((FrameLayout) rootView, a, b, c, d, e, f, g, j, k, l);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static StoryPublicationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoryPublicationFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.story_publication_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView a;

  @NonNull
  public final View b;

  @NonNull
  public final RecyclerView c;

  @NonNull
  public final ImageView d;

  @NonNull
  public final MotionView e;

  @NonNull
  public final FrameLayout f;

  @NonNull
  public final Button g;

  @NonNull
  public final ImageView j;

  @NonNull
  public final Button k;

  @NonNull
  public final FrameLayout l;

  private StoryPublicationFragmentBinding(@NonNull FrameLayout rootView, @NonNull ImageView a, @NonNull View b, @NonNull RecyclerView c, @NonNull ImageView d, @NonNull MotionView e, @NonNull FrameLayout f, @NonNull Button g, @NonNull ImageView j, @NonNull Button k, @NonNull FrameLayout l) {
    this.rootView = rootView;
    this.a = a;
    this.b = b;
    this.c = c;
    this.d = d;
    this.e = e;
    this.f = f;
    this.g = g;
    this.j = j;
    this.k = k;
    this.l = l;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
