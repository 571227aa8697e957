package ru.obvirio.app.counterpartedit.data

import io.reactivex.Observable
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Query
import ru.obvirio.app.core.data.responses.AccountResponseV2
import ru.obvirio.app.core.data.responses.ResponseWrapper

interface CounterpartEditApi {

    /** The account: whether it is a pro seller, and its requisites ("counterparties"). */
    @GET("https://shop.example/api/v2/account")
    fun getAccount(): Observable<ResponseWrapper<AccountResponseV2>>

    /** Saves a requisite: a new one when the id is null, else the one of the id. */
    @PUT("https://shop.example/api/v2/account/counterparty")
    fun updateCounterpart(@Body request: CounterpartRequest): Observable<ResponseBody>

    @DELETE("https://shop.example/api/v2/account/counterparty")
    fun deleteCounterpart(@Query("counterpartyId") counterpartId: Long): Observable<ResponseBody>
}
