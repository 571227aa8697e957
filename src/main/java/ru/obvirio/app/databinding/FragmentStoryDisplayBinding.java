/*
 * Gives typed access to the views of the story display layout, so screen code can reach them
 * without its own id lookups. Either inflate overload builds the tree from
 * R.layout.fragment_story_display and passes its root to bind. bind resolves each required child
 * by id and hands the found views to the constructor, which stores them in public final fields. If
 * any child is absent, bind throws a NullPointerException naming that id instead of returning a
 * partly filled binding. The root view is kept in a private field that bind sets after
 * construction and getRoot returns.
 */
package ru.obvirio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.obvirio.app.R;
import ru.obvirio.app.stories.presentation.customview.StoriesProgressView;

/**
 * Each view field is public and final and is written once by the constructor; in normal use bind
 * supplies all of them from one inflated tree.
 */
public final class FragmentStoryDisplayBinding implements ViewBinding {
    @NonNull public final ImageView storyImage;

    /**
     * Filled in bind from the view whose id is button2, not from an id named after this field.
     */
    @NonNull public final TextView titleText;

    @NonNull public final TextView subtitleText;

    @NonNull public final RelativeLayout headerLayout;

    @NonNull public final View topShadow;

    @NonNull public final View bottomShadow;

    @NonNull public final TextView nameText;

    @NonNull public final TextView timeText;

    @NonNull public final TextView viewsText;

    @NonNull public final ImageView avatarImage;

    @NonNull public final LinearLayout footerLayout;

    /**
     * Holds the project's own StoriesProgressView, found under the progressView id.
     */
    @NonNull public final StoriesProgressView progressView;

    /**
     * Filled from closeButton_0841; the storyCloseBtn view that bind also requires is not stored
     * here.
     */
    @NonNull public final AppCompatImageView closeButton;

    @NonNull public final TextView captionText;

    @NonNull public final LinearLayout actionLayout;

    @NonNull public final AppCompatImageView shareButton;

    @NonNull public final TextView counterText;

    /**
     * A Media3 PlayerView, found under the videoView id.
     */
    @NonNull public final PlayerView videoView;

    @NonNull public final ProgressBar loadingProgress;

    /**
     * Filled in bind from the child with id userInfoLayout, so it is not the inflated top-level
     * view that getRoot returns.
     */
    @NonNull public final ConstraintLayout rootLayout;

    @NonNull public final ImageView moreImage;

    @NonNull public final RelativeLayout overlayLayout;

    @NonNull public final TextView hintText;

    @NonNull public final TextView showAllProductsBtn;

    @NonNull public final TextView deleteBtn;

    @NonNull public final TextView goToBtn;

    @NonNull public final TextView userIconTvPlaceholder;

    @NonNull public final ImageView storyDisplayProfilePicture;

    @NonNull public final TextView proSellerTv;

    @NonNull public final ImageView shareIcon;

    @NonNull public final FrameLayout loaderLayout;

    /**
     * Copies each argument into the field of the same name with no checks of its own; root is not
     * touched here and stays unset until bind assigns it.
     */
    public FragmentStoryDisplayBinding(@NonNull ImageView storyImage, @NonNull TextView titleText, @NonNull TextView subtitleText,
            @NonNull RelativeLayout headerLayout, @NonNull View topShadow, @NonNull View bottomShadow,
            @NonNull TextView nameText, @NonNull TextView timeText, @NonNull TextView viewsText,
            @NonNull ImageView avatarImage, @NonNull LinearLayout footerLayout, @NonNull StoriesProgressView progressView,
            @NonNull AppCompatImageView closeButton, @NonNull TextView captionText, @NonNull LinearLayout actionLayout,
            @NonNull AppCompatImageView shareButton, @NonNull TextView counterText, @NonNull PlayerView videoView,
            @NonNull ProgressBar loadingProgress, @NonNull ConstraintLayout rootLayout,
            @NonNull ImageView moreImage, @NonNull RelativeLayout overlayLayout, @NonNull TextView hintText,
            @NonNull TextView showAllProductsBtn, @NonNull TextView deleteBtn, @NonNull TextView goToBtn, @NonNull TextView userIconTvPlaceholder, @NonNull ImageView storyDisplayProfilePicture, @NonNull TextView proSellerTv, @NonNull ImageView shareIcon, @NonNull FrameLayout loaderLayout) {
        this.storyImage = storyImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.headerLayout = headerLayout;
        this.topShadow = topShadow;
        this.bottomShadow = bottomShadow;
        this.nameText = nameText;
        this.timeText = timeText;
        this.viewsText = viewsText;
        this.avatarImage = avatarImage;
        this.footerLayout = footerLayout;
        this.progressView = progressView;
        this.closeButton = closeButton;
        this.captionText = captionText;
        this.actionLayout = actionLayout;
        this.shareButton = shareButton;
        this.counterText = counterText;
        this.videoView = videoView;
        this.loadingProgress = loadingProgress;
        this.rootLayout = rootLayout;
        this.moreImage = moreImage;
        this.overlayLayout = overlayLayout;
        this.hintText = hintText;
        this.showAllProductsBtn = showAllProductsBtn;
        this.deleteBtn = deleteBtn;
        this.goToBtn = goToBtn;
        this.userIconTvPlaceholder = userIconTvPlaceholder;
        this.storyDisplayProfilePicture = storyDisplayProfilePicture;
        this.proSellerTv = proSellerTv;
        this.shareIcon = shareIcon;
        this.loaderLayout = loaderLayout;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is attached
     * nowhere.
     */
    @NonNull
    public static FragmentStoryDisplayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing parent to LayoutInflater.inflate with attach set to false lets the root's layout
     * params be built for that parent, while the explicit addView below does the attaching; with
     * attachToParent true, parent must be non-null because addView is called on it.
     */
    @NonNull
    public static FragmentStoryDisplayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_story_display, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The new tree goes straight through bind, so a layout that lacks any required id makes
        // inflate throw as well.
        return bind(root);
    }

