/*
 * Binds the action button, circle indicator and view pager of the
 * fragment_publication_how_to_sell_pager layout. inflate creates the tree and hands its root to
 * bind, which resolves the three children in order and throws naming the first missing ID.
 * Otherwise bind returns a binding whose getRoot is that same root.
 */
package ru.obvirio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import me.relex.circleindicator.CircleIndicator;

import ru.obvirio.app.R;

public final class FragmentPublicationHowToSellPagerBinding implements ViewBinding {
    @NonNull
    public final Button actionButton;

    @NonNull
    public final CircleIndicator indicator;

    @NonNull
    public final ViewPager pager;

    public FragmentPublicationHowToSellPagerBinding(@NonNull Button actionButton,
            @NonNull CircleIndicator indicator, @NonNull ViewPager pager) {
        this.actionButton = actionButton;
        this.indicator = indicator;
        this.pager = pager;
    }

    @NonNull
    public static FragmentPublicationHowToSellPagerBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPublicationHowToSellPagerBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached so the returned view is its own root rather than
        // parent. When attachToParent is true, parent must be non-null for addView.
        View root = inflater.inflate(R.layout.fragment_publication_how_to_sell_pager, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPublicationHowToSellPagerBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its ID.
        int id;
        // Any failed lookup breaks out of this block past the return, leaving id set to the ID
        // that was not found.
        missingId: {
            id = R.id.actionButton_0593;
            Button actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }

            // The generic lookup result is cast to the declared type on assignment, so a view with
            // this ID but another class fails with a ClassCastException rather than the
            // missing-view message.
            id = R.id.indicator;
            CircleIndicator indicator = ViewBindings.findChildViewById(rootView, id);
            if (indicator == null) {
                break missingId;
            }

            id = R.id.pager_06ba;
            ViewPager pager = ViewBindings.findChildViewById(rootView, id);
            if (pager == null) {
                break missingId;
            }

            ConstraintLayout root = (ConstraintLayout) rootView;
            FragmentPublicationHowToSellPagerBinding binding = new FragmentPublicationHowToSellPagerBinding(actionButton, indicator, pager);
            binding.root = rootView;
            return binding;
        }
        // Example: if actionButton and indicator are found but pager is not, id is R.id.pager_06ba
        // and the message names that entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

  /**
   * Assigned by bind right after construction; the constructor leaves it unset.
   */
  private View root;

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
}
