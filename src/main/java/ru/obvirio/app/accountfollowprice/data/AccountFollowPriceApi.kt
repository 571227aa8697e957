/*
 * Retrofit calls for the followed-price screen: list the followed products, stop following one,
 * fetch a product's sizes, and put a product in a chosen size into the cart. Each call returns an
 * Observable, and the full URLs in the annotations replace the module's base URL.
 */
package ru.obvirio.app.accountfollowprice.data

import io.reactivex.Observable
import okhttp3.ResponseBody
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import ru.obvirio.app.core.data.responses.ProductResponseV2
import ru.obvirio.app.core.data.responses.ResponseWrapper
import ru.obvirio.app.publication.data.network.AvailableSizesResponse

interface AccountFollowPriceApi {

    /** The followed products; higherPrice is the price when following began. */
    @GET("https://shop.example/api/v2/account/followPrice")
    fun getFollowPrice(): Observable<ResponseWrapper<List<ProductResponseV2>>>

    @DELETE("https://shop.example/api/v2/account/followPrice/{productId}")
    fun unfollow(@Path("productId") productId: Long): Observable<ResponseBody>

    @GET("https://shop.example/api/v2/catalog/products/{productId}/sizes")
    fun getSizes(@Path("productId") productId: Long): Observable<ResponseWrapper<List<AvailableSizesResponse>>>

    /**
     * Both ids travel as query parameters with no request body, and the raw response body comes
     * back unparsed.
     */
    @PUT("https://shop.example/api/v2/cart/items")
    fun addToCart(@Query("productId") productId: Long, @Query("sizeId") sizeId: Long): Observable<ResponseBody>
}
