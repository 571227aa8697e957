/*
 * Declares Retrofit endpoints for the current account, one order's details, confirming a single
 * order position, and a PATCH on the order's confirm path. Each call returns an RxJava Observable.
 * Every path is an absolute URL, so Retrofit ignores any configured base URL for these calls.
 */
package ru.obvirio.app.sale.saleawaitingitem.data

import io.reactivex.Observable

import okhttp3.ResponseBody

import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.Path
import retrofit2.http.Query

import ru.obvirio.app.core.data.responses.ResponseWrapper
import ru.obvirio.app.core.data.responses.SaleResponse
import ru.obvirio.app.main.data.models.UserResponse
import ru.obvirio.app.streamsales.data.network.dto.Api2ResponseDTO

interface SaleApi
{
    @GET("https://shop.example/api/v2/account")
    fun getUser(): Observable<ResponseWrapper<UserResponse>>

    @GET("https://shop.example/api/v2/orders/{orderId}")
    fun getSaleDetails(@Path("orderId") saleId: Long): Observable<ResponseWrapper<SaleResponse>>

    // When datamatrix or countryOfOriginId is null, Retrofit leaves that parameter out of the
    // query string, so only the supplied fields are sent.
    @PATCH("https://shop.example/api/v2/orders/{orderId}/confirmPosition")
    fun updateItemState(@Path("orderId") orderId: Long,
                        @Query("orderPositionId") itemId: Long,
                        @Query("doConfirmSale") newState: Boolean,
                        @Query("datamatrix") datamatrix: String?,
                        @Query("countryOfOriginId") countryOfOriginId: Long?
    ): Observable<Api2ResponseDTO<SaleResponse>>

    // Returns the raw ResponseBody, so Retrofit converts no body here.
    @PATCH("https://shop.example/api/v2/orders/{orderId}/confirm")
    fun refuseSale(@Path("orderId") saleId: Long): Observable<ResponseBody>

}
