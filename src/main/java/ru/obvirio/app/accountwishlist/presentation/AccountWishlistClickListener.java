/*
 * Handles clicks on a wishlist screen with one of two actions chosen by the caseId given at
 * construction. One action reloads the wishlist by pushing an event into the fragment, and the
 * other forwards the click to the fragment's interaction listener.
 */
package ru.obvirio.app.accountwishlist.presentation;

import android.view.View;

public final class AccountWishlistClickListener implements View.OnClickListener {
    public final int caseId;
    public final AccountWishlistFragment fragment;

    public AccountWishlistClickListener(AccountWishlistFragment accountWishlistFragment, int caseId) {
        this.caseId = caseId;
        this.fragment = accountWishlistFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // caseId 0 means reload, and any other value, for example 1, falls through to the cart
        // action.
        switch (this.caseId) {
            case 0:
                AccountWishlistFragment accountWishlistFragment = this.fragment;
                // The reload event carries the fragment's tabsEnabled value as read at click time,
                // and is sent through eventSubject to whatever subscribes to it.
                accountWishlistFragment.eventSubject.onNext(new AccountWishlistContract.Event.GetAccountWishlist(accountWishlistFragment.tabsEnabled.getValue()));
                return;
            default:
                AccountWishlistFragment wishlistFragment = this.fragment;
                AccountWishlistFragment.OnFragmentInteractionListener onFragmentInteractionListener = wishlistFragment.getListener();
                // When the fragment has no listener, the click does nothing.
                if (onFragmentInteractionListener != null) {
                    onFragmentInteractionListener.onCartClicked();
                    return;
                }
                return;
        }
    }
}
