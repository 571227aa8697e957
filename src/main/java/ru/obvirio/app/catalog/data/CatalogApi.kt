/*
 * Declares the Retrofit endpoints of the catalog: product pages, filters, category and attribute
 * trees, brands, sizes, search and brand likes. Each call returns an RxJava Observable of the
 * server's ResponseWrapper, so callers map results and handle errors themselves. Most endpoints
 * carry a full URL, which Retrofit uses in place of the base URL.
 */
package ru.obvirio.app.catalog.data

import io.reactivex.Observable

import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

import ru.obvirio.app.core.data.responses.AvailableFilterResponse
import ru.obvirio.app.core.data.responses.PageResponseWrapper
import ru.obvirio.app.core.data.responses.ProductListWrapperDto
import ru.obvirio.app.core.data.responses.ResponseWrapper
import ru.obvirio.app.filter.presentation.brands.data.NewBrandResponse
import ru.obvirio.app.filter.presentation.brands.data.TopBrandResponse
import ru.obvirio.app.publication.data.network.AvailableSizesResponse
import ru.obvirio.app.publication.data.network.BrandResponse

interface CatalogApi {

    /**
     * Filter parameters go into the query string; CatalogRepositoryImpl switches to postGetPage
     * when the set is long.
     */
    @GET("https://shop.example/api/v2/catalog/products")
    fun getPage(@QueryMap params: Map<String, String>): Observable<ResponseWrapper<ProductListWrapperDto>>

    /**
     * Same address and result as getPage, but the map is sent as a form-encoded request body.
     */
    @FormUrlEncoded
    @POST("https://shop.example/api/v2/catalog/products")
    fun postGetPage(@FieldMap params: Map<String, String>): Observable<ResponseWrapper<ProductListWrapperDto>>

    @GET("https://shop.example/api/v2/catalog/availableFilters")
    fun getAvailableFilters(@QueryMap map: Map<String, String>?): Observable<ResponseWrapper<AvailableFilterResponse>>

    @GET("https://shop.example/api/v2/catalog/categoryTree")
    fun getCategories(): Observable<ResponseWrapper<AvailableFilterResponse.CategoryResponseInWrapper>>

    /**
     * Retrofit repeats the key for each id, so [3, 7] gives categoriesIds=3&categoriesIds=7.
     */
    @GET("https://shop.example/api/v2/catalog/attributeTree")
    fun getAttributes(@Query("categoriesIds") categoriesIds: List<Long>): Observable<ResponseWrapper<AvailableFilterResponse.CategoryResponseInWrapper>>

    /**
     * A null categoriesIds leaves the parameter out of the request.
     */
    @GET("https://shop.example/api/v2/catalog/brands")
    fun getBrands(
        @Query("categoriesIds") categoriesIds: List<Long>?,
        @Query("pageLength") pageLength: Int
    ): Observable<ResponseWrapper<PageResponseWrapper<BrandResponse>>>

    /**
     * Only this path is relative, so it resolves against the base URL set on the Retrofit
     * instance.
     */
    @GET("catalog/search")
    fun search(@Query("search") search: String): Observable<ResponseWrapper<ProductListWrapperDto>>

    @GET("https://shop.example/api/v2/catalog/sizes/{categoryId}")
    fun getSizes(@Path("categoryId") categoryId: Long): Observable<ResponseWrapper<List<AvailableSizesResponse>>>

    @GET("https://shop.example/api/v2/catalog/brands/{brandId}")
    fun getBrandById(@Path("brandId") brandId: Long): Observable<ResponseWrapper<NewBrandResponse>>

    /**
     * likeBrand and dislikeBrand send a PUT with no body; the brand id in the path selects the
     * target.
     */
    @PUT("https://shop.example/api/v2/catalog/brands/{brandId}/like")
    fun likeBrand(@Path("brandId") brandId: Long): Observable<ResponseWrapper<Boolean>>

    @PUT("https://shop.example/api/v2/catalog/brands/{brandId}/dislike")
    fun dislikeBrand(@Path("brandId") brandId: Long): Observable<ResponseWrapper<Boolean>>

    /**
     * A null categoryId leaves rootCategoryId out of the query.
     */
    @GET("https://shop.example/api/v2/catalog/brands/top")
    fun getTopBrands(
        @Query("rootCategoryId") categoryId: Long?,
        @Query("count") count: Int
    ): Observable<ResponseWrapper<List<TopBrandResponse>>>
}
