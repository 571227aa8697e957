/*
 * Holds typed references to the views of the fragment_product_new layout, whose root is a
 * LinearLayout, so callers reach each child through a field instead of searching for it by id. The
 * two inflate methods build the view tree with LayoutInflater and pass its root to bind. bind
 * looks up every required child by resource id and stops at the first one that is missing;
 * otherwise it passes the found views to the constructor and then records the root. A missing
 * child ends bind with a NullPointerException naming that id, so an instance returned by bind
 * exists only when every lookup succeeded. After bind returns, none of these references change,
 * since the view fields are final and the root is set only inside bind.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import me.relex.circleindicator.CircleIndicator;
import me.relex.circleindicator.CircleIndicator2;

import ru.obvirio.app.R;
import ru.obvirio.app.core.presentation.SquareProgressButton;
import ru.obvirio.app.core.presentation.widget.WrapViewPager;

/**
 * Each public field is final and is filled once, by the constructor, with a view that bind found.
 * Several field names differ from the resource ids they come from, so the id behind a field has to
 * be checked in bind, not guessed from its name.
 */
public final class FragmentProductNewBinding implements ViewBinding {
  public final TextView textView1;

  /**
   * Filled from the view with id R.id.firstFrame, not from an id named after this field.
   */
  public final Button button1;

  /**
   * Filled from the view with id R.id.backImage.
   */
  public final ImageView imageView1;

  /**
   * Filled from R.id.textView2_0177; the lookup just before it, of R.id.headerText_0146, goes to a
   * different local.
   */
  public final TextView textView2;

  public final LinearLayout linearLayout1;

  public final EditText editText;

  public final ImageView imageView2;

  public final ConstraintLayout constraintLayout1;

  public final ImageView imageView3;

  public final ImageView imageView4;

  public final RecyclerView recyclerView1;

  public final RecyclerView recyclerView2;

  public final TextView textView3;

  public final ImageView imageView5;

  public final ShapeableImageView shapeableImageView1;

  public final ShapeableImageView shapeableImageView2;

  public final Button button2;

  public final TextView textView4;

  public final ConstraintLayout constraintLayout2;

  public final ConstraintLayout constraintLayout3;

  public final ImageView imageView6;

  /**
   * Filled from the view with id R.id.badgeIcon.
   */
  public final ImageView imageView7;

  /**
   * Filled from the view with id R.id.photoCaption.
   */
  public final TextView textView5;

  public final View view1;

  /**
   * Filled from R.id.contentView_0212; it is typed only as View, so anything more specific needs a
   * cast by the caller.
   */
  public final View view2;

  /**
   * Filled from R.id.separatorView_0213, typed only as View.
   */
  public final View view3;

  /**
   * Filled from R.id.topDivider, typed only as View.
   */
  public final View view4;

  /**
   * Filled from R.id.dividerBottom, typed only as View.
   */
  public final View view5;

  public final View view6;

  public final Button button3;

  public final RelativeLayout relativeLayout;

  public final LinearLayout linearLayout2;

  public final Button button4;

  public final CircleIndicator circleIndicator;

  /**
   * Filled from R.id.viewPager_043d and typed as the project's WrapViewPager, so the layout view
   * with that id has to be of that class for bind to succeed.
   */
  public final WrapViewPager viewPager;

  public final TextView textView6;

  public final ImageView imageView8;

  public final ImageView imageView9;

  /**
   * Filled from the view with id R.id.infoLayout_050f.
   */
  public final FrameLayout frameLayout1;

  public final LinearLayout linearLayout3;

  public final ImageView imageView10;

  public final Button button5;

  /**
   * Filled from the view with id R.id.firstLayout.
   */
  public final LinearLayout linearLayout4;

  public final TextView textView7;

  public final ImageView imageView11;

  public final LinearLayout linearLayout5;

  public final LinearLayout linearLayout6;

  public final ImageView imageView12;

  public final TextView textView8;

  public final TextView textView9;

  /**
   * Filled from R.id.textView10_068c.
   */
  public final TextView textView10;

