/*
 * Retrofit endpoints for the seller's orders, one for those in process and one for finished ones.
 * Both are paged by page and pageSize and return a wrapped page of SaleResponse as an Observable.
 */
package ru.obvirio.app.sale.salesongoingandcompleted.data

import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query
import ru.obvirio.app.core.data.responses.PageResponseWrapper
import ru.obvirio.app.core.data.responses.ResponseWrapper
import ru.obvirio.app.core.data.responses.SaleResponse

interface MySalesInProgressApi {

    /**
     * An absolute path is used as it stands, whatever base URL the Retrofit instance was given.
     */
    @GET("https://shop.example/api/v2/orders/sellerOrders/inProcessPage")
    fun getSalesInProgress(
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int
    ): Observable<ResponseWrapper<PageResponseWrapper<SaleResponse>>>

    @GET("https://shop.example/api/v2/orders/sellerOrders/finishedPage")
    fun getSalesFinished(
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int
    ): Observable<ResponseWrapper<PageResponseWrapper<SaleResponse>>>
}
