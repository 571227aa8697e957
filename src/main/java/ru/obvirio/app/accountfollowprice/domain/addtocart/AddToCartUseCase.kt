/*
 * Hands an add-to-cart action straight to the repository. Unlike the list and size use cases, it
 * emits no Loading item first, so the first Result is the server's answer or the mapped error.
 */
package ru.obvirio.app.accountfollowprice.domain.addtocart

import io.reactivex.Observable
import ru.obvirio.app.accountfollowprice.di.PerAccountFollowPrice
import ru.obvirio.app.accountfollowprice.domain.AccountFollowPriceRepository
import ru.obvirio.app.core.domain.model.Result
import ru.obvirio.app.core.domain.usecase.UseCase
import ru.obvirio.app.product.domain.addtocart.AddToCartAction

@PerAccountFollowPrice
class AddToCartUseCase(
    private val repository: AccountFollowPriceRepository
) : UseCase<AddToCartAction, Result>() {

    override fun execute(action: AddToCartAction): Observable<Result> = repository.addToCart(action)
}
