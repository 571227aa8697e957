/*
 * Retrofit endpoints for card binding. A PUT returns the binding link as an Observable, and a GET
 * checks a bank operation's status as a Call. The absolute URL in each annotation replaces the
 * Retrofit base URL.
 */
package ru.obvirio.app.cardbinding.data

import io.reactivex.Observable
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Query
import ru.obvirio.app.core.data.responses.ResponseWrapper

interface CardApi {

    @PUT("https://shop.example/api/v2/account/bindCard")
    fun getBindCartLink(): Observable<ResponseWrapper<String>>

    @GET("https://shop.example/api/v2/callback/bindCard")
    fun checkStatus(@Query("bankOperation") bankOperation: String): Call<ResponseWrapper<String>>
}
