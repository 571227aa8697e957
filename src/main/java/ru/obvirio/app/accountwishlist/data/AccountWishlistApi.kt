/*
 * Declares the wishlist calls: load the liked products, remove one, read a product's sizes, put a
 * size into the cart, and page through liked story slides. Removing an item and adding to the cart
 * return a raw ResponseBody instead of a parsed type. Every URL is absolute, so Retrofit uses it
 * as written.
 */
package ru.obvirio.app.accountwishlist.data

import io.reactivex.Observable
import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import ru.obvirio.app.core.data.responses.ProductResponseV2
import ru.obvirio.app.core.data.responses.ResponseWrapper
import ru.obvirio.app.publication.data.network.AvailableSizesResponse
import ru.obvirio.app.stories.data.ResponseSlideWithPaginationDTO

interface AccountWishlistApi {

    @GET("https://shop.example/api/v2/account/wishlist")
    fun getWishlist(): Observable<ResponseWrapper<List<ProductResponseV2>>>

    @PUT("https://shop.example/api/v2/catalog/products/{productId}/dislike")
    fun removeFromWishlist(@Path("productId") productId: Long): Observable<ResponseBody>

    /** The sizes of the product still on sale, grouped by size type. */
    @GET("https://shop.example/api/v2/catalog/products/{productId}/sizes")
    fun getSizes(@Path("productId") productId: Long): Observable<ResponseWrapper<List<AvailableSizesResponse>>>

    @PUT("https://shop.example/api/v2/cart/items")
    fun addToCart(@Query("productId") productId: Long, @Query("sizeId") sizeId: Long): Observable<ResponseBody>

    /**
     * pageNumber counts from 0, as the repository's first request shows, and pageSize sets how
     * many slides one page holds.
     */
    @GET("https://shop.example/api/v1/stories/slide/wishlist")
    fun getFavoriteSlides(
        @Query("pageNumber") page: Int,
        @Query("pageSize") pageSize: Int
    ): Observable<ResponseSlideWithPaginationDTO>
}
