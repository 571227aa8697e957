/*
 * Retrofit interface with three PUT calls: they save an order's delivery comment, an order's
 * pickup comment, or the cart's delivery comment.
 */
package ru.obvirio.app.ordercomment.data

import io.reactivex.Observable
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import ru.obvirio.app.core.data.responses.ResponseWrapper

/**
 * Saves the comments of an order or of the cart; each answers the comment as saved.
 */
interface OrderCommentApi {

    /**
     * The comment travels as a URL query parameter, not in a body. orderId fills the path, and
     * Retrofit rejects a null path value when it builds the call.
     */
    @PUT("https://shop.example/api/v2/orders/{orderId}/deliveryComment")
    fun saveDeliveryComment(
        @Path("orderId") orderId: Long?,
        @Query("comment") comment: String
    ): Observable<ResponseWrapper<String>>

    @PUT("https://shop.example/api/v2/orders/{orderId}/pickupComment")
    fun savePickupComment(
        @Path("orderId") orderId: Long?,
        @Query("comment") comment: String
    ): Observable<ResponseWrapper<String>>

    @PUT("https://shop.example/api/v2/cart/deliveryComment")
    fun saveCartDeliveryComment(
        @Query("comment") comment: String
    ): Observable<ResponseWrapper<String>>
}
