/*
 * Domain contract for the followed-price data. Each operation takes its action and returns a
 * stream of Result values, which the use cases return either directly or after a Loading item.
 */
package ru.obvirio.app.accountfollowprice.domain

import io.reactivex.Observable
import ru.obvirio.app.accountfollowprice.domain.getfollowprice.GetFollowPriceAction
import ru.obvirio.app.accountfollowprice.domain.getsizes.GetSizesAction
import ru.obvirio.app.accountfollowprice.domain.unfollow.UnfollowAction
import ru.obvirio.app.core.domain.model.Result
import ru.obvirio.app.product.domain.addtocart.AddToCartAction

interface AccountFollowPriceRepository {

    fun getFollowPrice(action: GetFollowPriceAction): Observable<Result>

    fun unfollow(action: UnfollowAction): Observable<Result>

    fun getSizes(action: GetSizesAction): Observable<Result>

    fun addToCart(action: AddToCartAction): Observable<Result>
}
