package ru.obvirio.app.accountorder.data

import io.reactivex.Observable
import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import ru.obvirio.app.accountorders.data.OrderResponse
import ru.obvirio.app.core.data.responses.ResponseWrapper
import ru.obvirio.app.mysaledetail.data.DocumentResponse

/**
 * Paths are relative to the mobile API base, https://shop.example/mobile/api/v1/.
 */
interface OrderDetailApi {

    @GET("orders/{orderId}")
    fun getOrder(@Path("orderId") orderId: Long): Observable<ResponseWrapper<OrderResponse>>

    @GET("orders/{orderId}/documents")
    fun getDocuments(@Path("orderId") orderId: Long): Observable<ResponseWrapper<List<DocumentResponse>>>

    /** The buyer confirms that the order has been delivered. */
    @POST("orders/{orderId}/confirmDelivery")
    fun confirmDelivery(@Path("orderId") orderId: Long): Observable<ResponseBody>
}
