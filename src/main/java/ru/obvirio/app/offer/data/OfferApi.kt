/*
 * Declares the offer screen's three Retrofit calls as RxJava Observables of the server's
 * ResponseWrapper.
 */
package ru.obvirio.app.offer.data

import io.reactivex.Observable
import java.math.BigDecimal
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import ru.obvirio.app.core.data.responses.ResponseWrapper
import ru.obvirio.app.offer.presentation.OfferDetails

/** The price offers on a product, and the cart the agreed price goes to. */
interface OfferApi {

    @GET("/api/v2/catalog/products/{productId}/offer")
    fun getOfferState(@Path("productId") productId: Long, @Query("sizeId") sizeId: Long?): Observable<ResponseWrapper<OfferDetails>>

    /**
     * This is a form-encoded PUT: sizeId and price go in the body as form fields, with the price
     * in its string form.
     */
    @FormUrlEncoded
    @PUT("/api/v2/catalog/products/{productId}/offer")
    fun offerPrice(@Path("productId") productId: Long, @Field("sizeId") sizeId: Long, @Field("price") price: BigDecimal): Observable<ResponseWrapper<OfferDetails>>

    @FormUrlEncoded
    @PUT("/api/v2/cart/items")
    fun addToCart(@Field("productId") productId: Long, @Field("sizeId") sizeId: Long): Observable<ResponseWrapper<Any>>
}
