/*
 * Defines the data source the account wishlist use cases call: each method takes one action object
 * and returns a stream of that action's sealed result type. The return type is RxJava's
 * onErrorReturn operator, so upstream errors arrive as a result value rather than as an error
 * signal, and the use cases expose these streams as plain Observable.
 */
package ru.obvirio.app.accountwishlist.domain

import io.reactivex.internal.operators.observable.ObservableOnErrorReturn
import ru.obvirio.app.accountwishlist.domain.getsizes.GetSizesAction
import ru.obvirio.app.accountwishlist.domain.getsizes.GetSizesResult
import ru.obvirio.app.accountwishlist.domain.getstoriespage.GetFavoriteSlidesAction
import ru.obvirio.app.accountwishlist.domain.getstoriespage.GetFavoriteSlidesResult
import ru.obvirio.app.accountwishlist.domain.getwishlist.GetAccountWishlistAction
import ru.obvirio.app.accountwishlist.domain.getwishlist.GetAccountWishlistResult
import ru.obvirio.app.accountwishlist.domain.removewishlist.RemoveWishlistItemAction
import ru.obvirio.app.accountwishlist.domain.removewishlist.RemoveWishlistItemResult
import ru.obvirio.app.product.domain.addtocart.AddToCartAction
import ru.obvirio.app.product.domain.addtocart.AddToCartResult

interface AccountWishlistRepository {
    fun getFavoriteSlides(favoriteSlidesAction: GetFavoriteSlidesAction): ObservableOnErrorReturn<GetFavoriteSlidesResult>

    fun getAccountWishlist(getAccountWishlistAction: GetAccountWishlistAction): ObservableOnErrorReturn<GetAccountWishlistResult>

    fun removeWishlistItem(removeWishlistItemAction: RemoveWishlistItemAction): ObservableOnErrorReturn<RemoveWishlistItemResult>

    /**
     * Reuses the product feature's cart action and result types.
     */
    fun addToCart(addToCartAction: AddToCartAction): ObservableOnErrorReturn<AddToCartResult>

    fun getSizes(action: GetSizesAction):ObservableOnErrorReturn<GetSizesResult>
}