    /**
     * Each lookup uses ViewBindings.findChildViewById, which searches the descendants of rootView
     * and returns null when no view has the id; the local id always holds the id just tried, so a
     * failure can name it.
     */
    @NonNull
    public static FragmentStoryDisplayBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn and reports the first one that is missing.
        int id;
        // A failed lookup breaks out of this labeled block, skipping construction and the return
        // and falling through to the error path with id still set. For example, if timeText is
        // absent, control leaves right after that lookup, and the message names the timeText
        // resource.
        missingId: {
            // This child must exist for bind to succeed, although no field receives it.
            id = R.id.constraintRoot;
            ConstraintLayout constraintRoot = ViewBindings.findChildViewById(rootView, id);
            if (constraintRoot == null) {
                break missingId;
            }

            id = R.id.storyImage;
            ImageView storyImage = ViewBindings.findChildViewById(rootView, id);
            if (storyImage == null) {
                break missingId;
            }

            id = R.id.button2;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.subtitleText_03ea;
            TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            // Also required, even though the closeButton field is filled from closeButton_0841
            // further down.
            id = R.id.storyCloseBtn;
            ImageView storyCloseBtn = ViewBindings.findChildViewById(rootView, id);
            if (storyCloseBtn == null) {
                break missingId;
            }

            id = R.id.headerLayout_050d;
            RelativeLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
            if (headerLayout == null) {
                break missingId;
            }

            id = R.id.topShadow;
            View topShadow = ViewBindings.findChildViewById(rootView, id);
            if (topShadow == null) {
                break missingId;
            }

            id = R.id.bottomShadow;
            View bottomShadow = ViewBindings.findChildViewById(rootView, id);
            if (bottomShadow == null) {
                break missingId;
            }

            id = R.id.nameText_0690;
            TextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }

            id = R.id.timeText;
            TextView timeText = ViewBindings.findChildViewById(rootView, id);
            if (timeText == null) {
                break missingId;
            }

            id = R.id.viewsText;
            TextView viewsText = ViewBindings.findChildViewById(rootView, id);
            if (viewsText == null) {
                break missingId;
            }

            id = R.id.avatarImage_07e7;
            ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
            if (avatarImage == null) {
                break missingId;
            }

            id = R.id.footerLayout_07e8;
            LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
            if (footerLayout == null) {
                break missingId;
            }

            id = R.id.progressView;
            StoriesProgressView progressView = ViewBindings.findChildViewById(rootView, id);
            if (progressView == null) {
                break missingId;
            }

