/*
 * Editor action handler that hides the soft keyboard when the Done key is pressed in a text field
 * of the held OfferFragment.
 */
package ru.obvirio.app.offer.presentation;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import ru.obvirio.app.core.presentation.ExtensionsKt;

public final class OfferEditorActionListener implements TextView.OnEditorActionListener {
   public final OfferFragment fragment;

   public OfferEditorActionListener(OfferFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
      boolean handled;
      // Only IME_ACTION_DONE is consumed; returning false for other actions leaves them to the
      // TextView's default handling.
      if (actionId == EditorInfo.IME_ACTION_DONE) {
         FragmentActivity activity = this.fragment.getActivity();
         // getActivity is null once the fragment is detached. The keyboard then stays open, but
         // the action is still reported as handled.
         if (activity != null) {
            ExtensionsKt.hideKeyboard(activity);
         }

         handled = true;
      } else {
         handled = false;
      }

      return handled;
   }
}
