/*
 * Turns a Kotlin function with an erased parameter type into an RxJava Function, so it can be
 * passed to operators such as flatMap. The kind number only picks the cast that the result goes
 * through before it is returned as R.
 */
package ru.obvirio.app.accountwishlist.presentation

import io.reactivex.ObservableSource
import io.reactivex.functions.Function
import ru.obvirio.app.accountwishlist.domain.getsizes.GetSizesAction
import ru.obvirio.app.accountwishlist.domain.getstoriespage.GetFavoriteSlidesAction
import ru.obvirio.app.accountwishlist.domain.getwishlist.GetAccountWishlistAction
import ru.obvirio.app.accountwishlist.domain.removewishlist.RemoveWishlistItemAction
import ru.obvirio.app.product.domain.addtocart.AddToCartAction

class ActionMapper<R : Any>(
        private val kind: Int,
        private val mapper: (Nothing) -> Any
) : Function<Any, R> {

    // kind tells which result type the wrapped function produces
    @Suppress("UNCHECKED_CAST")
    override fun apply(t: Any): R {
        // The mapper is stored with a Nothing parameter so that any one-argument function fits.
        // Recasting it to take Any means an input of the wrong type fails only when it is called,
        // with a ClassCastException.
        val function = mapper as (Any) -> Any
        // Kinds 2 to 4 expect an ObservableSource, which is what flatMap needs. Any kind outside 0
        // to 6 falls through to the AddToCartAction cast.
        return when (kind) {
            0 -> function(t) as GetSizesAction
            1 -> function(t) as GetFavoriteSlidesAction
            2 -> function(t) as ObservableSource<*>
            3 -> function(t) as ObservableSource<*>
            4 -> function(t) as ObservableSource<*>
            5 -> function(t) as GetAccountWishlistAction
            6 -> function(t) as RemoveWishlistItemAction
            else -> function(t) as AddToCartAction
        } as R
    }
}
