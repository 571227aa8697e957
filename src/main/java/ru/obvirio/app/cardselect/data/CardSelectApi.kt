package ru.obvirio.app.cardselect.data

import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import ru.obvirio.app.core.data.responses.AccountResponseV2
import ru.obvirio.app.core.data.responses.OrderInitResponse
import ru.obvirio.app.core.data.responses.ResponseWrapper

/**
 * Retrofit API used by [CardSelectRepositoryImpl]
 */
interface CardSelectApi {

    /**
     * Request for init an order
     */
    @POST("https://market.example/api/v2/cart/holdv2")
    fun hold(
        @Query("sellerId") sellerId: Long,
        @Query("promoCode") promoCode: String?,
        @Query("fromMobile") fromMobile: Boolean,
        @Query("paymentBuyerCounterpartyId") paymentBuyerCounterpartyId: Long?,
        @Query("currencyCode") currencyCode: String?
    ): Observable<ResponseWrapper<OrderInitResponse>>

    /**
     * Request for hold of an existing order
     */
    @POST("https://market.example/api/v2/orders/{orderId}/hold")
    fun resumeHold(
        @Path("orderId") orderId: Long,
        @Query("fromMobile") fromMobile: Boolean,
        @Query("paymentBuyerCounterpartyId") paymentBuyerCounterpartyId: Long?,
    ): Observable<ResponseWrapper<OrderInitResponse>>

    /**
     * Request to get list of card
     */
    @GET("https://market.example/api/v2/account")
    fun getCounterpartList(): Observable<ResponseWrapper<AccountResponseV2>>

}
