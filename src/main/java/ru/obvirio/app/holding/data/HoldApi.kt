/*
 * Retrofit declaration of the single order-details request: the order id fills the path segment,
 * and the body comes wrapped in ResponseWrapper.
 */
package ru.obvirio.app.holding.data

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path

import ru.obvirio.app.core.data.responses.ResponseWrapper
import ru.obvirio.app.core.data.responses.SaleResponse

interface HoldApi {

    @GET("https://shop.example/api/v2/orders/{orderId}")
    fun getSaleDetails(@Path("orderId") saleId: Long): Call<ResponseWrapper<SaleResponse>>
}
