/*
 * Retrofit endpoint declarations for the address service, each a suspend function returning Result
 * wrapping Api2Response. They cover reading and writing the account's address aggregations,
 * listing and detecting countries, and city search, top-city and search-history lookups. Responses
 * arrive as the DTOs in the dto package, which callers map to domain entities through their to...
 * methods. Create and update send the same body type and, like delete, return an aggregation.
 */
package ru.obvirio.app.address.data.network

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import ru.obvirio.app.address.data.network.dto.AddressEndpointAggregationDTO
import ru.obvirio.app.address.data.network.dto.CityDTO
import ru.obvirio.app.address.data.network.dto.CountryDTO
import ru.obvirio.app.address.data.network.request.AddressEndpointAggregationBody
import ru.obvirio.app.core.common.base.Api2Response
import ru.obvirio.app.core.common.base.Result

internal interface Caller {

    /**
     * Only this endpoint sets a JSON Content-Type header. Because every path starts with a slash,
     * Retrofit resolves it from the host root of the base URL and drops any path the base URL
     * carries.
     */
    @GET("/api/v2/account/addresses")
    @Headers("Content-Type: application/json")
    suspend fun getAccount(@Query("context") context: String): Result<Api2Response<List<AddressEndpointAggregationDTO>>>

    /**
     * Retrofit sends locales as one repeated query parameter per element, e.g.
     * locales=en&locales=ru, and sends unionVersion as the text true or false.
     */
    @GET("/api/v2/address/countries")
    suspend fun getCountries(@Query("context") context: String, @Query("locales") locales: List<String>, @Query("unionVersion") unionVersion: Boolean): Result<Api2Response<List<CountryDTO>>>

    /**
     * Takes the same parameters as getCountries, but the response holds a single country instead
     * of a list.
     */
    @GET("/api/v2/address/determineCountry")
    suspend fun getCurrentCountry(@Query("context") context: String, @Query("locales") locales: List<String>, @Query("unionVersion") unionVersion: Boolean): Result<Api2Response<CountryDTO>>

    @GET("/api/v2/address/cities-int")
    suspend fun searchCitiesInt(@Query("query") query: String, @Query("countryId") country: Long, @Query("supportedOnly") supportedOnly: Boolean): Result<Api2Response<List<CityDTO>>>

    @GET("/api/v2/address/big-cities-int")
    suspend fun getTopCitiesInt(@Query("countryId") country: Long, @Query("supportedOnly") supportedOnly: Boolean): Result<Api2Response<List<CityDTO>>>

    @GET("/api/v2/address/city-search-history-int")
    suspend fun getRecentCitiesInt(@Query("countryId") country: Long, @Query("supportedOnly") supportedOnly: Boolean): Result<Api2Response<List<CityDTO>>>

    /**
     * cityId is URL-encoded into the path, so adding a city to the history needs no request body.
     */
    @PUT("/api/v2/address/city-search-history-int/{cityId}")
    suspend fun addCityToSearchHistoryInt(@Path("cityId") cityId: Long): Result<Api2Response<Boolean>>

    @POST("/api/v2/account/addresses/country")
    suspend fun setCountry(@Query("countryId") countryId: Long): Result<Api2Response<CountryDTO>>

    @POST("/api/v2/account/addresses")
    suspend fun createAddress(@Body address: AddressEndpointAggregationBody): Result<Api2Response<AddressEndpointAggregationDTO>>

    @PUT("/api/v2/account/addresses")
    suspend fun updateAddress(@Body address: AddressEndpointAggregationBody): Result<Api2Response<AddressEndpointAggregationDTO>>

    @DELETE("/api/v2/account/addresses/{addressEndpointAggregationId}")
    suspend fun deleteAddress(@Path("addressEndpointAggregationId") id: Long): Result<Api2Response<AddressEndpointAggregationDTO>>
}
