/*
 * Sends an add-to-cart request from the wishlist by passing the action unchanged to the repository
 * and returning its stream, typed as plain Observable because the repository's operator type is a
 * subclass of it.
 */
package ru.obvirio.app.accountwishlist.domain

import io.reactivex.Observable
import ru.obvirio.app.accountwishlist.di.PerAccountWishlist
import ru.obvirio.app.core.domain.usecase.UseCase
import ru.obvirio.app.product.domain.addtocart.AddToCartAction
import ru.obvirio.app.product.domain.addtocart.AddToCartResult

@PerAccountWishlist
class AddtoCartUseCase(
    val repository: AccountWishlistRepository
):UseCase<AddToCartAction,AddToCartResult>() {

    override fun execute(action: AddToCartAction): Observable<AddToCartResult> = repository.addToCart(action)
}
