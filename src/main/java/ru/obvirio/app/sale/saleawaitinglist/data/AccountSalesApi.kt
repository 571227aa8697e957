/*
 * Declares the one network call that fetches the seller's orders awaiting confirmation, wrapped in
 * a response envelope.
 */
package ru.obvirio.app.sale.saleawaitinglist.data

import io.reactivex.Observable

import retrofit2.http.GET

import ru.obvirio.app.core.data.responses.ResponseWrapper
import ru.obvirio.app.core.data.responses.SaleResponse

interface AccountSalesApi {

    /**
     * Because this path is an absolute URL, Retrofit uses it as given and ignores the builder's
     * base URL.
     */
    @GET("https://marketplace.example/api/v2/orders/sellerOrders/awaitingConfirmation")
    fun getSales(): Observable<ResponseWrapper<List<SaleResponse>>>
}
