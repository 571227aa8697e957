// Stands in for the support-chat SDK's (ru.eltebex) HTTP client factory: one OkHttp client for the
// chat server, naming the host app in its User-Agent.
package ru.eltebex.common_sdk.api

import android.content.Context
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient

class EltebexOkHttpClientFactory(private val context: Context) : IEltebexOkHttpClientFactory {

    private val client by lazy {
        OkHttpClient.Builder()
            .addInterceptor { chain ->
                chain.proceed(chain.request().newBuilder().header("User-Agent", "EltebexChat (${context.packageName})").build())
            }
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .build()
    }

    override fun create(): OkHttpClient = client
}
