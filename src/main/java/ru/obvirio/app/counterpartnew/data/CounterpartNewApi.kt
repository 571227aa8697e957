package ru.obvirio.app.counterpartnew.data

import com.google.gson.JsonObject
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import ru.obvirio.app.bargain.data.network.dto.Api2Response
import ru.obvirio.app.core.data.responses.AccountResponseV2

interface CounterpartNewApi {

    /** The account with its requisites and bound cards ("counterparties"). */
    @GET("/api/v2/account")
    suspend fun getAccount(): Api2Response<AccountResponseV2>

    /** Saves a requisite as it is; the one saved becomes the active one. */
    @PUT("/api/v2/account/counterparty")
    suspend fun updateCounterpart(@Body body: JsonObject): Api2Response<AccountResponseV2.CounterpartResponse>
}
