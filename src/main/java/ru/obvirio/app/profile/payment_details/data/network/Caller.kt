/*
 * Declares the Retrofit endpoints for reading the account and for creating, updating and deleting
 * counterparties; each call suspends and returns a nullable Result wrapping an Api2Response
 * envelope. Create and update send the same CounterpartBody as the request body and differ only in
 * HTTP method, while delete passes the id as the counterpartyId query parameter.
 */
package ru.obvirio.app.profile.payment_details.data.network

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

import ru.obvirio.app.bargain.data.network.dto.Api2Response
import ru.obvirio.app.core.common.base.Result
import ru.obvirio.app.core.data.responses.AccountResponseV2
import ru.obvirio.app.profile.payment_details.data.network.dto.CounterpartResponseDTO
import ru.obvirio.app.profile.payment_details.data.network.dto.CounterpartiesResponseDTO
import ru.obvirio.app.profile.payment_details.data.network.request.CounterpartBody

interface Caller {

    /**
     * Shares its path with getCounterpartList, so the same account response is parsed either as
     * AccountResponseV2 or as CounterpartiesResponseDTO, depending on which method is called.
     */
    @GET("/api/v2/account")
    suspend fun getUser(): Result<Api2Response<AccountResponseV2>>?

    @GET("/api/v2/account")
    suspend fun getCounterpartList(): Result<Api2Response<CounterpartiesResponseDTO>>?

    @POST("/api/v2/account/counterparty")
    suspend fun createCounterpart(
        @Body counterpart: CounterpartBody,
    ): Result<Api2Response<CounterpartResponseDTO>>?

    @PUT("/api/v2/account/counterparty")
    suspend fun updateCounterpart(
        @Body counterpart: CounterpartBody,
    ): Result<Api2Response<CounterpartResponseDTO>>?

    @DELETE("/api/v2/account/counterparty")
    suspend fun deleteCounterpart(
        @Query("counterpartyId") counterpartId: Long
    ): Result<Api2Response<CounterpartResponseDTO>>?

    @GET("/api/v2/counterparty/availableTypes")
    @Headers("Content-Type: application/json")
    suspend fun getCounterpartyAvailableTypes(): Result<Api2Response<List<String>>>?
}
