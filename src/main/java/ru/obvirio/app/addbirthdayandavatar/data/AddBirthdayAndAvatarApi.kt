/*
 * Declares the Retrofit calls for reading the account, updating it from a string map sent as a
 * JSON body, and uploading an image as one multipart part. The annotations give absolute URLs,
 * which Retrofit uses in place of any base URL. Each call returns an Observable of a
 * ResponseWrapper, so HTTP and network failures arrive as stream errors.
 */
package ru.obvirio.app.addbirthdayandavatar.data

import io.reactivex.Observable
import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import ru.obvirio.app.core.data.responses.AccountResponse
import ru.obvirio.app.core.data.responses.ResponseWrapper
import ru.obvirio.app.core.data.responses.UserResponseV2

interface AddBirthdayAndAvatarApi {

    @Headers("Content-type: application/json")
    @PUT("https://shop.example/api/v2/account")
    fun updateAccount(
            @Body map:HashMap<String, String>
    ): Observable<ResponseWrapper<AccountResponse>>

    @GET("https://shop.example/api/v2/account")
    fun getUser(): Observable<ResponseWrapper<UserResponseV2>>

    @Multipart
    @POST("https://shop.example/api/v2/account/image")
    fun uploadPhoto(
            @Part image: MultipartBody.Part
    ): Observable<ResponseWrapper<String>>

}