  public final ConstraintLayout constraintLayout4;

  public final TextView textView11;

  /**
   * Filled from R.id.progressBar_06b0.
   */
  public final ProgressBar progressBar;

  public final TextView textView12;

  public final ImageView imageView13;

  /**
   * Filled from R.id.imageView14_06f1.
   */
  public final ImageView imageView14;

  public final TextView textView13;

  public final LinearLayout linearLayout7;

  public final RecyclerView recyclerView3;

  public final CircleIndicator2 recyclerIndicator1;

  public final TextView textView14;

  public final TextView textView15;

  public final TextView textView16;

  public final RecyclerView recyclerView4;

  /**
   * Filled from R.id.imageView15_07ab.
   */
  public final ImageView imageView15;

  /**
   * Filled from R.id.galleryDescriptionDataImage, which the layout has to declare as a
   * FrameLayout.
   */
  public final FrameLayout frameLayout2;

  public final TextView textView17;

  public final Barrier barrier;

  /**
   * Filled from the view with id R.id.tvDot.
   */
  public final TextView textView18;

  /**
   * Filled from R.id.descriptionText_07b4.
   */
  public final TextView textView19;

  public final TextView textView20;

  public final LinearLayout linearLayout8;

  public final CircleIndicator2 recyclerIndicator2;

  public final Button button6;

  public final ImageView imageView16;

  public final TextView textView21;

  public final TextView textView22;

  public final TextView textView23;

  public final TextView textView24;

  public final ImageView imageView17;

  public final TextView textView25;

  public final TextView textView26;

  public final ImageView imageView18;

  public final ImageView imageView19;

  public final TextView textView27;

  public final TextView textView28;

  public final SquareProgressButton progressButton;

  public final FrameLayout frameLayout3;

  /**
   * Filled from R.id.divider_08cf, typed only as View.
   */
  public final View view7;

  public final TextView textView29;

  public final ImageView imageView20;

  public final TextView textView30;

  /**
   * Filled from R.id.counterText_08d6.
   */
  public final TextView textView31;

  /**
   * Filled from the view with id R.id.actionText.
   */
  public final TextView textView32;

  public final TextView textView33;

  public final ImageView imageView21;

  public final TextView textView34;

  // Root of the inflated layout, set by bind()
  private LinearLayout rootLayout;

