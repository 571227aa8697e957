/*
 * Declares the Retrofit endpoints behind sale confirmation: loading order details and pickup time
 * intervals, confirming an order, setting its pickup interval and searching cities. Each call
 * returns an RxJava Observable. Most wrap their payload in ResponseWrapper, but confirmSale
 * returns a raw ResponseBody, which the repository discards.
 */
package ru.obvirio.app.sale.saleconfirm.data

import io.reactivex.Observable
import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import ru.obvirio.app.cityselector.data.CityResponse
import ru.obvirio.app.core.data.responses.ResponseWrapper
import ru.obvirio.app.core.data.responses.SaleResponse

interface SaleConfirmApi {

    @GET("https://shop.example/api/v2/orders/timeIntervals")
    fun getTimeIntervals(): Observable<ResponseWrapper<List<TimeIntervalResponse>>>

    @GET("https://shop.example/api/v2/orders/{orderId}")
    fun getSaleDetails(@Path("orderId") saleId: Long): Observable<ResponseWrapper<SaleResponse>>

    @PATCH("https://shop.example/api/v2/orders/{orderId}/confirm")
    fun confirmSale(@Path("orderId") saleId: Long): Observable<ResponseBody>

    /**
     * The order id goes into the path and the interval id into the query string; for example,
     * order 5 and interval 3 give orders/5/pickupTimeInterval?timeIntervalId=3.
     */
    @PUT("https://shop.example/api/v2/orders/{orderId}/pickupTimeInterval")
    fun setTimeInterval(@Path("orderId") orderId: Long, @Query("timeIntervalId") timeIntervalId: Long): Observable<ResponseWrapper<TimeIntervalResponse>>

    @GET("https://shop.example/api/v2/address/cities")
    fun searchCities(@Query("str") query: String): Observable<ResponseWrapper<List<CityResponse>>>

}
