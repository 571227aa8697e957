/*
 * Declares the Retrofit endpoints for public profiles: profile and account lookups, liked products
 * and brands, catalog queries, follow and unfollow, paged followers and followings, and story
 * slides. Every URL is absolute, so Retrofit ignores its base URL for these calls. Each method
 * returns an RxJava Observable, and with Retrofit's RxJava adapter the HTTP request runs on
 * subscription, not when the method is called. Most results arrive inside ResponseWrapper. Follow
 * changes return the raw ResponseBody, and the v1 story calls return
 * ResponseSlideWithPaginationDTO directly, so callers unwrap them differently.
 */
package ru.obvirio.app.publicprofile.data

import io.reactivex.Observable
import okhttp3.ResponseBody
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap
import ru.obvirio.app.core.data.responses.AvailableFilterResponse
import ru.obvirio.app.core.data.responses.PageResponseWrapper
import ru.obvirio.app.core.data.responses.ProductListWrapperDto
import ru.obvirio.app.core.data.responses.ProductResponseV2
import ru.obvirio.app.core.data.responses.ResponseWrapper
import ru.obvirio.app.core.data.responses.UserResponseV2
import ru.obvirio.app.filter.presentation.brands.data.NewBrandResponse
import ru.obvirio.app.filter.presentation.brands.data.TopBrandResponse
import ru.obvirio.app.stories.data.ResponseSlideWithPaginationDTO

interface ProfileApi {

    /**
     * The id becomes a path segment, so 42 requests publicprofile/42.
     */
    @GET("https://marketplace.example/api/v2/publicprofile/{profileId}")
    fun getProfile(@Path("profileId") profileId: Long): Observable<ResponseWrapper<ProfileResponse>>

    @GET("https://marketplace.example/api/v2/catalog/products/liked/{profileId}")
    fun getFavorites(@Path("profileId") profileId: Long): Observable<ResponseWrapper<List<ProductResponseV2>>>

    /**
     * Retrofit drops a query parameter whose value is null, so a null countryId sends the request
     * with no countryId at all.
     */
    @GET("https://marketplace.example/api/v2/social/accounts")
    fun getCelebrities(@Query("countryId") countryId: Long?): Observable<ResponseWrapper<List<ProfileResponse>>>

    /**
     * Takes no parameters; unlike getProfile, nothing in the URL names the account.
     */
    @GET("https://marketplace.example/api/v2/account")
    fun getUser(): Observable <ResponseWrapper<UserResponseV2>>

    @GET("https://marketplace.example/api/v2/catalog/brands/liked/{userId}")
    fun getLikedBrands(@Path("userId") userId: Long): Observable<ResponseWrapper<List<NewBrandResponse>>>

    /**
     * Each map entry becomes one query parameter, so an entry "a" to "1" appends a=1 to the URL.
     */
    @GET("https://marketplace.example/api/v2/catalog/products")
    fun getProducts(@QueryMap params: Map<String, String>): Observable<ResponseWrapper<ProductListWrapperDto>>

    /**
     * count is always sent, while a null rootCategoryId is left out of the query, as in
     * getCelebrities.
     */
    @GET("https://marketplace.example/api/v2/catalog/brands/top")
    fun getTopBrands(@Query("rootCategoryId") rootCategoryId: Long?, @Query("count") count: Int): Observable<ResponseWrapper<List<TopBrandResponse>>>

    /**
     * Takes the same String-to-String query map as getProducts, so one filter map can be passed to
     * both.
     */
    @GET("https://marketplace.example/api/v2/catalog/availableFilters")
    fun getAvailableFilters(@QueryMap params: Map<String, String>?): Observable<ResponseWrapper<AvailableFilterResponse>>

    // subscribe to user
    @PUT("https://marketplace.example/api/v2/publicprofile/following/{userId}")
    fun subscribe(@Path("userId") userId: Long) : Observable<ResponseBody>

    // unsubscribe from user
    @DELETE("https://marketplace.example/api/v2/publicprofile/following/{userId}")
    fun unsubscribe(@Path("userId") userId: Long) : Observable<ResponseBody>

    // followings
    @GET("https://marketplace.example/api/v2/publicprofile/followings-page")
    fun getFollowingsPage(@Query("userId") userId: Long, @Query("pageSize") pageSize: Int, @Query("page") page: Int, @Query("query") query: String?)
        : Observable<ResponseWrapper<PageResponseWrapper<FollowingResponse>>>

    // followers
    @GET("https://marketplace.example/api/v2/publicprofile/followers-page")
    fun getFollowersPage(@Query("userId") userId: Long, @Query("pageSize") pageSize: Int, @Query("page") page: Int, @Query("query") query: String?)
        : Observable<ResponseWrapper<PageResponseWrapper<FollowingResponse>>>

    // stories of the current user
    @GET("https://marketplace.example/api/v1/stories/slide/user/all")
    fun getMyStories(@Query("pageNumber") page: Int, @Query("pageSize") pageSize: Int): Observable<ResponseSlideWithPaginationDTO>

    // favorite stories
    @GET("https://marketplace.example/api/v1/stories/slide/wishlist")
    fun getFavoriteStories(@Query("pageNumber") page: Int, @Query("pageSize") pageSize: Int): Observable<ResponseSlideWithPaginationDTO>

    // stories of the given user
    @GET("https://marketplace.example/api/v1/stories/slide/{userId}/all")
    fun getPublicStories(@Path("userId") userId: Long, @Query("pageNumber") page: Int, @Query("pageSize") pageSize: Int): Observable<ResponseSlideWithPaginationDTO>
}
