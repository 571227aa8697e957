/*
 * Declares the Retrofit endpoint that lists an agent's finished sales.
 */
package ru.obvirio.app.sale.saleagentlist.data

import io.reactivex.Observable
import retrofit2.http.GET
import ru.obvirio.app.core.data.responses.ResponseWrapper

interface SaleAgentListApi {

    /**
     * Because this URL is absolute, Retrofit uses it in place of the module's base URL.
     */
    @GET("https://marketplace.example/api/v2/agentreports")
    fun getFinishedSales() : Observable<ResponseWrapper<List<AgentSaleResponse>>>
}
