/*
 * Declares the Retrofit endpoints used by this package: account bubbles and sex, the paged home
 * page and banner sub-pages, the cart, the social feed, and product likes and user follows.
 * Retrofit builds the implementation. Each method is a suspend call returning a Result that wraps
 * an Api2Response around the decoded body. The methods share no state and need no call order.
 */
package ru.obvirio.app.landingnew.data.network

import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import ru.obvirio.app.core.badges.data.network.data.MainCartResponse
import ru.obvirio.app.core.badges.data.network.data.RedCounterResponse
import ru.obvirio.app.core.common.base.Api2Response
import ru.obvirio.app.core.common.base.Result
import ru.obvirio.app.landingnew.data.network.data.MainPageDataDto
import ru.obvirio.app.landingnew.data.network.data.SocialFeetResponse
import ru.obvirio.app.landingnew.data.network.data.ToggleLikeDto

interface LandingNewApi {

    @GET("/api/v2/account/bubbles")
    suspend fun loadBubbles(): Result<Api2Response<RedCounterResponse>>

    @GET("/api/v2/account/sex")
    suspend fun loadSex(): Result<Api2Response<String>>

    /**
     * When countryId is null, Retrofit leaves that parameter out of the query. supportNewBanner is
     * sent as supportBannerPage=true or false.
     */
    @Headers("Content-Type: application/json")
    @GET("/api/v2/home")
    suspend fun loadMainPage(
        @Query("category") category: String,
        @Query("pageNumber") pageNumber: Int,
        @Query("countryId") countryId: Long?,
        @Query("supportBannerPage") supportNewBanner: Boolean
    ): Result<Api2Response<MainPageDataDto>>

    @Headers("Content-Type: application/json")
    @GET("api/v2/home/banner")
    suspend fun loadSecondMainPage(
        @Query("id") bannerId: String,
        @Query("pageNumber") pageNumber: Int
    ): Result<Api2Response<MainPageDataDto>>

    @GET("/api/v2/cart")
    suspend fun loadCart(): Result<Api2Response<MainCartResponse>>

    @GET("/api/v2/home/social")
    suspend fun loadSocialFeed(@Query("anchor") anchor: String, @Query("count") count: Int): Result<Api2Response<SocialFeetResponse>>


    @PUT("/api/v2/catalog/products/{productId}/toggle")
    suspend fun like(@Path("productId") id: Long): Result<Api2Response<ToggleLikeDto>>

    /**
     * subscribe and unsubscribe share this path and differ only in HTTP method: PUT to follow and
     * DELETE to unfollow. Each answers with a Boolean.
     */
    @PUT("/api/v2/publicprofile/following/{userId}")
    suspend fun subscribe(@Path("userId") userId: Long): Result<Api2Response<Boolean>>

    @DELETE("/api/v2/publicprofile/following/{userId}")
    suspend fun unsubscribe(@Path("userId") userId: Long): Result<Api2Response<Boolean>>

}
