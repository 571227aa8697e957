/*
 * Converts wishlist screen events into the domain actions the use cases accept, copying each
 * event's fields across in order. The map overload is chosen at compile time by the event's static
 * type, so a caller must hold a specific Event subclass and not the sealed base type. Each
 * toAction overload only delegates to the map overload with the same parameter type.
 */
package ru.obvirio.app.accountwishlist.presentation

import ru.obvirio.app.accountwishlist.di.PerAccountWishlist
import ru.obvirio.app.accountwishlist.domain.getsizes.GetSizesAction
import ru.obvirio.app.accountwishlist.domain.getstoriespage.GetFavoriteSlidesAction
import ru.obvirio.app.accountwishlist.domain.getwishlist.GetAccountWishlistAction
import ru.obvirio.app.accountwishlist.domain.removewishlist.RemoveWishlistItemAction
import ru.obvirio.app.product.domain.addtocart.AddToCartAction

@PerAccountWishlist
class AccountWishlistMapper() {

    fun map(event: AccountWishlistContract.Event.GetAccountWishlist) = GetAccountWishlistAction(event.refresh)

    fun map(event: AccountWishlistContract.Event.RemoveWishlistItem) = RemoveWishlistItemAction(event.productId)

    /**
     * productId and sizeId are passed to AddToCartAction by position, so their order must match
     * its constructor.
     */
    fun map(event: AccountWishlistContract.Event.AddToCart) = AddToCartAction(event.productId, event.sizeId)

    fun map(event: AccountWishlistContract.Event.GetSizes) = GetSizesAction(event.productId)

    fun map(event: AccountWishlistContract.Event.GetLikedStoriesPage) = GetFavoriteSlidesAction(event.page)

    fun toAction(event: AccountWishlistContract.Event.GetAccountWishlist) = map(event)

    fun toAction(event: AccountWishlistContract.Event.RemoveWishlistItem) = map(event)

    fun toAction(event: AccountWishlistContract.Event.AddToCart) = map(event)

    fun toAction(event: AccountWishlistContract.Event.GetSizes) = map(event)

    fun toAction(event: AccountWishlistContract.Event.GetLikedStoriesPage) = map(event)
}
