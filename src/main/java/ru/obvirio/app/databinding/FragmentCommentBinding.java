/*
 * Binds fragment_comment, a LinearLayout root holding a Toolbar, an attention button and body, the
 * comments RecyclerView, a loading frame with a progress bar and a retry Button, a reply-to text,
 * a counter, a close image, a profile frame, a footer text, an avatar image, the comment EditText
 * and an attach image. inflate creates the layout and sends its root to bind. bind resolves all
 * fifteen children in a fixed order and builds the binding only when each is found.
 */
package ru.obvirio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.obvirio.app.R;

/**
 * Binding for fragment_comment: a product's comments, the reply bar and the input.
 */
public final class FragmentCommentBinding implements ViewBinding {
  @NonNull
  public static FragmentCommentBinding bind(@NonNull View rootView) {
    // id follows the lookup order from toolbar to attachImage. After a break, it holds the first
    // id in that order that was not found.
    int id;
    missingId: {
      id = R.id.toolbar;
      // This is androidx.appcompat's Toolbar, so the layout must use that class or a subclass
      // under this id, or the assignment throws ClassCastException.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.commentAttentionBtn;
      // commentAttentionBtn is typed as a TextView, so any TextView subclass, including a Button,
      // fits this id.
      TextView commentAttentionBtn = ViewBindings.findChildViewById(rootView, id);
      if (commentAttentionBtn == null) {
        break missingId;
      }

      id = R.id.commentAttentionBody;
      TextView commentAttentionBody = ViewBindings.findChildViewById(rootView, id);
      if (commentAttentionBody == null) {
        break missingId;
      }

      id = R.id.commentsList;
      RecyclerView commentsList = ViewBindings.findChildViewById(rootView, id);
      if (commentsList == null) {
        break missingId;
      }

      id = R.id.loadingLayout;
      // progressView and btnTryAgain are searched from rootView, not from loadingLayout. They
      // match by id anywhere under the root.
      FrameLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.progressView;
      ProgressBar progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.btnTryAgain;
      Button btnTryAgain = ViewBindings.findChildViewById(rootView, id);
      if (btnTryAgain == null) {
        break missingId;
      }

      id = R.id.replyToTv;
      TextView replyToTv = ViewBindings.findChildViewById(rootView, id);
      if (replyToTv == null) {
        break missingId;
      }

      id = R.id.counterText;
      TextView counterText = ViewBindings.findChildViewById(rootView, id);
      if (counterText == null) {
        break missingId;
      }

      id = R.id.closeImage;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.profileButton;
      // profileButton is a FrameLayout, not a Button. Only the container type is checked here.
      FrameLayout profileButton = ViewBindings.findChildViewById(rootView, id);
      if (profileButton == null) {
        break missingId;
      }

      id = R.id.footerText;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = R.id.avatarImage;
      ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.commentInput;
      // The comment input is a plain EditText, so any EditText subclass fits this id.
      EditText commentInput = ViewBindings.findChildViewById(rootView, id);
      if (commentInput == null) {
        break missingId;
      }

      id = R.id.attachImage;
      ImageView attachImage = ViewBindings.findChildViewById(rootView, id);
      if (attachImage == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameters. The LinearLayout cast runs
      // only after all fifteen lookups succeed.
      return new FragmentCommentBinding((LinearLayout) rootView, toolbar, commentAttentionBtn, commentAttentionBody, commentsList, loadingLayout, progressView, btnTryAgain, replyToTv, counterText, closeImage, profileButton, footerText, avatarImage, commentInput, attachImage);
    }
    // Example: if commentsList is missing, toolbar and the two attention views are found and id
    // stays R.id.commentsList. The message ends with <package>:id/commentsList, and the eleven
    // later views are not searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated without a parent, so its layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching is manual so that bind receives the
    // inflated root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_comment, parent, false);
    // A true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView commentAttentionBtn;

  @NonNull
  public final TextView commentAttentionBody;

  @NonNull
  public final RecyclerView commentsList;

  @NonNull
  public final FrameLayout loadingLayout;

  @NonNull
  public final ProgressBar progressView;

  /**
   * The retry control is a Button, unlike commentAttentionBtn, which is typed as a TextView.
   */
  @NonNull
  public final Button btnTryAgain;

  @NonNull
  public final TextView replyToTv;

  @NonNull
  public final TextView counterText;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final FrameLayout profileButton;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final EditText commentInput;

  @NonNull
  public final ImageView attachImage;

  private FragmentCommentBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar, @NonNull TextView commentAttentionBtn, @NonNull TextView commentAttentionBody, @NonNull RecyclerView commentsList, @NonNull FrameLayout loadingLayout, @NonNull ProgressBar progressView, @NonNull Button btnTryAgain, @NonNull TextView replyToTv, @NonNull TextView counterText, @NonNull ImageView closeImage, @NonNull FrameLayout profileButton, @NonNull TextView footerText, @NonNull ImageView avatarImage, @NonNull EditText commentInput, @NonNull ImageView attachImage) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.commentAttentionBtn = commentAttentionBtn;
    this.commentAttentionBody = commentAttentionBody;
    this.commentsList = commentsList;
    this.loadingLayout = loadingLayout;
    this.progressView = progressView;
    this.btnTryAgain = btnTryAgain;
    this.replyToTv = replyToTv;
    this.counterText = counterText;
    this.closeImage = closeImage;
    this.profileButton = profileButton;
    this.footerText = footerText;
    this.avatarImage = avatarImage;
    this.commentInput = commentInput;
    this.attachImage = attachImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
