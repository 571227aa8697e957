/*
 * Retrofit calls for the account menu: the account itself, the badge and bargain counters, reading
 * and changing the sex setting, uploading an avatar and setting the country.
 */
package ru.obvirio.app.accountmenu.data

import io.reactivex.Observable
import okhttp3.MultipartBody
import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Query
import ru.obvirio.app.bargain.data.network.dto.BargainBubblesDTO
import ru.obvirio.app.core.badges.data.network.data.RedCounterResponse
import ru.obvirio.app.core.data.responses.AccountResponse
import ru.obvirio.app.core.data.responses.ResponseWrapper

interface AccountMenuApi {

    @GET("https://shop.example/api/v2/account")
    fun getAccount(): Observable<ResponseWrapper<AccountResponse>>

    @GET("https://shop.example/api/v2/account/bubbles")
    fun getRedCounts(): Observable<ResponseWrapper<RedCounterResponse>>

    @GET("https://shop.example/api/v2/bargains/bubbles")
    fun getBargainBubbles(): Observable<ResponseWrapper<BargainBubblesDTO>>

    @GET("https://shop.example/api/v2/account/sex")
    fun getSex(): Observable<ResponseWrapper<String>>

    /**
     * The new value travels as a query parameter; the repository sends MALE or FEMALE.
     */
    @PUT("https://shop.example/api/v2/account/sex")
    fun updateSex(@Query("sex") sex: String): Observable<ResponseWrapper<String>>

    @Multipart
    @POST("https://shop.example/api/v2/account/image")
    fun uploadAvatar(@Part image: MultipartBody.Part): Observable<ResponseBody>

    /**
     * This is a suspend call: it returns the body directly and reports failure by throwing, and
     * the repository catches that.
     */
    @POST("https://shop.example/api/v2/account/addresses/country")
    suspend fun setCountry(@Query("countryId") countryId: Long): ResponseWrapper<Any>
}
