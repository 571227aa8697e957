/*
 * Request to load the account wishlist, with a refresh flag that is passed on to the repository.
 */
package ru.obvirio.app.accountwishlist.domain.getwishlist

class GetAccountWishlistAction(val refresh:Boolean)
