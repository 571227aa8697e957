/*
 * Binds R.layout.fragment_how_to_buy, a ScrollView-rooted layout, to six public views: a header
 * text, three images, a divider and a YouTubePlayerView. bind requires eighteen ids in a fixed
 * order and stops at the first missing one with a NullPointerException that names it; the twelve
 * text views it also checks are not stored. inflate only creates the tree and hands the root to
 * bind.
 */
package ru.obvirio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import ru.obvirio.app.R;

public final class FragmentHowToBuyBinding implements ViewBinding {
  @NonNull
  public final TextView headerText;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final ImageView thirdImage;

  /**
   * Typed as plain View, so any widget placed under R.id.divider_0570 satisfies the lookup.
   */
  @NonNull
  public final View divider;

  /**
   * Holds the player found under R.id.videoPlayer; the binding does nothing with it beyond storing
   * it.
   */
  @NonNull
  public final YouTubePlayerView videoPlayer;

  public FragmentHowToBuyBinding(@NonNull TextView headerText, @NonNull ImageView firstImage,
      @NonNull ImageView secondImage, @NonNull ImageView thirdImage, @NonNull View divider,
      @NonNull YouTubePlayerView videoPlayer) {
    this.headerText = headerText;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.thirdImage = thirdImage;
    this.divider = divider;
    this.videoPlayer = videoPlayer;
  }

  @NonNull
  public static FragmentHowToBuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHowToBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the ScrollView root that bind casts, instead
    // of the parent.
    View root = inflater.inflate(R.layout.fragment_how_to_buy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHowToBuyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.headerText_010b;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.firstImage_0414;
      ImageView firstImage = ViewBindings.findChildViewById(rootView, id);
      if (firstImage == null) {
        break missingId;
      }

      id = R.id.secondImage_0415;
      ImageView secondImage = ViewBindings.findChildViewById(rootView, id);
      if (secondImage == null) {
        break missingId;
      }

      // stageFirstText through stageFourthText, title1Text to title4Text and descriptionText1 to
      // descriptionText4 are found only to prove they exist; none is stored, yet any one that is
      // absent makes bind fail.
      id = R.id.firstText_042c;
      TextView stageFirstText = ViewBindings.findChildViewById(rootView, id);
      if (stageFirstText == null) {
        break missingId;
      }

      id = R.id.secondText_042e;
      TextView stageSecondText = ViewBindings.findChildViewById(rootView, id);
      if (stageSecondText == null) {
        break missingId;
      }

      id = R.id.thirdText_0430;
      TextView stageThirdText = ViewBindings.findChildViewById(rootView, id);
      if (stageThirdText == null) {
        break missingId;
      }

      id = R.id.fourthText_0432;
      TextView stageFourthText = ViewBindings.findChildViewById(rootView, id);
      if (stageFourthText == null) {
        break missingId;
      }

      // thirdImage is looked up after the four stage texts, so when several views are missing, the
      // error names whichever comes first in this sequence.
      id = R.id.thirdImage;
      ImageView thirdImage = ViewBindings.findChildViewById(rootView, id);
      if (thirdImage == null) {
        break missingId;
      }

      id = R.id.divider_0570;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.title1Text;
      TextView title1Text = ViewBindings.findChildViewById(rootView, id);
      if (title1Text == null) {
        break missingId;
      }

      id = R.id.title2Text;
      TextView title2Text = ViewBindings.findChildViewById(rootView, id);
      if (title2Text == null) {
        break missingId;
      }

      id = R.id.title3Text;
      TextView title3Text = ViewBindings.findChildViewById(rootView, id);
      if (title3Text == null) {
        break missingId;
      }

      id = R.id.title4Text;
      TextView title4Text = ViewBindings.findChildViewById(rootView, id);
      if (title4Text == null) {
        break missingId;
      }

      id = R.id.firstCaption;
      TextView descriptionText1 = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText1 == null) {
        break missingId;
      }

      id = R.id.secondCaption;
      TextView descriptionText2 = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText2 == null) {
        break missingId;
      }

      id = R.id.thirdCaption;
      TextView descriptionText3 = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText3 == null) {
        break missingId;
      }

      id = R.id.fourthCaption;
      TextView descriptionText4 = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText4 == null) {
        break missingId;
      }

      id = R.id.videoPlayer;
      YouTubePlayerView videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      // The root must be a ScrollView; it is not kept.
      ScrollView rootScroll = (ScrollView) rootView;
      // Constructor arguments follow the field order and skip the twelve text views checked above.
      FragmentHowToBuyBinding binding = new FragmentHowToBuyBinding(headerText, firstImage, secondImage, thirdImage, divider,
          videoPlayer);
            binding.root = rootView;
            return binding;
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a layout lacking the player throws with the resource name of R.id.videoPlayer,
    // but only if every earlier id resolved.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private View root;

  @Override
  @NonNull
  public View getRoot() {
    // Returns the ScrollView that bind received; even when inflate attached it to a parent, this
    // is still the inflated view, not the parent.
    return root;
  }
}
