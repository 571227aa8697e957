/*
 * Gives typed access to the views of the how-to-sell screen. inflate builds the view tree from
 * R.layout.fragment_how_to_sell and passes its root to bind. bind looks up twenty-one child views
 * by ID in a fixed order and keeps six of them as public fields. A missing view stops the search
 * and raises NullPointerException naming that ID. bind stores the root after construction, and
 * getRoot returns it.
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

public final class FragmentHowToSellBinding implements ViewBinding {
  @NonNull
  public final TextView headerText;

  @NonNull
  public final ImageView firstStepImage;

  @NonNull
  public final ImageView secondStepImage;

  @NonNull
  public final ImageView thirdStepImage;

  @NonNull
  public final View dividerView;

  @NonNull
  public final YouTubePlayerView videoPlayer;

  /**
   * Only stores the six references it is given; root is not a parameter here, so bind assigns it
   * right after calling this constructor and before handing the binding out.
   */
  public FragmentHowToSellBinding(@NonNull TextView headerText,
      @NonNull ImageView firstStepImage, @NonNull ImageView secondStepImage,
      @NonNull ImageView thirdStepImage, @NonNull View dividerView,
      @NonNull YouTubePlayerView videoPlayer) {
    this.headerText = headerText;
    this.firstStepImage = firstStepImage;
    this.secondStepImage = secondStepImage;
    this.thirdStepImage = thirdStepImage;
    this.dividerView = dividerView;
    this.videoPlayer = videoPlayer;
  }

  @NonNull
  public static FragmentHowToSellBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the inflated root gets no LayoutParams from a container and is
    // never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHowToSellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can build the root's
    // LayoutParams from it, while the real attach happens below; attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_how_to_sell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHowToSellBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up, so after any break it still names the first view
    // that was not found.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return and falling through
    // to the throw; a binding is returned only if every lookup succeeds.
    missingId: {
      id = R.id.headerText;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.firstStepImage;
      ImageView firstStepImage = ViewBindings.findChildViewById(rootView, id);
      if (firstStepImage == null) {
        break missingId;
      }

      id = R.id.secondStepImage;
      ImageView secondStepImage = ViewBindings.findChildViewById(rootView, id);
      if (secondStepImage == null) {
        break missingId;
      }

      // Views from here through stepTitle5 are not stored in fields, but they are still required:
      // if any one is absent, binding aborts just as it does for a stored view.
      id = R.id.firstStepPostText;
      TextView firstStepPostText = ViewBindings.findChildViewById(rootView, id);
      if (firstStepPostText == null) {
        break missingId;
      }

      id = R.id.firstStepText;
      TextView firstStepText = ViewBindings.findChildViewById(rootView, id);
      if (firstStepText == null) {
        break missingId;
      }

      id = R.id.firstStepTextDetail;
      TextView firstStepTextDetail = ViewBindings.findChildViewById(rootView, id);
      if (firstStepTextDetail == null) {
        break missingId;
      }

      id = R.id.fourthStepPostText;
      TextView fourthStepPostText = ViewBindings.findChildViewById(rootView, id);
      if (fourthStepPostText == null) {
        break missingId;
      }

      id = R.id.fourthStepText;
      TextView fourthStepText = ViewBindings.findChildViewById(rootView, id);
      if (fourthStepText == null) {
        break missingId;
      }

      id = R.id.thirdStepImage;
      ImageView thirdStepImage = ViewBindings.findChildViewById(rootView, id);
      if (thirdStepImage == null) {
        break missingId;
      }

      id = R.id.dividerView;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.stepText1;
      TextView stepText1 = ViewBindings.findChildViewById(rootView, id);
      if (stepText1 == null) {
        break missingId;
      }

      id = R.id.stepText2;
      TextView stepText2 = ViewBindings.findChildViewById(rootView, id);
      if (stepText2 == null) {
        break missingId;
      }

      id = R.id.stepText3;
      TextView stepText3 = ViewBindings.findChildViewById(rootView, id);
      if (stepText3 == null) {
        break missingId;
      }

      id = R.id.stepText4;
      TextView stepText4 = ViewBindings.findChildViewById(rootView, id);
      if (stepText4 == null) {
        break missingId;
      }

      id = R.id.stepText5;
      TextView stepText5 = ViewBindings.findChildViewById(rootView, id);
      if (stepText5 == null) {
        break missingId;
      }

      id = R.id.stepTitle1;
      TextView stepTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (stepTitle1 == null) {
        break missingId;
      }

      id = R.id.stepTitle2;
      TextView stepTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (stepTitle2 == null) {
        break missingId;
      }

      id = R.id.stepTitle3;
      TextView stepTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (stepTitle3 == null) {
        break missingId;
      }

      id = R.id.stepTitle4;
      TextView stepTitle4 = ViewBindings.findChildViewById(rootView, id);
      if (stepTitle4 == null) {
        break missingId;
      }

      id = R.id.stepTitle5;
      TextView stepTitle5 = ViewBindings.findChildViewById(rootView, id);
      if (stepTitle5 == null) {
        break missingId;
      }

      id = R.id.videoPlayer;
      YouTubePlayerView videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      // The layout root must be a ScrollView.
      ScrollView scrollView = (ScrollView) rootView;
      // Only six of the found views are handed to the constructor; the rest were looked up solely
      // to confirm they exist.
      FragmentHowToSellBinding binding = new FragmentHowToSellBinding(headerText, firstStepImage,
          secondStepImage, thirdStepImage, dividerView, videoPlayer);
            binding.root = rootView;
            return binding;
    }
    // getResourceName returns the full package:type/entry form, so a missing video player produces
    // a message ending in id/videoPlayer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Set by bind after construction, and returned as-is by getRoot.
   */
  private View root;

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
}
