package ru.obvirio.app.accountwishlist.presentation

/**
 * What holds a wishlist row's listeners: it hands them the wishlist screen's host, when attached.
 */
interface FragmentHolder {
    fun getFragmentListener(): AccountWishlistFragment.OnFragmentInteractionListener?
}
