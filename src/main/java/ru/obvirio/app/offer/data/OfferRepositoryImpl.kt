/*
 * Turns each offer API call into a single domain result, so the presenter never sees an Rx error
 * from here: every failure is caught with onErrorReturn and mapped to a result type. For the offer
 * state and the price offer, an HTTP 401 is told apart from other failures. Adding to cart reports
 * every failure the same way.
 */
package ru.obvirio.app.offer.data

import android.content.Context
import com.google.gson.JsonParser
import io.reactivex.Observable
import retrofit2.HttpException
import ru.obvirio.app.core.data.database.Database
import ru.obvirio.app.core.presentation.parseError
import ru.obvirio.app.offer.domain.OfferRepository
import ru.obvirio.app.offer.domain.getoffers.GetOfferStateAction
import ru.obvirio.app.offer.domain.getoffers.GetOfferStateResult
import ru.obvirio.app.offer.domain.offerprice.OfferPriceAction
import ru.obvirio.app.offer.domain.offerprice.OfferPriceResult
import ru.obvirio.app.product.domain.addtocart.AddToCartAction
import ru.obvirio.app.product.domain.addtocart.AddToCartResult

/** A server answer of 401 means the user has to sign in first. */
class OfferRepositoryImpl(
    val context: Context,
    private val api: OfferApi,
    val appDatabase: Database
) : OfferRepository {

    /**
     * True only for a Retrofit HttpException with status 401; network errors and other statuses
     * give false.
     */
    private fun Throwable.unauthorized() = this is HttpException && code() == 401

    /**
     * A success with null data throws inside map, and onErrorReturn turns that into Error as well.
     */
    override fun getOfferState(action: GetOfferStateAction): Observable<GetOfferStateResult> =
        api.getOfferState(action.productId, action.sizeId)
            .map<GetOfferStateResult> { GetOfferStateResult.Success(it.data!!) }
            .onErrorReturn { if (it.unauthorized()) GetOfferStateResult.Unauthorized else GetOfferStateResult.Error }

    /**
     * Failures other than 401 carry the server's humanMessage when the error body holds one, and
     * null otherwise.
     */
    override fun offerPrice(action: OfferPriceAction): Observable<OfferPriceResult> =
        api.offerPrice(action.productId, action.sizeId, action.price)
            .map<OfferPriceResult> { OfferPriceResult.Success(it.data!!) }
            .onErrorReturn { if (it.unauthorized()) OfferPriceResult.Unauthorized else OfferPriceResult.Error(it.serverMessage()) }

    /** The server's own text of a refusal (its humanMessage), which the screen shows as the bargain screens do. */
    private fun Throwable.serverMessage(): String? = (this as? HttpException)?.response()?.errorBody()?.let { body ->
        runCatching { JsonParser.parseString(body.string()).asJsonObject.get("humanMessage").asString }.getOrNull()
    }

    /**
     * Both outcomes carry the requested product id. The answer's body is ignored, and a 401 here
     * is not singled out.
     */
    override fun addToCart(action: AddToCartAction): Observable<AddToCartResult> =
        api.addToCart(action.productId, action.sizeId)
            .map<AddToCartResult> { AddToCartResult.Success(action.productId) }
            .onErrorReturn { AddToCartResult.Error(action.productId, it.parseError()) }
}
