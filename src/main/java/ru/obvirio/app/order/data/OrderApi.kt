/*
 * Declares the checkout's Retrofit calls as RxJava Observables of the server's ResponseWrapper.
 */
package ru.obvirio.app.order.data

import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import ru.obvirio.app.core.data.responses.CartGroupsResponse
import ru.obvirio.app.core.data.responses.OrderInitResponse
import ru.obvirio.app.core.data.responses.ResponseWrapper

/**
 * The checkout's requests: the seller's part of the cart or an unfinished order, the promo code,
 * and placing or resuming the order (the answer names the bank's payment page).
 */
interface OrderApi {

    /**
     * Every path here is a full URL, so Retrofit ignores the client's base URL for these calls.
     */
    @GET("https://shop.example/api/v2/cart")
    fun getCart(): Observable<ResponseWrapper<CartGroupsResponse>>

    @GET("https://shop.example/api/v2/orders/unfinished")
    fun getUnfinishedList(): Observable<ResponseWrapper<List<CartGroupsResponse.OrderResponse>>>

    @GET("https://shop.example/api/v2/cart/promoCode")
    fun checkPromo(
        @Query("sellerId") sellerId: Long,
        @Query("promoCode") promoCode: String?
    ): Observable<ResponseWrapper<CartGroupsResponse.OrderResponse>>

    /**
     * Both hold calls send their inputs as query parameters on a POST with no body, and a null
     * payment counterparty id is omitted.
     */
    @POST("https://shop.example/api/v2/cart/holdv2")
    fun hold(
        @Query("sellerId") sellerId: Long,
        @Query("promoCode") promoCode: String?,
        @Query("fromMobile") fromMobile: Boolean,
        @Query("paymentBuyerCounterpartyId") paymentBuyerCounterpartyId: Long?
    ): Observable<ResponseWrapper<OrderInitResponse>>

    /**
     * Resumes by order id rather than by seller, and sends no promo code.
     */
    @POST("https://shop.example/api/v2/orders/{orderId}/hold")
    fun resumeHold(
        @Path("orderId") orderId: Long,
        @Query("fromMobile") fromMobile: Boolean,
        @Query("paymentBuyerCounterpartyId") paymentBuyerCounterpartyId: Long?
    ): Observable<ResponseWrapper<OrderInitResponse>>
}
