/*
 * Declares Retrofit calls for the catalog filter endpoints. Each call returns an Observable of the
 * wrapped response. In each GET/POST pair, the same parameter map is sent either as a query string
 * or as a form body. Because the URLs here are absolute, they replace whatever base URL the
 * Retrofit instance was built with.
 */
package ru.obvirio.app.filter.data

import io.reactivex.Observable
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap
import ru.obvirio.app.core.data.responses.AvailableFilterResponse
import ru.obvirio.app.core.data.responses.PageResponseWrapper
import ru.obvirio.app.core.data.responses.ProductListWrapperDto
import ru.obvirio.app.core.data.responses.ResponseWrapper
import ru.obvirio.app.filter.presentation.brands.data.TopBrandResponse
import ru.obvirio.app.publication.data.network.BrandResponse

/**
 * The catalog endpoints the filter screens ask: the brands, the top brands, the filters still
 * available and the product count of a selection. The post variants carry the same parameters in a
 * form body, for long selections.
 */
interface FilterApi {

    /**
     * Retrofit repeats categoriesIds once for each list element, and a null list leaves the
     * parameter out.
     */
    @GET("https://marketplace.example/api/v2/catalog/brands")
    fun getBrands(
        @Query("categoriesIds") categoriesIds: List<Long>?,
        @Query("pageLength") pageLength: Int
    ): Observable<ResponseWrapper<PageResponseWrapper<BrandResponse>>>

    /**
     * This is the same endpoint as postGetTopBrands; only the way params travel differs.
     */
    @GET("https://marketplace.example/api/v2/catalog/brands/top")
    fun getTopBrands(@QueryMap params: Map<String, String>): Observable<ResponseWrapper<List<TopBrandResponse>>>

    /**
     * FieldMap requires FormUrlEncoded; each map entry becomes one form field of the request body.
     */
    @FormUrlEncoded
    @POST("https://marketplace.example/api/v2/catalog/brands/top")
    fun postGetTopBrands(@FieldMap params: Map<String, String>): Observable<ResponseWrapper<List<TopBrandResponse>>>

    /**
     * The caller's map is sent as query parameters in the map's iteration order.
     */
    @GET("https://marketplace.example/api/v2/catalog/availableFilters")
    fun getAvailableFilters(@QueryMap params: Map<String, String>): Observable<ResponseWrapper<AvailableFilterResponse>>

    @FormUrlEncoded
    @POST("https://marketplace.example/api/v2/catalog/availableFilters")
    fun postGetAvailableFilters(@FieldMap params: Map<String, String>): Observable<ResponseWrapper<AvailableFilterResponse>>

    @GET("https://marketplace.example/api/v2/catalog/products")
    fun getPage(@QueryMap params: Map<String, String>): Observable<ResponseWrapper<ProductListWrapperDto>>

    @FormUrlEncoded
    @POST("https://marketplace.example/api/v2/catalog/products")
    fun postGetPage(@FieldMap params: Map<String, String>): Observable<ResponseWrapper<ProductListWrapperDto>>
}
