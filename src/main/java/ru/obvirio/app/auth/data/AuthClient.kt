/*
 * Builds one Retrofit implementation of Api over the given OkHttp client and Gson. Its calls
 * return RxJava 2 Observables, which the auth repository and the sign-in screens subscribe to.
 */
package ru.obvirio.app.auth.data

import com.google.gson.Gson
import io.reactivex.Observable
import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import ru.obvirio.app.passwordreset.data.ResetRequest
import ru.obvirio.app.register.data.RegistrationRequest

/**
 * The sign-in screens' calls to the server. Login and registration answer with the raw response,
 * so that an error's body can be read.
 */
class AuthClient(gson: Gson, okHttpClient: OkHttpClient) {

    /**
     * Built once, when the AuthClient is constructed. The paths below start with a slash, so they
     * resolve from the root of the base URL's host.
     */
    val api: Api = Retrofit.Builder()
        .baseUrl("https://marketplace.example")
        .client(okHttpClient)
        .addConverterFactory(GsonConverterFactory.create(gson))
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .build()
        .create(Api::class.java)

    interface Api {

        // Sent form-encoded, with the two fields login and password.
        @FormUrlEncoded
        @POST("/api/v2/account/login")
        fun logIn(@Field("login") login: String, @Field("password") password: String): Observable<Response<ResponseBody>>

        // Because the body is wrapped in Response, a non-2xx answer arrives as an item and the
        // caller can read its error body. The calls typed as plain ResponseBody fail with an HTTP
        // error instead.
        @POST("/api/v2/account/register")
        fun register(@Body request: RegistrationRequest): Observable<Response<ResponseBody>>

        @POST("/api/v2/account/resetPassword")
        fun resetPassword(@Body request: ResetRequest): Observable<ResponseBody>

        @POST("/api/v2/account/finishResetPassword")
        fun finishResetPassword(@Body request: FinishResetPasswordRequest): Observable<ResponseBody>
    }
}
