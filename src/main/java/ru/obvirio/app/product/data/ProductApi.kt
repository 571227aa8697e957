/*
 * Declares the Retrofit endpoints of the product page as RxJava Observables. Every path is an
 * absolute URL, which Retrofit uses as given instead of resolving it against a base URL. Most
 * calls come wrapped in ResponseWrapper. followPrice, unfollowPrice and deleteProduct return the
 * raw ResponseBody, and getSellerSlides returns its own paginated DTO.
 */
package ru.obvirio.app.product.data

import com.google.gson.JsonObject
import io.reactivex.Observable
import okhttp3.ResponseBody
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import ru.obvirio.app.bargain.data.network.dto.BargainSettingsDTO
import ru.obvirio.app.core.data.responses.PageResponseWrapper
import ru.obvirio.app.core.data.responses.ProductResponseV2Dto
import ru.obvirio.app.core.data.responses.ResponseWrapper
import ru.obvirio.app.core.data.responses.UserResponseV2
import ru.obvirio.app.stories.data.ResponseSlideWithPaginationDTO

/**
 * The product page's calls. Comments go through CommentApi of the comment screen.
 */
interface ProductApi {

    /**
     * productId fills the path; the product comes back as a ProductResponseV2Dto inside the
     * wrapper.
     */
    @GET("https://marketplace.example/api/v2/catalog/products/{productId}")
    fun getProduct(@Path("productId") productId: Long): Observable<ResponseWrapper<ProductResponseV2Dto>>

    /** The seller's story slides shown on the product page. */
    @GET("https://marketplace.example/api/v1/stories/slide/{userId}/all")
    fun getSellerSlides(
        @Path("userId") userId: Long,
        @Query("pageNumber") page: Int,
        @Query("pageSize") pageSize: Int
    ): Observable<ResponseSlideWithPaginationDTO>

    /** The cart's groups of items; only the items' productId is read. */
    @GET("https://marketplace.example/api/v2/cart")
    fun getCart(): Observable<ResponseWrapper<JsonObject>>

    /**
     * The signed-in account, parsed as UserResponseV2.
     */
    @GET("https://marketplace.example/api/v2/account")
    fun getAccount(): Observable<ResponseWrapper<UserResponseV2>>

    /**
     * FormUrlEncoded sends productId and sizeId as form fields in the PUT body; the response
     * carries the cart position and the cart's size after adding.
     */
    @FormUrlEncoded
    @PUT("https://marketplace.example/api/v2/cart/items")
    fun addToCart(@Field("productId") productId: Long, @Field("sizeId") sizeId: Long): Observable<ResponseWrapper<AddToCartResponse>>

    /** Adds the product to the wishlist or takes it out; canBeLiked tells which it is now. */
    @PUT("https://marketplace.example/api/v2/catalog/products/{productId}/toggle")
    fun toggleWishList(@Path("productId") productId: Long): Observable<ResponseWrapper<JsonObject>>

    /**
     * followPrice and unfollowPrice share one path and differ only in PUT versus DELETE.
     */
    @PUT("https://marketplace.example/api/v2/account/followPrice/{productId}")
    fun followPrice(@Path("productId") productId: Long): Observable<ResponseBody>

    @DELETE("https://marketplace.example/api/v2/account/followPrice/{productId}")
    fun unfollowPrice(@Path("productId") productId: Long): Observable<ResponseBody>

    /**
     * Same path as getProduct, but with DELETE; only the raw body comes back.
     */
    @DELETE("https://marketplace.example/api/v2/catalog/products/{productId}")
    fun deleteProduct(@Path("productId") productId: Long): Observable<ResponseBody>

    /**
     * Paged with page and pageLength, while getSellerSlides uses pageNumber and pageSize. Each
     * name has to match the query parameter its endpoint reads.
     */
    @GET("https://marketplace.example/api/v2/catalog/products")
    fun getSellerProducts(
        @Query("sellerId") sellerId: Long,
        @Query("page") page: Int,
        @Query("pageLength") pageLength: Int
    ): Observable<ResponseWrapper<PageResponseWrapper<ProductResponseV2Dto>>>

    /**
     * count is sent as a query parameter; the products come as a plain list, not a page.
     */
    @GET("https://marketplace.example/api/v2/account/recentlyViewed")
    fun getRecentProducts(@Query("count") count: Int): Observable<ResponseWrapper<List<ProductResponseV2Dto>>>

    @GET("https://marketplace.example/api/v2/catalog/products/{productId}/recommended")
    fun getRecommendedProducts(@Path("productId") productId: Long): Observable<ResponseWrapper<List<ProductResponseV2Dto>>>

    /**
     * The wrapped settings are declared nullable, so a response without them still parses.
     */
    @GET("https://marketplace.example/api/v2/bargains/settings")
    fun getBargainSettings(): Observable<ResponseWrapper<BargainSettingsDTO?>>

    /**
     * Unlike the other product calls, productId goes here as a query parameter, not in the path.
     */
    @GET("https://marketplace.example/api/v2/translate/product")
    fun translateProduct(@Query("productId") productId: Long): Observable<ResponseWrapper<ProductTranslatedDTO>>
}
