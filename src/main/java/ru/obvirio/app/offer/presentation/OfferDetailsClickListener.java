/*
 * Click handler that asks the hosting fragment's listener to open the seller's profile for the
 * offer details captured at construction.
 */
package ru.obvirio.app.offer.presentation;

import android.view.View;

import ru.obvirio.app.core.presentation.MVPFragment;

public final class OfferDetailsClickListener implements View.OnClickListener {
   public final int variant;
   public final OfferFragment fragment;
   public final OfferDetails details;

   public OfferDetailsClickListener(OfferFragment fragment, OfferDetails details, int variant) {
      this.variant = variant;
      this.fragment = fragment;
      this.details = details;
   }

   @Override
   public final void onClick(View view) {
      OfferDetails details = this.details;
      MVPFragment fragment = this.fragment;

      // Case 0 and the default branch run the same steps, so variant does not change what a click
      // does.
      switch (variant) {
         case 0: {
            // The cast requires any non-null listener to implement OnFragmentInteractionListener;
            // otherwise a ClassCastException is thrown on click.
            OfferFragment.OnFragmentInteractionListener listener =
                  (OfferFragment.OnFragmentInteractionListener) fragment.getListener();
            // With no listener the click does nothing; with one, the seller id from details is
            // passed on.
            if (listener != null) {
               listener.openUserProfile(details.getSeller().getId());
            }

            return;
         }
         default: {
            OfferFragment.OnFragmentInteractionListener listener =
                  (OfferFragment.OnFragmentInteractionListener) fragment.getListener();
            if (listener != null) {
               listener.openUserProfile(details.getSeller().getId());
            }
            return;
         }
      }
   }
}
