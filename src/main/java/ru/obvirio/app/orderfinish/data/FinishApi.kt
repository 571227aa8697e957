/*
 * Retrofit declarations for the order-finish screen: a public profile fetch, a follow request and
 * an order's details, each returned as an RxJava Observable. Every path is an absolute URL, which
 * Retrofit uses in place of the base URL set in FinishModule.
 */
package ru.obvirio.app.orderfinish.data

import io.reactivex.Observable
import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import ru.obvirio.app.core.data.responses.ResponseWrapper
import ru.obvirio.app.core.data.responses.SaleResponse
import ru.obvirio.app.publicprofile.data.ProfileResponse

interface FinishApi {

    @GET("https://marketplace.example/api/v2/publicprofile/{profileId}")
    fun getProfile(
        @Path("profileId") profileId: Long,
        @Query("withFollowers") withFollowers: Boolean,
        @Query("withFollowings") withFollowings: Boolean
    ): Observable<ResponseWrapper<ProfileResponse>>

    @PUT("https://marketplace.example/api/v2/publicprofile/following/{userId}")
    fun subscribe(@Path("userId") userId: Long): Observable<ResponseBody>

    /**
     * The path placeholder is orderId while the parameter is saleId, so the sale id is sent in the
     * order-id position.
     */
    @GET("https://marketplace.example/api/v2/orders/{orderId}")
    fun getSaleDetails(@Path("orderId") saleId: Long): Observable<ResponseWrapper<SaleResponse>>

}
