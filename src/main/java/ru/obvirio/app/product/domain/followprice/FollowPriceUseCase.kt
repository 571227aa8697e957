/*
 * Sends Started with the product and the new choice before the repository call, then whatever the
 * follow or unfollow mapper produces for the reply.
 */
package ru.obvirio.app.product.domain.followprice

import io.reactivex.Observable
import ru.obvirio.app.core.domain.usecase.UseCase
import ru.obvirio.app.product.di.PerProduct
import ru.obvirio.app.product.domain.ProductRepository

@PerProduct
class FollowPriceUseCase(val repository: ProductRepository) : UseCase<FollowPriceAction, FollowPriceResult>() {

    override fun execute(action: FollowPriceAction): Observable<FollowPriceResult> =
        repository.followPrice(action).startWith(FollowPriceResult.Started(action.productId, action.follow))
}
