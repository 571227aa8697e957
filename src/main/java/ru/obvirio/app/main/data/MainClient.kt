/*
 * Builds one Retrofit Api per MainClient for the main screen's requests. It uses a fixed base URL,
 * the injected OkHttpClient, Gson for bodies and RxJava2 Observables for results. Every endpoint's
 * body is unwrapped from ResponseWrapper by the caller.
 */
package ru.obvirio.app.main.data

import com.google.gson.Gson
import io.reactivex.Observable
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path
import ru.obvirio.app.core.badges.data.network.data.MainCartResponse
import ru.obvirio.app.core.badges.data.network.data.RedCounterResponse
import ru.obvirio.app.core.data.responses.ResponseWrapper
import ru.obvirio.app.launcher.data.network.data.SettingsDto
import ru.obvirio.app.main.data.models.CategoryTreeResponse
import ru.obvirio.app.main.data.models.UserResponse
import ru.obvirio.app.main.di.PerMain
import ru.obvirio.app.notifications.data.responses.NotificationBubblesResponse

/**
 * The main screen's calls to the server.
 */
@PerMain
class MainClient(gson: Gson, okHttpClient: OkHttpClient) {

    /**
     * Built in the constructor. RxJava2CallAdapterFactory.create() makes cold Observables that
     * send the request on subscription, on the subscribing thread. Callers need subscribeOn to
     * keep it off the main thread.
     */
    val api: Api = Retrofit.Builder()
        .baseUrl("https://marketplace.example")
        .client(okHttpClient)
        .addConverterFactory(GsonConverterFactory.create(gson))
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .build()
        .create(Api::class.java)

    /**
     * Paths begin with a slash, so Retrofit resolves them from the host root, whatever path the
     * base URL had.
     */
    interface Api {

        @GET("/api/v2/account")
        fun getAccount(): Observable<ResponseWrapper<UserResponse>>

        @GET("/api/v2/catalog/categoryTree")
        fun getCategoryTree(): Observable<ResponseWrapper<CategoryTreeResponse>>

        @GET("/api/v2/cart")
        fun getCart(): Observable<ResponseWrapper<MainCartResponse>>

        @GET("/api/v2/notifications/bubbles")
        fun getNotificationBubbles(): Observable<ResponseWrapper<NotificationBubblesResponse>>

        // A different path from getAccount's, also answered with the badge counter response rather
        // than the user.
        @GET("/api/v2/account/bubbles")
        fun getBubbles(): Observable<ResponseWrapper<RedCounterResponse>>

        @GET("/api/v2/settings")
        fun getSettings(): Observable<ResponseWrapper<SettingsDto>>

        // like and dislike differ only in the last path segment; both are PUT with the product id
        // in the path.
        @PUT("/api/v2/catalog/products/{productId}/like")
        fun like(@Path("productId") productId: Long): Observable<ResponseWrapper<Boolean>>

        @PUT("/api/v2/catalog/products/{productId}/dislike")
        fun dislike(@Path("productId") productId: Long): Observable<ResponseWrapper<Boolean>>

        // Same path as unfollow; only the HTTP method, PUT here and DELETE there, tells the server
        // which change to make.
        @PUT("/api/v2/publicprofile/following/{userId}")
        fun follow(@Path("userId") userId: Long): Observable<ResponseWrapper<Boolean>>

        @DELETE("/api/v2/publicprofile/following/{userId}")
        fun unfollow(@Path("userId") userId: Long): Observable<ResponseWrapper<Boolean>>
    }
}
