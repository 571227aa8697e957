/*
 * Declares the Retrofit GET calls for one sale's detail and its document list, each emitting a
 * wrapped response.
 */
package ru.obvirio.app.mysaledetail.data

import io.reactivex.Observable

import retrofit2.http.GET
import retrofit2.http.Path

import ru.obvirio.app.core.data.responses.ResponseWrapper
import ru.obvirio.app.core.data.responses.SaleResponse

interface MySaleDetailApi {

    /**
     * This is an absolute URL, so Retrofit ignores the base URL, and saleId fills orderId.
     */
    @GET("https://shop.example/api/v2/orders/{orderId}")
    fun getSaleDetail(@Path("orderId") saleId: Long): Observable<ResponseWrapper<SaleResponse>>

    @GET("https://shop.example/api/v2/orders/{orderId}/documents")
    fun getDocuments(@Path("orderId") saleId: Long): Observable<ResponseWrapper<List<DocumentResponse>>>
}
