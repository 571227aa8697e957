/*
 * Routes clicks on the bargains account menu. Kinds 0 and 1 open settings or the address screen
 * through the fragment's interaction listener, but only while the fragment's loggedIn value is
 * true. Any other kind asks the host activity to go back.
 */
package ru.obvirio.app.accountmenu.presentation;

import android.view.View;

import androidx.activity.ComponentActivity;

public final class AccountMenuBargainsClickListener implements View.OnClickListener {
  // Selects which click action this listener performs.
  public final int kind;

  /**
   * The fragment is read at click time, so its current loggedIn value and listener are used, not
   * those at construction.
   */
  public final AccountMenuBargainsFragment fragment;

  public AccountMenuBargainsClickListener(AccountMenuBargainsFragment accountMenuBargainsFragment, int i) {
    this.kind = i;
    this.fragment = accountMenuBargainsFragment;
  }

  @Override
  public final void onClick(View view) {
    switch (this.kind) {
      case 0:
        AccountMenuBargainsFragment fragment = this.fragment;
        // When loggedIn is false the click is dropped with no feedback, and a null listener also
        // leaves the click without effect.
        if (fragment.loggedIn.getValue()) {
          AccountMenuFragment.OnFragmentInteractionListener onFragmentInteractionListener = fragment.getListener();
          if (onFragmentInteractionListener != null) {
            onFragmentInteractionListener.onSettingsClick();
          }
        }
        return;
      case 1:
        AccountMenuBargainsFragment fragment2 = this.fragment;
        if (fragment2.loggedIn.getValue()) {
          AccountMenuFragment.OnFragmentInteractionListener onFragmentInteractionListener2 = fragment2.getListener();
          if (onFragmentInteractionListener2 != null) {
            onFragmentInteractionListener2.onAddressClick();
          }
        }
        return;
      default:
        // Unlike kinds 0 and 1, this branch ignores loggedIn, and it does nothing when
        // getActivity() returns null.
        AccountMenuBargainsFragment fragment3 = this.fragment;
        ComponentActivity activity = fragment3.getActivity();
        if (activity != null) {
          activity.onBackPressed();
        }
        return;
    }
  }
}
