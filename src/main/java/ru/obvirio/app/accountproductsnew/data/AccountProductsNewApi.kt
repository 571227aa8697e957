/*
 * Retrofit endpoints for the seller's products: list a page, publish, unpublish, delete, and read
 * the account. Each answers through the shared response wrapper as an Observable.
 */
package ru.obvirio.app.accountproductsnew.data

import io.reactivex.Observable
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.QueryMap
import ru.obvirio.app.core.data.responses.NewProductRemote
import ru.obvirio.app.core.data.responses.PageResponseWrapper
import ru.obvirio.app.core.data.responses.ResponseWrapper
import ru.obvirio.app.core.data.responses.UserResponseV2

/**
 * Every path is absolute, so Retrofit uses it in place of the module's base URL.
 */
interface AccountProductsNewApi {

    /** The seller's own products of the states in productState, one page at a time. */
    @GET("https://shop.example/api/v2/account/products")
    fun getProducts(@QueryMap params: Map<String, String>): Observable<ResponseWrapper<PageResponseWrapper<NewProductRemote>>>

    /**
     * The product id goes into the path; the Boolean answer is not read by the repository.
     */
    @PUT("https://shop.example/api/v2/account/products/{productId}/publish")
    fun publish(@Path("productId") productId: Long): Observable<ResponseWrapper<Boolean>>

    @PUT("https://shop.example/api/v2/account/products/{productId}/unpublish")
    fun unpublish(@Path("productId") productId: Long): Observable<ResponseWrapper<Boolean>>

    /**
     * Delete uses the catalog path, unlike the account paths above.
     */
    @DELETE("https://shop.example/api/v2/catalog/products/{productId}")
    fun delete(@Path("productId") productId: Long): Observable<ResponseWrapper<Boolean>>

    @GET("https://shop.example/api/v2/account")
    fun getUser(): Observable<ResponseWrapper<UserResponseV2>>
}
