/*
 * Declares, as a Retrofit interface, the HTTP endpoints the bargain feature calls: fetching,
 * listing, creating and extending bargains, bargain settings and a price conversion, plus account,
 * wishlist and cart requests. Each method is a suspend function. Its @Path arguments fill the
 * placeholders in the path, and its @Query arguments become URL parameters, with Retrofit leaving
 * out any query parameter whose value is null. Every reply is typed as the app's Result wrapping
 * an Api2Response, and that type is declared nullable.
 */
package ru.obvirio.app.bargain.data.network

import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import ru.obvirio.app.bargain.data.network.dto.BargainDetailedDTO
import ru.obvirio.app.bargain.data.network.dto.BargainSettingsDTO
import ru.obvirio.app.bargain.data.network.dto.PageOfBargainLiteDTO
import ru.obvirio.app.core.common.base.Api2Response
import ru.obvirio.app.core.common.base.Result
import ru.obvirio.app.core.data.responses.AccountResponse

/**
 * Retrofit builds the implementation at runtime from these annotations. Every method except
 * getAccount sends a JSON Content-Type header, and none of the PUT calls has a body, so their data
 * travels only as query parameters. getPriceWithCommission sends its price as priceWithCommission
 * to the getPriceWithoutCommission path and expects an Int back.
 */
interface Caller {
    /**
     * Both path segments are required: productId 12 and sizeId 3 request
     * /api/v2/bargains/bargain-or-template/12/3. The reply holds the same BargainDetailedDTO type
     * that getDetailedBargain, addNewRecord and createBargain return.
     */
    @GET("/api/v2/bargains/bargain-or-template/{productId}/{sizeId}")
    @Headers("Content-Type: application/json")
    suspend fun bargainOrTemplate(
        @Path("productId") productId: Long,
        @Path("sizeId") sizeId: Long
    ): Result<Api2Response<BargainDetailedDTO>>?

    @GET("/api/v2/bargains/incoming")
    @Headers("Content-Type: application/json")
    suspend fun getIncomingBargains(
        @Query("states") state: String?,
        @Query("page") page: Int?,
        @Query("pageSize") pageSize: Int?,
        @Query("sort") sort: String?
    ): Result<Api2Response<PageOfBargainLiteDTO>>?

    @GET("/api/v2/bargains/outgoing")
    @Headers("Content-Type: application/json")
    suspend fun getOutgoingBargains(
        @Query("states") state: String?,
        @Query("page") page: Int?,
        @Query("pageSize") pageSize: Int?,
        @Query("sort") sort: String?
    ): Result<Api2Response<PageOfBargainLiteDTO>>?

    @GET("/api/v2/bargains/{id}")
    @Headers("Content-Type: application/json")
    suspend fun getDetailedBargain(
        @Path("id") id: Long
    ): Result<Api2Response<BargainDetailedDTO>>?

    @PUT("/api/v2/bargains/{id}")
    @Headers("Content-Type: application/json")
    suspend fun addNewRecord(
        @Path("id") id: Long,
        @Query("type") type: String,
        @Query("price") price: Int?
    ): Result<Api2Response<BargainDetailedDTO>>?

    @PUT("/api/v2/bargains")
    @Headers("Content-Type: application/json")
    suspend fun createBargain(
        @Query("productId") productId: Long,
        @Query("sizeId") sizeId: Long,
        @Query("price") price: Int
    ): Result<Api2Response<BargainDetailedDTO>>?

    @GET("/api/v2/productpublication/getPriceWithoutCommission")
    @Headers("Content-Type: application/json")
    suspend fun getPriceWithCommission(
        @Query("priceWithCommission") price: Int
    ): Result<Api2Response<Int>>?

    @GET("/api/v2/bargains/settings")
    @Headers("Content-Type: application/json")
    suspend fun getSettings(
        @Query("countryId") countryId: Long?
    ): Result<Api2Response<BargainSettingsDTO>>?

    @GET("/api/v2/account")
    suspend fun getAccount(): Result<Api2Response<AccountResponse>>?

    @PUT("/api/v2/catalog/products/{productId}/like")
    @Headers("Content-Type: application/json")
    suspend fun addToWishList(@Path("productId") productId: Long): Result<Api2Response<Any>>?

    @PUT("/api/v2/cart/items")
    @Headers("Content-Type: application/json")
    suspend fun addToCart(
        @Query("productId") productId: Long,
        @Query("sizeId") sizeId: Long
    ): Result<Api2Response<Any>>?

    @Headers("Content-Type: application/json")
    @PUT("/api/v2/catalog/products/{productId}/dislike")
    suspend fun removeFromWishList(@Path("productId") productId: Long): Result<Api2Response<Any>>?
}
