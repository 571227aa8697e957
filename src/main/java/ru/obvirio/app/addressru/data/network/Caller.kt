/*
 * Declares the Retrofit calls of the Russian address service. The paths begin with a slash, so
 * Retrofit resolves them from the host root whatever path the base URL carries. Each reply body is
 * an Api2Response wrapped around the DTOs.
 */
package ru.obvirio.app.addressru.data.network

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import ru.obvirio.app.addressru.data.network.dto.AccountAddressesDto
import ru.obvirio.app.addressru.data.network.dto.AddressEndpointDto
import ru.obvirio.app.addressru.data.network.dto.CityDto
import ru.obvirio.app.addressru.data.network.dto.StreetDto
import ru.obvirio.app.addressru.data.network.request.AddressEndpointRequestDto
import ru.obvirio.app.core.common.base.Api2Response
import ru.obvirio.app.core.common.base.Result

/**
 * The Russian address endpoints. Every call returns Result, which needs the Result call adapter
 * on the Retrofit instance.
 */
interface Caller {
    /**
     * Free-text city search; its hits share CityDto with the top and recent city lists.
     */
    @GET("/api/v2/address/cities")
    suspend fun searchCities(@Query("str") query: String): Result<Api2Response<List<CityDto>>>

    /**
     * Streets are looked up within one city, named by its region code and city name; limit caps
     * the length of the list.
     */
    @GET("/api/v2/address/streets")
    suspend fun searchStreets(
        @Query("regionCode") regionCode: String,
        @Query("cityName") cityName: String,
        @Query("query") query: String,
        @Query("limit") limit: String
    ): Result<Api2Response<List<StreetDto>>>

    @GET("/api/v2/address/big-cities")
    suspend fun getTopCities(): Result<Api2Response<List<CityDto>>>

    @GET("/api/v2/address/city-search-history")
    suspend fun getRecentCities(): Result<Api2Response<List<CityDto>>>

    /**
     * Fetches the whole account, of which AccountAddressesDto reads only the addressEndpoints
     * list.
     */
    @GET("/api/v2/account")
    suspend fun getAccountAddresses(): Result<Api2Response<AccountAddressesDto>>

    /** Creates the endpoint when the request has no id, else replaces the one with that id. */
    @PUT("/api/v2/account/addressEndpoint")
    suspend fun editAddressEndpoint(@Body request: AddressEndpointRequestDto): Result<Api2Response<AddressEndpointDto>>

    /**
     * The id goes into the URL path, and the reply carries an AddressEndpointDto.
     */
    @DELETE("/api/v2/account/addressEndpoint/{addressEndpointId}")
    suspend fun deleteAddress(@Path("addressEndpointId") id: Long): Result<Api2Response<AddressEndpointDto>>
}
