/*
 * Declares the Retrofit endpoints for listing celebrity accounts and for following or unfollowing
 * a user; each call returns an Observable that emits the single response.
 */
package ru.obvirio.app.celebrities.data

import io.reactivex.Observable
import okhttp3.ResponseBody
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import ru.obvirio.app.core.data.responses.ResponseWrapper
import ru.obvirio.app.publicprofile.data.ProfileResponse

interface CelebritiesApi {

    /**
     * These absolute URLs bypass Retrofit's base URL, and Retrofit omits a null query parameter,
     * so a null countryId sends the request without countryId.
     */
    @GET("https://api.marketplace.example/api/v2/social/accounts")
    fun getCelebrities(
        @Query("countryId") countryId: Long?
    ): Observable<ResponseWrapper<List<ProfileResponse>>>

    /**
     * The raw ResponseBody is returned unparsed, so callers only learn whether the request
     * succeeded.
     */
    @PUT("https://api.marketplace.example/api/v2/publicprofile/following/{userId}")
    fun subscribe(
        @Path("userId") userId: Long
    ): Observable<ResponseBody>

    @DELETE("https://api.marketplace.example/api/v2/publicprofile/following/{userId}")
    fun unsubscribe(
        @Path("userId") userId: Long
    ): Observable<ResponseBody>
}
