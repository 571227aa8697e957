/*
 * Retrofit interface for the search menu's startup requests, each returning an RxJava Observable.
 * The history and popular-user calls use relative paths resolved against the configured base URL.
 * The brand, sex, celebrity and account calls use absolute URLs, which Retrofit uses as given
 * instead of the base URL. Several responses come wrapped in ResponseWrapper, whose data field
 * callers unwrap.
 */
package ru.obvirio.app.search.menu.data

import com.google.gson.JsonObject

import io.reactivex.Observable

import retrofit2.http.GET
import retrofit2.http.Query

import ru.obvirio.app.core.data.responses.ResponseWrapper
import ru.obvirio.app.filter.presentation.brands.data.TopBrandResponse
import ru.obvirio.app.publicprofile.data.ProfileResponse
import ru.obvirio.app.search.data.TopUsersResponse
import ru.obvirio.app.search.data.UserHistoryResponse

interface SearchMenuApi {

    /**
     * The leading slash makes Retrofit resolve this path from the host root of the base URL,
     * dropping any path segments in the base.
     */
    @GET("/history/products")
    fun getProductsHistory(): Observable<HistoryResponse>

    @GET("/history/users")
    fun getUserHistory(): Observable<UserHistoryResponse>

    @GET("/popular_users")
    fun getRecommendedUsers(): Observable<TopUsersResponse>

    @GET("https://marketplace.example/api/v2/catalog/brands/top")
    fun getTopBrands(
        @Query("rootCategoryId") categoryId: Long?,
        @Query("count") count: Int
    ): Observable<ResponseWrapper<List<TopBrandResponse>>>

    @GET("https://marketplace.example/api/v2/account/sex")
    fun sexGet(): Observable<ResponseWrapper<String>>

    @GET("https://marketplace.example/api/v2/social/accounts")
    fun getCelebrities(@Query("countryId") countryId: Long?): Observable<ResponseWrapper<List<ProfileResponse>>>

    @GET("https://marketplace.example/mobile/api/v1/account")
    fun getUser(): Observable<ResponseWrapper<JsonObject>>

    companion object
}
