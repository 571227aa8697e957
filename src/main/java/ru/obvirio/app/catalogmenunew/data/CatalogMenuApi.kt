/*
 * Declares the Retrofit endpoints for catalog categories, brands, brand likes and the account's
 * sex value, each returned as an RxJava `Observable`. All but one endpoint use absolute URLs,
 * which Retrofit uses as given instead of the base URL.
 */
package ru.obvirio.app.catalogmenunew.data

import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import ru.obvirio.app.core.data.responses.ResponseWrapper
import ru.obvirio.app.filter.presentation.brands.data.NewBrandResponse
import ru.obvirio.app.publication.data.network.BrandResponse

interface CatalogMenuApi {

    /**
     * Categories are looked up by a path id, and the list comes back inside the shared response
     * wrapper.
     */
    @GET("https://api.marketplace.example/api/v2/catalog/categories/{categoryId}")
    fun getCategoriesById(@Path("categoryId") id: Long): Observable<ResponseWrapper<List<CategoryResponse>>>

    /**
     * This is the only relative path, so it resolves against the client's base URL. It returns a
     * bare list with no wrapper.
     */
    @GET("catalog/brands")
    fun getBrandsByIdOld(@Query("categoryId") categoryId: Long): Observable<List<BrandResponse>>

    /**
     * Retrofit repeats a `List` query parameter once per element, for example
     * `categoriesIds=5&categoriesIds=7`.
     */
    @GET("https://api.marketplace.example/api/v2/catalog/brands")
    fun getBrandsById(
        @Query("categoriesIds") categoriesIds: List<Long>,
        @Query("pageLength") pageLength: Int
    ): Observable<ResponseWrapper<NewBrandResponse.BrandWrapper>>

    /**
     * Liked brands are scoped to a user id in the path. Products can be embedded, capped by
     * `productsCount`.
     */
    @GET("https://api.marketplace.example/api/v2/catalog/brands/liked/{userId}")
    fun getLikedBrands(
        @Path("userId") userId: Long,
        @Query("categoriesIds") categoriesIds: List<Long>,
        @Query("withProducts") withProducts: Boolean,
        @Query("productsCount") productsCount: Int
    ): Observable<ResponseWrapper<List<NewBrandResponse>>>

    @GET("https://api.marketplace.example/api/v2/catalog/brands/top")
    fun getTopBrands(
        @Query("rootCategoryId") rootCategoryId: Long,
        @Query("withProducts") withProducts: Boolean,
        @Query("productsCount") productsCount: Int
    ): Observable<ResponseWrapper<List<NewBrandResponse>>>

    /**
     * Like and dislike are both PUTs on the brand path and differ only in the final segment. Each
     * returns a wrapped Boolean.
     */
    @PUT("https://api.marketplace.example/api/v2/catalog/brands/{brandId}/dislike")
    fun dislikeBrand(@Path("brandId") brandId: Long): Observable<ResponseWrapper<Boolean>>

    @PUT("https://api.marketplace.example/api/v2/catalog/brands/{brandId}/like")
    fun likeBrand(@Path("brandId") brandId: Long): Observable<ResponseWrapper<Boolean>>

    /**
     * Returns the account's value as a wrapped string.
     */
    @GET("https://api.marketplace.example/api/v2/account/sex")
    fun sexGet() : Observable<ResponseWrapper<String>>
}