  /**
   * Copies each argument into the field of the same name. Because many neighbouring parameters
   * share a type, the argument order in bind has to match this list exactly: a swap of two
   * TextViews would still compile but would bind the wrong views. rootLayout is not a parameter,
   * so an instance built here stays rootless until bind sets it.
   */
  public FragmentProductNewBinding(TextView textView1, Button button1, ImageView imageView1,
      TextView textView2, LinearLayout linearLayout1, EditText editText, ImageView imageView2,
      ConstraintLayout constraintLayout1, ImageView imageView3, ImageView imageView4,
      RecyclerView recyclerView1, RecyclerView recyclerView2, TextView textView3,
      ImageView imageView5, ShapeableImageView shapeableImageView1,
      ShapeableImageView shapeableImageView2, Button button2, TextView textView4,
      ConstraintLayout constraintLayout2, ConstraintLayout constraintLayout3,
      ImageView imageView6, ImageView imageView7, TextView textView5, View view1, View view2,
      View view3, View view4, View view5, View view6, Button button3,
      RelativeLayout relativeLayout, LinearLayout linearLayout2, Button button4,
      CircleIndicator circleIndicator, WrapViewPager viewPager, TextView textView6,
      ImageView imageView8, ImageView imageView9, FrameLayout frameLayout1,
      LinearLayout linearLayout3, NestedScrollView scrollView, ImageView imageView10,
      Button button5, LinearLayout linearLayout4, TextView textView7, ImageView imageView11,
      LinearLayout linearLayout5, LinearLayout linearLayout6, ImageView imageView12,
      TextView textView8, TextView textView9, TextView textView10,
      ConstraintLayout constraintLayout4, TextView textView11, ProgressBar progressBar,
      TextView textView12, ImageView imageView13, ImageView imageView14, TextView textView13,
      LinearLayout linearLayout7, RecyclerView recyclerView3, CircleIndicator2 recyclerIndicator1,
      TextView textView14, TextView textView15, TextView textView16, RecyclerView recyclerView4,
      ImageView imageView15, FrameLayout frameLayout2, TextView textView17, Barrier barrier,
      TextView textView18, TextView textView19, TextView textView20, LinearLayout linearLayout8,
      CircleIndicator2 recyclerIndicator2, Button button6, ImageView imageView16,
      TextView textView21, TextView textView22, TextView textView23, TextView textView24,
      ImageView imageView17, TextView textView25, TextView textView26, ImageView imageView18,
      ImageView imageView19, TextView textView27, TextView textView28,
      SquareProgressButton progressButton, FrameLayout frameLayout3, View view7,
      TextView textView29, ImageView imageView20, TextView textView30, TextView textView31,
      TextView textView32, TextView textView33, ImageView imageView21, TextView textView34) {
    this.textView1 = textView1;
    this.button1 = button1;
    this.imageView1 = imageView1;
    this.textView2 = textView2;
    this.linearLayout1 = linearLayout1;
    this.editText = editText;
    this.imageView2 = imageView2;
    this.constraintLayout1 = constraintLayout1;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.recyclerView1 = recyclerView1;
    this.recyclerView2 = recyclerView2;
    this.textView3 = textView3;
    this.imageView5 = imageView5;
    this.shapeableImageView1 = shapeableImageView1;
    this.shapeableImageView2 = shapeableImageView2;
    this.button2 = button2;
    this.textView4 = textView4;
    this.constraintLayout2 = constraintLayout2;
    this.constraintLayout3 = constraintLayout3;
    this.imageView6 = imageView6;
    this.imageView7 = imageView7;
    this.textView5 = textView5;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
    this.view5 = view5;
    this.view6 = view6;
    this.button3 = button3;
    this.relativeLayout = relativeLayout;
    this.linearLayout2 = linearLayout2;
    this.button4 = button4;
    this.circleIndicator = circleIndicator;
    this.viewPager = viewPager;
    this.textView6 = textView6;
    this.imageView8 = imageView8;
    this.imageView9 = imageView9;
    this.frameLayout1 = frameLayout1;
    this.linearLayout3 = linearLayout3;
    this.imageView10 = imageView10;
    this.button5 = button5;
    this.linearLayout4 = linearLayout4;
    this.textView7 = textView7;
    this.imageView11 = imageView11;
    this.linearLayout5 = linearLayout5;
    this.linearLayout6 = linearLayout6;
    this.imageView12 = imageView12;
    this.textView8 = textView8;
    this.textView9 = textView9;
    this.textView10 = textView10;
    this.constraintLayout4 = constraintLayout4;
    this.textView11 = textView11;
    this.progressBar = progressBar;
    this.textView12 = textView12;
    this.imageView13 = imageView13;
    this.imageView14 = imageView14;
    this.textView13 = textView13;
    this.linearLayout7 = linearLayout7;
    this.recyclerView3 = recyclerView3;
    this.recyclerIndicator1 = recyclerIndicator1;
    this.textView14 = textView14;
    this.textView15 = textView15;
    this.textView16 = textView16;
    this.recyclerView4 = recyclerView4;
    this.imageView15 = imageView15;
    this.frameLayout2 = frameLayout2;
    this.textView17 = textView17;
    this.barrier = barrier;
    this.textView18 = textView18;
    this.textView19 = textView19;
    this.textView20 = textView20;
    this.linearLayout8 = linearLayout8;
    this.recyclerIndicator2 = recyclerIndicator2;
    this.button6 = button6;
    this.imageView16 = imageView16;
    this.textView21 = textView21;
    this.textView22 = textView22;
    this.textView23 = textView23;
    this.textView24 = textView24;
    this.imageView17 = imageView17;
    this.textView25 = textView25;
    this.textView26 = textView26;
    this.imageView18 = imageView18;
    this.imageView19 = imageView19;
    this.textView27 = textView27;
    this.textView28 = textView28;
    this.progressButton = progressButton;
    this.frameLayout3 = frameLayout3;
    this.view7 = view7;
    this.textView29 = textView29;
    this.imageView20 = imageView20;
    this.textView30 = textView30;
    this.textView31 = textView31;
    this.textView32 = textView32;
    this.textView33 = textView33;
    this.imageView21 = imageView21;
    this.textView34 = textView34;
  }

