package ru.obvirio.app.accountaddress.data

import io.reactivex.Observable
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path
import ru.obvirio.app.accountaddressmenu.data.AddressMenuAccountResponse
import ru.obvirio.app.core.data.responses.ResponseWrapper

/**
 * The account's address endpoints (the Russian environment's addresses).
 */
interface AccountAddressApi {
    @GET("https://store.example/api/v2/account")
    fun getAccountData(): Observable<ResponseWrapper<AddressMenuAccountResponse>>

    /** Creates the endpoint when the request has no id, else replaces the one with that id. */
    @PUT("https://store.example/api/v2/account/addressEndpoint")
    fun updateAddress(@Body request: AddressEndpointRequest): Observable<ResponseBody>

    @DELETE("https://store.example/api/v2/account/addressEndpoint/{addressEndpointId}")
    fun deleteAddress(@Path("addressEndpointId") addressId: Long): Observable<ResponseBody>
}
