/*
 * Domain contract for the offer screen's data: each method takes an action and returns an
 * Observable of that action's result type, which keeps use cases free of Retrofit and HTTP
 * details.
 */
package ru.obvirio.app.offer.domain

import io.reactivex.Observable
import ru.obvirio.app.offer.domain.getoffers.GetOfferStateAction
import ru.obvirio.app.offer.domain.getoffers.GetOfferStateResult
import ru.obvirio.app.offer.domain.offerprice.OfferPriceAction
import ru.obvirio.app.offer.domain.offerprice.OfferPriceResult
import ru.obvirio.app.product.domain.addtocart.AddToCartAction
import ru.obvirio.app.product.domain.addtocart.AddToCartResult

interface OfferRepository {
    fun getOfferState(action: GetOfferStateAction): Observable<GetOfferStateResult>

    fun offerPrice(action: OfferPriceAction): Observable<OfferPriceResult>

    fun addToCart(action: AddToCartAction): Observable<AddToCartResult>
}