  /**
   * Returns the root that bind stored right after construction. For an instance made by bind, this
   * is the same view object that was passed to bind, so every public field is a descendant of it.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  /**
   * Delegates with no parent and no attaching. With no parent, LayoutInflater has no container to
   * build layout params from, so the root's layout attributes are not turned into layout params;
   * the caller places the returned root into a container itself.
   */
  @NonNull
  public static FragmentProductNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. When a parent is given, it lets
   * LayoutInflater build fitting layout params for the root, while the attaching itself is done
   * here by hand.
   */
  @NonNull
  public static FragmentProductNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false. With true, LayoutInflater would return the parent instead of
    // the layout's own root, and bind would then search the wrong tree and cast the parent to
    // LinearLayout.
    View root = inflater.inflate(R.layout.fragment_product_new, parent, false);
    if (attachToParent) {
      // This is where the non-null parent is needed when attachToParent is true. The root is added
      // before bind runs, so if bind then throws for a missing view, the root stays in the parent.
      parent.addView(root);
    }
    // The binding is built from the layout root in both cases, whether or not it was attached, so
    // getRoot never returns the parent.
    return bind(root);
  }

  /**
   * Looks up every required child of rootView in a fixed sequence, each with the same three steps:
   * set id, look up the view, leave the labelled block on null. Only if all of them succeed does
   * it build the binding and set its root. Any failure, whether a missing view, a view of the
   * wrong class or a root that is not a LinearLayout, ends in an exception, so a binding is never
   * half filled.
   */
  @NonNull
  public static FragmentProductNewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break out of this labelled block jumps straight to the error path after it. The only way
    // to leave the block normally is the return at its end, so reaching the code after the block
    // always means a lookup came back null.
    missingId: {
      // findChildViewById is generic in its return type, so the assignment casts the found view to
      // the declared type. A view that exists but has another class fails with ClassCastException
      // here, not with the missing-view message.
      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      // Example: if the R.id.textView1 lookup succeeds but no view has R.id.firstFrame, id still
      // holds R.id.firstFrame when the break runs. The error message then names firstFrame, and no
      // later lookup is attempted.
      id = R.id.firstFrame;
      Button button1 = ViewBindings.findChildViewById(rootView, id);
      if (button1 == null) {
        break missingId;
      }

      id = R.id.backImage;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.headerText_0146;
      TextView extraTextView = ViewBindings.findChildViewById(rootView, id);
      if (extraTextView == null) {
        break missingId;
      }

      id = R.id.textView2_0177;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.linearLayout1;
      LinearLayout linearLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout1 == null) {
        break missingId;
      }

      id = R.id.editText;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.constraintLayout1;
      ConstraintLayout constraintLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout1 == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.recyclerView1;
      RecyclerView recyclerView1 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView1 == null) {
        break missingId;
      }

      id = R.id.recyclerView2;
      RecyclerView recyclerView2 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.shapeableImageView1;
      ShapeableImageView shapeableImageView1 = ViewBindings.findChildViewById(rootView, id);
      if (shapeableImageView1 == null) {
        break missingId;
      }

      id = R.id.shapeableImageView2;
      ShapeableImageView shapeableImageView2 = ViewBindings.findChildViewById(rootView, id);
      if (shapeableImageView2 == null) {
        break missingId;
      }

      id = R.id.button2;
      Button button2 = ViewBindings.findChildViewById(rootView, id);
      if (button2 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.constraintLayout3;
      ConstraintLayout constraintLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout3 == null) {
        break missingId;
      }

      id = R.id.imageView6;
      ImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.badgeIcon;
      ImageView imageView7 = ViewBindings.findChildViewById(rootView, id);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.photoCaption;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.contentView_0212;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.separatorView_0213;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.topDivider;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      id = R.id.dividerBottom;
      View view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      id = R.id.view6;
      View view6 = ViewBindings.findChildViewById(rootView, id);
      if (view6 == null) {
        break missingId;
      }

      id = R.id.button3;
      Button button3 = ViewBindings.findChildViewById(rootView, id);
      if (button3 == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.button4;
      Button button4 = ViewBindings.findChildViewById(rootView, id);
      if (button4 == null) {
        break missingId;
      }

      id = R.id.extraBarrier;
      Barrier extraBarrier = ViewBindings.findChildViewById(rootView, id);
      if (extraBarrier == null) {
        break missingId;
      }

      id = R.id.extraImageView;
      ImageView extraImageView = ViewBindings.findChildViewById(rootView, id);
      if (extraImageView == null) {
        break missingId;
      }

      // Lookups run strictly in this sequence and stop at the first null, so when several views
      // are absent only the earliest one is reported; fixing it may reveal the next.
      id = R.id.circleIndicator;
      CircleIndicator circleIndicator = ViewBindings.findChildViewById(rootView, id);
      if (circleIndicator == null) {
        break missingId;
      }

      id = R.id.viewPager_043d;
      WrapViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.imageView8;
      ImageView imageView8 = ViewBindings.findChildViewById(rootView, id);
      if (imageView8 == null) {
        break missingId;
      }

      id = R.id.imageView9;
      ImageView imageView9 = ViewBindings.findChildViewById(rootView, id);
      if (imageView9 == null) {
        break missingId;
      }

      id = R.id.infoLayout_050f;
      FrameLayout frameLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout1 == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.scrollView_0582;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.imageView10;
      ImageView imageView10 = ViewBindings.findChildViewById(rootView, id);
      if (imageView10 == null) {
        break missingId;
      }

      id = R.id.button5;
      Button button5 = ViewBindings.findChildViewById(rootView, id);
      if (button5 == null) {
        break missingId;
      }

      id = R.id.firstLayout;
      LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.imageView11;
      ImageView imageView11 = ViewBindings.findChildViewById(rootView, id);
      if (imageView11 == null) {
        break missingId;
      }

      id = R.id.linearLayout5;
      LinearLayout linearLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout5 == null) {
        break missingId;
      }

      id = R.id.linearLayout6;
      LinearLayout linearLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout6 == null) {
        break missingId;
      }

      id = R.id.imageView12;
      ImageView imageView12 = ViewBindings.findChildViewById(rootView, id);
      if (imageView12 == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      id = R.id.textView10_068c;
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.constraintLayout4;
      ConstraintLayout constraintLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout4 == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView textView11 = ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.progressBar_06b0;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = ViewBindings.findChildViewById(rootView, id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.imageView13;
      ImageView imageView13 = ViewBindings.findChildViewById(rootView, id);
      if (imageView13 == null) {
        break missingId;
      }

      id = R.id.imageView14_06f1;
      ImageView imageView14 = ViewBindings.findChildViewById(rootView, id);
      if (imageView14 == null) {
        break missingId;
      }

      id = R.id.textView13;
      TextView textView13 = ViewBindings.findChildViewById(rootView, id);
      if (textView13 == null) {
        break missingId;
      }

      id = R.id.linearLayout7;
      LinearLayout linearLayout7 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout7 == null) {
        break missingId;
      }

      id = R.id.recyclerView3;
      RecyclerView recyclerView3 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView3 == null) {
        break missingId;
      }

      id = R.id.recyclerIndicator1;
      CircleIndicator2 recyclerIndicator1 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerIndicator1 == null) {
        break missingId;
      }

      id = R.id.textView14;
      TextView textView14 = ViewBindings.findChildViewById(rootView, id);
      if (textView14 == null) {
        break missingId;
      }

      id = R.id.textView15;
      TextView textView15 = ViewBindings.findChildViewById(rootView, id);
      if (textView15 == null) {
        break missingId;
      }

      id = R.id.textView16;
      TextView textView16 = ViewBindings.findChildViewById(rootView, id);
      if (textView16 == null) {
        break missingId;
      }

      id = R.id.recyclerView4;
      RecyclerView recyclerView4 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView4 == null) {
        break missingId;
      }

      id = R.id.imageView15_07ab;
      ImageView imageView15 = ViewBindings.findChildViewById(rootView, id);
      if (imageView15 == null) {
        break missingId;
      }

      id = R.id.galleryDescriptionDataImage;
      FrameLayout frameLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout2 == null) {
        break missingId;
      }

      id = R.id.textView17;
      TextView textView17 = ViewBindings.findChildViewById(rootView, id);
      if (textView17 == null) {
        break missingId;
      }

      // A ConstraintLayout Barrier is a View subclass, so it is found and checked the same way as
      // the visible widgets.
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.tvDot;
      TextView textView18 = ViewBindings.findChildViewById(rootView, id);
      if (textView18 == null) {
        break missingId;
      }

      id = R.id.descriptionText_07b4;
      TextView textView19 = ViewBindings.findChildViewById(rootView, id);
      if (textView19 == null) {
        break missingId;
      }

      id = R.id.textView20;
      TextView textView20 = ViewBindings.findChildViewById(rootView, id);
      if (textView20 == null) {
        break missingId;
      }

      id = R.id.linearLayout8;
      LinearLayout linearLayout8 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout8 == null) {
        break missingId;
      }

      id = R.id.recyclerIndicator2;
      CircleIndicator2 recyclerIndicator2 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerIndicator2 == null) {
        break missingId;
      }

      id = R.id.button6;
      Button button6 = ViewBindings.findChildViewById(rootView, id);
      if (button6 == null) {
        break missingId;
      }

      id = R.id.imageView16;
      ImageView imageView16 = ViewBindings.findChildViewById(rootView, id);
      if (imageView16 == null) {
        break missingId;
      }

      id = R.id.textView21;
      TextView textView21 = ViewBindings.findChildViewById(rootView, id);
      if (textView21 == null) {
        break missingId;
      }

      id = R.id.textView22;
      TextView textView22 = ViewBindings.findChildViewById(rootView, id);
      if (textView22 == null) {
        break missingId;
      }

      id = R.id.textView23;
      TextView textView23 = ViewBindings.findChildViewById(rootView, id);
      if (textView23 == null) {
        break missingId;
      }

      id = R.id.textView24;
      TextView textView24 = ViewBindings.findChildViewById(rootView, id);
      if (textView24 == null) {
        break missingId;
      }

      id = R.id.imageView17;
      ImageView imageView17 = ViewBindings.findChildViewById(rootView, id);
      if (imageView17 == null) {
        break missingId;
      }

      id = R.id.textView25;
      TextView textView25 = ViewBindings.findChildViewById(rootView, id);
      if (textView25 == null) {
        break missingId;
      }

      id = R.id.textView26;
      TextView textView26 = ViewBindings.findChildViewById(rootView, id);
      if (textView26 == null) {
        break missingId;
      }

      id = R.id.imageView18;
      ImageView imageView18 = ViewBindings.findChildViewById(rootView, id);
      if (imageView18 == null) {
        break missingId;
      }

      id = R.id.imageView19;
      ImageView imageView19 = ViewBindings.findChildViewById(rootView, id);
      if (imageView19 == null) {
        break missingId;
      }

      id = R.id.textView27;
      TextView textView27 = ViewBindings.findChildViewById(rootView, id);
      if (textView27 == null) {
        break missingId;
      }

      id = R.id.textView28;
      TextView textView28 = ViewBindings.findChildViewById(rootView, id);
      if (textView28 == null) {
        break missingId;
      }

      // SquareProgressButton is a project class, so the view with this id has to be declared with
      // that class in the layout, or the cast on assignment fails.
      id = R.id.progressButton;
      SquareProgressButton progressButton = ViewBindings.findChildViewById(rootView, id);
      if (progressButton == null) {
        break missingId;
      }

      id = R.id.frameLayout3;
      FrameLayout frameLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout3 == null) {
        break missingId;
      }

      id = R.id.toolbar_08ce;
      ConstraintLayout extraConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (extraConstraintLayout == null) {
        break missingId;
      }

      id = R.id.divider_08cf;
      View view7 = ViewBindings.findChildViewById(rootView, id);
      if (view7 == null) {
        break missingId;
      }

      id = R.id.textView29;
      TextView textView29 = ViewBindings.findChildViewById(rootView, id);
      if (textView29 == null) {
        break missingId;
      }

      id = R.id.imageView20;
      ImageView imageView20 = ViewBindings.findChildViewById(rootView, id);
      if (imageView20 == null) {
        break missingId;
      }

      id = R.id.textView30;
      TextView textView30 = ViewBindings.findChildViewById(rootView, id);
      if (textView30 == null) {
        break missingId;
      }

      id = R.id.counterText_08d6;
      TextView textView31 = ViewBindings.findChildViewById(rootView, id);
      if (textView31 == null) {
        break missingId;
      }

      id = R.id.actionText;
      TextView textView32 = ViewBindings.findChildViewById(rootView, id);
      if (textView32 == null) {
        break missingId;
      }

      id = R.id.textView33;
      TextView textView33 = ViewBindings.findChildViewById(rootView, id);
      if (textView33 == null) {
        break missingId;
      }

      id = R.id.imageView21;
      ImageView imageView21 = ViewBindings.findChildViewById(rootView, id);
      if (imageView21 == null) {
        break missingId;
      }

      // This is the last required lookup. Getting past it means every id above resolved to a
      // non-null view of the declared type.
      id = R.id.textView34;
      TextView textView34 = ViewBindings.findChildViewById(rootView, id);
      if (textView34 == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a LinearLayout. Roots from the inflate
      // methods here are the layout's own root, which passes this cast for bind to succeed.
      LinearLayout rootLayout = (LinearLayout) rootView;
      // The arguments follow the constructor's parameter sequence one for one, so a change to
      // either list has to be made in the other at the same position.
      FragmentProductNewBinding binding = new FragmentProductNewBinding(textView1, button1,
          imageView1, textView2, linearLayout1, editText, imageView2, constraintLayout1,
          imageView3, imageView4, recyclerView1, recyclerView2, textView3, imageView5,
          shapeableImageView1, shapeableImageView2, button2, textView4, constraintLayout2,
          constraintLayout3, imageView6, imageView7, textView5, view1, view2, view3, view4, view5,
          view6, button3, relativeLayout, linearLayout2, button4, circleIndicator, viewPager,
          textView6, imageView8, imageView9, frameLayout1, linearLayout3, scrollView, imageView10,
          button5, linearLayout4, textView7, imageView11, linearLayout5, linearLayout6,
          imageView12, textView8, textView9, textView10, constraintLayout4, textView11,
          progressBar, textView12, imageView13, imageView14, textView13, linearLayout7,
          recyclerView3, recyclerIndicator1, textView14, textView15, textView16, recyclerView4,
          imageView15, frameLayout2, textView17, barrier, textView18, textView19, textView20,
          linearLayout8, recyclerIndicator2, button6, imageView16, textView21, textView22,
          textView23, textView24, imageView17, textView25, textView26, imageView18, imageView19,
          textView27, textView28, progressButton, frameLayout3, view7, textView29, imageView20,
          textView30, textView31, textView32, textView33, imageView21, textView34);
      // The root is set after construction because the constructor takes no root. Without this
      // step, getRoot on the returned binding would give null.
      binding.rootLayout = rootLayout;
      return binding;
    }
    // Reached only through a break, so id holds the last id assigned, which is the one whose
    // lookup failed. getResourceName turns it into a readable name, for example one ending in
    // :id/firstFrame, rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views are reported as a NullPointerException carrying the resource name, and no
    // binding is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
