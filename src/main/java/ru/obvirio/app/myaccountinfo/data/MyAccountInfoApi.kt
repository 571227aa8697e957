/*
 * Declares the Retrofit calls for reading, updating and deleting the user's account, each with an
 * absolute URL that replaces the client's base URL. Read and update decode into a ResponseWrapper
 * around AccountResponse, while delete returns the raw body.
 */
package ru.obvirio.app.myaccountinfo.data

import io.reactivex.Observable
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import ru.obvirio.app.core.data.responses.AccountResponse
import ru.obvirio.app.core.data.responses.ResponseWrapper

interface MyAccountInfoApi {

    @GET("https://shop.example/api/v2/account")
    fun getAccount(): Observable<ResponseWrapper<AccountResponse>>

    /**
     * The body is the map from UpdateAccountRequest.toFieldMap, which holds only the fields that
     * are not null.
     */
    @Headers("Content-type: application/json")
    @PUT("https://shop.example/api/v2/account")
    fun updateAccount(@Body request: HashMap<String, String>): Observable<ResponseWrapper<AccountResponse>>

    @POST("https://shop.example/api/v2/account/delete")
    fun deleteAccount(): Observable<ResponseBody>

}
