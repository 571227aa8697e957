/*
 * Declares the Retrofit endpoints for the agent sale screen: the list of unfinished agent sales,
 * one order by id, and a PATCH that confirms an agent sale. Each call returns an RxJava
 * Observable. Confirmation yields the raw response body, whose content the repository ignores.
 */
package ru.obvirio.app.sale.saleagentdetail.data

import io.reactivex.Observable
import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.Path
import ru.obvirio.app.core.data.responses.ResponseWrapper
import ru.obvirio.app.core.data.responses.SaleResponse
import ru.obvirio.app.sale.saleagentlist.data.AgentSaleResponse

/**
 * Each annotation holds an absolute URL, which Retrofit uses as given instead of joining it to the
 * builder's base URL.
 */
interface AgentApi {
    /**
     * Метод получения списка незавершенных продаж
     */
    @GET("https://shop.example/api/v2/agentreports")
    fun unfinishedAgentSales(): Observable<ResponseWrapper<List<AgentSaleResponse>>>

    /**
     * Метод получения продажи
     */
    @GET("https://shop.example/api/v2/orders/{orderId}")
    fun getSaleDetails(
        @Path("orderId") saleId: Long
    ): Observable<ResponseWrapper<SaleResponse>>

    /**
     * Метод подтверждения продажи
     */
    @PATCH("https://shop.example/api/v2/agentreports/confirm/{orderId}")
    fun confirmAgentSale(
        @Path("orderId") agentSaleId: Long
    ): Observable<ResponseBody>
}
