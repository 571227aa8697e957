/*
 * Declares Retrofit GET endpoints for a buyer's orders, each returning an RxJava Observable of a
 * ResponseWrapper; one fetches the whole list, and the other two fetch pages of finished or
 * in-process orders.
 */
package ru.obvirio.app.accountorders.data

import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query
import ru.obvirio.app.core.data.responses.PageResponseWrapper
import ru.obvirio.app.core.data.responses.ResponseWrapper
import ru.obvirio.app.core.data.responses.SaleResponse

interface AccountOrdersApi {

    /**
     * Absolute URLs in these annotations make Retrofit ignore the client's base URL for every
     * call.
     */
    @GET("https://shop.example/api/v2/orders/buyerOrders")
    fun getOrders(): Observable<ResponseWrapper<List<SaleResponse>>>

    @GET("https://shop.example/api/v2/orders/buyerOrders/finishedPage")
    fun getOrdersFinished(
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int
    ): Observable<ResponseWrapper<PageResponseWrapper<SaleResponse>>>

    @GET("https://shop.example/api/v2/orders/buyerOrders/inProcessPage")
    fun getOrdersInProgress(
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int
    ): Observable<ResponseWrapper<PageResponseWrapper<SaleResponse>>>

}
