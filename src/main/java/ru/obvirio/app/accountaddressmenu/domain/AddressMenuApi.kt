/*
 * Declares the app's Retrofit HTTP endpoints for the address menu as RxJava Observables, so a
 * request is only sent once the returned Observable is subscribed. The calls cover account
 * addresses, the cart delivery address, an order's pickup and delivery addresses, and publication
 * addresses. Most operations come in pairs: the plain variant takes an address endpoint id, and
 * the Intl variant takes an aggregation id and uses its own URL or DTO. Reads parse bodies, mostly
 * inside ResponseWrapper, while writes return the raw ResponseBody. Every URL is absolute, so
 * Retrofit ignores any configured base URL for these calls.
 */
package ru.obvirio.app.accountaddressmenu.domain

import io.reactivex.Observable
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import ru.obvirio.app.accountaddressmenu.data.AddressMenuAccountResponse
import ru.obvirio.app.accountaddressmenu.data.SimplePublicationAddressRequest
import ru.obvirio.app.accountaddressmenu.data.SimplePublicationAddressRequestIntl
import ru.obvirio.app.address.data.network.dto.AddressEndpointAggregationDTO
import ru.obvirio.app.core.data.responses.ResponseWrapper
import ru.obvirio.app.core.data.responses.SaleResponse
import ru.obvirio.app.publication.data.network.PublicationResponse

interface AddressMenuApi {
    @GET("https://store.example/api/v2/account")
    fun getAccountData(): Observable<ResponseWrapper<AddressMenuAccountResponse>>

    /**
     * The context value is sent unchanged as a query parameter, and the response is a list of
     * aggregation DTOs rather than the account object from getAccountData.
     */
    @GET("https://store.example/api/v2/account/addresses")
    fun getAccountDataIntl(
          @Query("context") context: String
    ): Observable<ResponseWrapper<List<AddressEndpointAggregationDTO>>>

    /**
     * The Kotlin parameter is named saleId, but its value fills the orderId path segment.
     */
    @GET("https://store.example/api/v2/orders/{orderId}")
    fun getSale(@Path("orderId")  saleId: Long): Observable<ResponseWrapper<SaleResponse>>

    /**
     * This is the only read here whose body is parsed directly as PublicationResponse, without a
     * ResponseWrapper.
     */
    @GET("https://store.example/api/v2/productpublication/product/{productId}")
    fun getPublication(@Path("productId") publicationId: Long):
        Observable<PublicationResponse>

    /**
     * The address id goes in the query string, and there is no request body.
     */
    @PUT("https://store.example/api/v2/cart/deliveryAddressEndpoint")
    fun selectAddress(@Query("deliveryAddressEndpointId") addressId: Long)
        : Observable<ResponseBody>

    @PUT("https://store.example/api/v2/cart/deliveryAddressEndpointAggregation")
    fun selectAddressIntl(
        @Query("deliveryAddressEndpointAggregationId") addressId: Long
    ): Observable<ResponseBody>

    /**
     * The order comes from the path and the pickup address from the query, so callers must supply
     * both ids.
     */
    @PUT("https://store.example/api/v2/orders/{orderId}/pickupAddressEndpoint")
    fun selectDeparture(
        @Path("orderId") saleId: Long,
        @Query("pickupAddressEndpointId") addressId: Long)
    : Observable<ResponseBody>

    @PUT("https://store.example/api/v2/orders/{orderId}/pickupAddressEndpointAggregation")
    fun selectDepartureIntl(
        @Path("orderId") saleId: Long,
        @Query("pickupAddressEndpointAggregationId") addressId: Long
    ): Observable<ResponseBody>

    /**
     * Both ids travel as path segments, so the order id must come first to match the URL template.
     */
    @PUT("https://store.example/api/v2/orders/{orderId}/deliveryAddressEndpoint/{deliveryAddressId}")
    fun selectUnfinished(
  @Path("orderId")            orderId: Long,
        @Path("deliveryAddressId")    deliveryAddressId: Long
    ): Observable<ResponseBody>

    @PUT("https://store.example/api/v2/orders/{orderId}/deliveryAddressEndpointAggregation/{deliveryAddressEndpointAggregationId}")
    fun selectUnfinishedIntl(
        @Path("orderId")                          orderId: Long,
        @Path("deliveryAddressEndpointAggregationId")    deliveryAddressId: Long
    ): Observable<ResponseBody>

    @GET("https://store.example/api/v2/cart/deliveryAddressEndpoint")
    fun getCurrentAddress()
            : Observable<ResponseWrapper<AddressMenuAccountResponse.AddressMenuEndpointResponse>>

    @GET("https://store.example/api/v2/cart/deliveryAddressEndpointAggregation")
    fun getCurrentAddressIntl()
        : Observable<ResponseWrapper<AddressEndpointAggregationDTO>>

    /**
     * Posts to the same URL as selectPublicationIntl; the two differ only in the request body type
     * that is serialized.
     */
    @POST("https://store.example/api/v2/productpublication/publish")
    fun selectPublication(@Body request: SimplePublicationAddressRequest)
        : Observable<ResponseBody>

    @POST("https://store.example/api/v2/productpublication/publish")
    fun selectPublicationIntl(@Body request: SimplePublicationAddressRequestIntl)
        : Observable<ResponseBody>

    /**
     * The trailing comma after the only parameter is valid Kotlin and has no effect on the
     * request.
     */
    @DELETE("https://store.example/api/v2/account/addresses/{addressEndpointAggregationId}")
    fun deleteAddressIntl(
        @Path("addressEndpointAggregationId") addressEndpointAggregationId: Long,
    ): Observable<ResponseBody>
}
