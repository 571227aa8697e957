/*
 * Declares the Retrofit endpoints for the cart and for unfinished orders, each returning an RxJava
 * Observable. Most calls answer with a ResponseWrapper around grouped cart data, a list of orders
 * or an order-init payload. Deleting an unfinished order yields the raw response body instead.
 */
package ru.obvirio.app.cart.data

import io.reactivex.Observable

import okhttp3.ResponseBody

import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

import ru.obvirio.app.core.data.responses.CartGroupsResponse
import ru.obvirio.app.core.data.responses.OrderInitResponse
import ru.obvirio.app.core.data.responses.ResponseWrapper

interface CartApi {

    @GET("https://shop.example/api/v2/cart")
    fun getGroupedCart(): Observable<ResponseWrapper<CartGroupsResponse>>

    @DELETE("https://shop.example/api/v2/cart/items/{orderItemId}")
    fun likeItem(
        @Path("orderItemId") itemId: Long
    ): Observable<ResponseWrapper<CartGroupsResponse>>

    /**
     * Hits the same PATCH path as updateItem but sends only a count; the repository calls it with
     * count 0.
     */
    @PATCH("https://shop.example/api/v2/cart/items")
    fun removeItem(
        @Query("orderPositionId") itemId: Long,
        @Query("count") count: Int
    ): Observable<ResponseWrapper<CartGroupsResponse>>

    /**
     * Retrofit leaves out a query parameter whose value is null, so either sizeId or count can be
     * omitted to change only the other.
     */
    @PATCH("https://shop.example/api/v2/cart/items")
    fun updateItem(
        @Query("orderPositionId") itemId: Long,
        @Query("sizeId") sizeId: Long?,
        @Query("count") count: Int?
    ): Observable<ResponseWrapper<CartGroupsResponse>>

    @POST("https://shop.example/api/v2/orders/{orderId}/hold")
    fun resumeHold(
        @Path("orderId") orderId: Long,
        @Query("fromMobile") fromMobile: Boolean
    ): Observable<ResponseWrapper<OrderInitResponse>>

    @GET("https://shop.example/api/v2/orders/unfinished")
    fun getUnfinishedList(): Observable<ResponseWrapper<List<CartGroupsResponse.OrderResponse>>>

    @DELETE("https://shop.example/api/v2/orders/{orderId}")
    fun deleteUnfinished(
        @Path("orderId") orderId: Long
    ): Observable<ResponseBody>

}