            id = R.id.closeButton_0841;
            AppCompatImageView closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }

            id = R.id.captionText;
            TextView captionText = ViewBindings.findChildViewById(rootView, id);
            if (captionText == null) {
                break missingId;
            }

            id = R.id.actionLayout_0843;
            LinearLayout actionLayout = ViewBindings.findChildViewById(rootView, id);
            if (actionLayout == null) {
                break missingId;
            }

            id = R.id.shareButton_0844;
            AppCompatImageView shareButton = ViewBindings.findChildViewById(rootView, id);
            if (shareButton == null) {
                break missingId;
            }

            id = R.id.counterText_0845;
            TextView counterText = ViewBindings.findChildViewById(rootView, id);
            if (counterText == null) {
                break missingId;
            }

            id = R.id.videoView;
            // The result of findChildViewById is cast to the assigned type, so a view under this
            // id that is not a PlayerView throws ClassCastException rather than reaching the null
            // check.
            PlayerView videoView = ViewBindings.findChildViewById(rootView, id);
            if (videoView == null) {
                break missingId;
            }

            id = R.id.loadingProgress_0847;
            ProgressBar loadingProgress = ViewBindings.findChildViewById(rootView, id);
            if (loadingProgress == null) {
                break missingId;
            }

            // This is the view the constructor stores as rootLayout.
            id = R.id.userInfoLayout;
            ConstraintLayout userInfoLayout = ViewBindings.findChildViewById(rootView, id);
            if (userInfoLayout == null) {
                break missingId;
            }

            id = R.id.moreImage;
            ImageView moreImage = ViewBindings.findChildViewById(rootView, id);
            if (moreImage == null) {
                break missingId;
            }

            id = R.id.overlayLayout;
            RelativeLayout overlayLayout = ViewBindings.findChildViewById(rootView, id);
            if (overlayLayout == null) {
                break missingId;
            }

            id = R.id.hintText_091a;
            TextView hintText = ViewBindings.findChildViewById(rootView, id);
            if (hintText == null) {
                break missingId;
            }

            id = R.id.showAllProductsBtn;
            TextView showAllProductsBtn = ViewBindings.findChildViewById(rootView, id);
            if (showAllProductsBtn == null) {
                break missingId;
            }

            id = R.id.deleteBtn;
            TextView deleteBtn = ViewBindings.findChildViewById(rootView, id);
            if (deleteBtn == null) {
                break missingId;
            }

            id = R.id.goToBtn;
            TextView goToBtn = ViewBindings.findChildViewById(rootView, id);
            if (goToBtn == null) {
                break missingId;
            }

            id = R.id.userIconTvPlaceholder;
            TextView userIconTvPlaceholder = ViewBindings.findChildViewById(rootView, id);
            if (userIconTvPlaceholder == null) {
                break missingId;
            }

            id = R.id.storyDisplayProfilePicture;
            ImageView storyDisplayProfilePicture = ViewBindings.findChildViewById(rootView, id);
            if (storyDisplayProfilePicture == null) {
                break missingId;
            }

            id = R.id.proSellerTv;
            TextView proSellerTv = ViewBindings.findChildViewById(rootView, id);
            if (proSellerTv == null) {
                break missingId;
            }

            id = R.id.shareIcon;
            ImageView shareIcon = ViewBindings.findChildViewById(rootView, id);
            if (shareIcon == null) {
                break missingId;
            }

            id = R.id.loaderLayout;
            FrameLayout loaderLayout = ViewBindings.findChildViewById(rootView, id);
            if (loaderLayout == null) {
                break missingId;
            }

            // The cast throws ClassCastException unless the inflated root is a ConstraintLayout,
            // so the top-level type is checked here too.
            ConstraintLayout root = (ConstraintLayout) rootView;
            // Arguments are positional and must follow the constructor's parameter order; for
            // instance userInfoLayout goes into the rootLayout slot and closeButton_0841's view
            // into closeButton.
            FragmentStoryDisplayBinding binding = new FragmentStoryDisplayBinding(storyImage, titleText, subtitleText, headerLayout,
                    topShadow, bottomShadow, nameText, timeText, viewsText, avatarImage, footerLayout,
                    progressView, closeButton, captionText, actionLayout, shareButton, counterText, videoView,
                    loadingProgress, userInfoLayout, moreImage, overlayLayout, hintText, showAllProductsBtn, deleteBtn, goToBtn, userIconTvPlaceholder, storyDisplayProfilePicture, proSellerTv, shareIcon, loaderLayout);
            // Set after construction because the constructor takes no root parameter; getRoot has
            // a value only once this line has run.
            binding.root = rootView;
            return binding;
        }
        // getResourceName turns the numeric id into a package:type/entry string, such as one
        // ending in id/timeText, for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Callers see this exception from inflate as well, since both inflate overloads end in
        // bind.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

  /**
   * Not final because it is written after the constructor returns, and bind is the only place that
   * writes it.
   */
  private View root;

  /**
   * Returns the view given to bind, which is the inflated layout root when the binding came from
   * inflate.
   */
  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
}
