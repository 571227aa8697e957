/*
 * Retrofit endpoints for product search, each returning an RxJava Observable: suggestions for a
 * query, the account data, and reporting a chosen suggestion.
 */
package ru.obvirio.app.search.product.data

import com.google.gson.JsonObject

import io.reactivex.Observable

import retrofit2.http.GET
import retrofit2.http.Query

import ru.obvirio.app.core.data.responses.ResponseWrapper

interface ProductApi {

    @GET("suggest_product")
    fun getResults(
        @Query("query") query: String,
        @Query("base") category: String
    ): Observable<ResultResponse>

    /**
     * An absolute URL here bypasses the Retrofit base URL.
     */
    @GET("https://shop.example/mobile/api/v1/account")
    fun getUser(): Observable<ResponseWrapper<JsonObject>>

    /**
     * Same path as getResults; only the extra result_id and result_select parameters set this call
     * apart.
     */
    @GET("suggest_product")
    fun saveResult(
        @Query("query") query: String,
        @Query("result_id") idString: String,
        @Query("result_select") selectedPosition: String
    ): Observable<JsonObject>
}
