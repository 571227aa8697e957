package ru.obvirio.app.accountwishlist.presentation

import ru.obvirio.app.accountwishlist.di.PerAccountWishlist

/**
 * Has no constructor arguments and shares the wishlist scope annotation.
 */
@PerAccountWishlist
class AccountWishlistMapper()
