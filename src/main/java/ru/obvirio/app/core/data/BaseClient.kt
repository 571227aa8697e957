package ru.obvirio.app.core.data

import com.google.gson.Gson
import java.lang.reflect.ParameterizedType
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * A server client built on the app's shared OkHttp client and Gson; T is its Retrofit interface,
 * read from the subclass's declaration (class XClient : BaseClient<XApi>).
 */
abstract class BaseClient<T : Any>(gson: Gson, okHttpClient: OkHttpClient) {

    @Suppress("UNCHECKED_CAST")
    val api: T = Retrofit.Builder()
        .baseUrl("https://market.example/api/v2/")
        .client(okHttpClient)
        .addConverterFactory(GsonConverterFactory.create(gson))
        .addCallAdapterFactory(ErrorHandleCallAdapterFactory())
        .build()
        .create((javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0] as Class<T>)

    /** The same Retrofit interface, under the name some callers use. */
    val service: T
        get() = api
}
