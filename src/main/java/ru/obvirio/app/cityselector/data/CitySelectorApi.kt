/*
 * Declares the server's city endpoints for a country as Retrofit calls that each return an
 * Observable. The repository calls all four and turns their wrapped city lists into results.
 */
package ru.obvirio.app.cityselector.data

import io.reactivex.Observable
import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import ru.obvirio.app.address.data.network.dto.CityDTO
import ru.obvirio.app.core.data.responses.ResponseWrapper

/** The cities of a country: found by name, the biggest, and the ones chosen lately. */
interface CitySelectorApi {

    /**
     * A null countryId leaves the parameter out of the request, because Retrofit skips null query
     * values.
     */
    @GET("/api/v2/address/cities-int")
    fun searchCities(@Query("query") query: String, @Query("countryId") countryId: Long?): Observable<ResponseWrapper<List<CityDTO>>>

    @GET("/api/v2/address/big-cities-int")
    fun getTopCities(@Query("countryId") countryId: Long?): Observable<ResponseWrapper<List<CityDTO>>>

    @GET("/api/v2/address/city-search-history-int")
    fun getRecentCities(@Query("countryId") countryId: Long?): Observable<ResponseWrapper<List<CityDTO>>>

    /**
     * The body is taken unconverted; the repository only cares whether the call succeeds or fails.
     */
    @PUT("/api/v2/address/city-search-history-int/{cityId}")
    fun addToHistory(@Path("cityId") cityId: Long): Observable<ResponseBody>
}
