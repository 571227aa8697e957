/*
 * Turns the followed-price API calls into domain Result streams for the use cases. Each method
 * calls one endpoint, maps its response to a Result and ends with onErrorReturn. A network or
 * mapping failure therefore arrives as an ordinary Result item, and the stream completes instead
 * of erroring.
 */
package ru.obvirio.app.accountfollowprice.data

import io.reactivex.Observable
import app.mapping2.AddToCartResultMapper
import ru.obvirio.app.accountaddress.data.AccountAddressResultMapper
import ru.obvirio.app.accountfollowprice.di.PerAccountFollowPrice
import ru.obvirio.app.accountfollowprice.domain.AccountFollowPriceRepository
import ru.obvirio.app.accountfollowprice.domain.getfollowprice.GetFollowPriceAction
import ru.obvirio.app.accountfollowprice.domain.getsizes.GetSizesAction
import ru.obvirio.app.accountfollowprice.domain.unfollow.UnfollowAction
import ru.obvirio.app.accountfollowprice.domain.unfollow.UnfollowResult
import ru.obvirio.app.core.data.database.Database
import ru.obvirio.app.core.domain.model.Result
import ru.obvirio.app.product.domain.addtocart.AddToCartAction

@PerAccountFollowPrice
class AccountFollowPriceRepositoryImpl(
    private val api: AccountFollowPriceApi,
    val appDatabase: Database
) : AccountFollowPriceRepository {

    /**
     * The two mapping stages run in order. The first is asserted non-null, so a null from it
     * throws inside map and reaches the error mapper like any other failure.
     */
    override fun getFollowPrice(action: GetFollowPriceAction): Observable<Result> =
        api.getFollowPrice()
            .map { AccountAddressResultMapper(6).invoke(it)!! }
            .map { AccountAddressResultMapper(7).invoke(it) as Result }
            .onErrorReturn { AccountAddressResultMapper(8).invoke(it) as Result }

    /**
     * Success echoes the requested productId; nothing is read from the response body.
     */
    override fun unfollow(action: UnfollowAction): Observable<Result> =
        api.unfollow(action.productId)
            .map<Result> { UnfollowResult.Success(action.productId) }
            .onErrorReturn { AccountAddressResultMapper(5).invoke(it) as Result }

    /**
     * The productId is paired with the response's data so the result can say which product these
     * sizes belong to.
     */
    override fun getSizes(action: GetSizesAction): Observable<Result> =
        api.getSizes(action.productId)
            .map { AccountAddressResultMapper(9).invoke(action.productId to it.data) as Result }
            .onErrorReturn { AccountAddressResultMapper(10).invoke(it) as Result }

    override fun addToCart(action: AddToCartAction): Observable<Result> =
        api.addToCart(action.productId, action.sizeId)
            .map { AddToCartResultMapper(action, 0).invoke(it) as Result }
            .onErrorReturn { AddToCartResultMapper(action, 7).invoke(it) as Result }
}
