// Stands in for the support-chat SDK's (ru.eltebex) HTTP client factory: one OkHttp client for the
// chat server, with a small response cache in the app's cache folder.
package ru.eltebex.common_sdk.api

import android.content.Context
import java.io.File
import java.util.concurrent.TimeUnit
import okhttp3.Cache
import okhttp3.OkHttpClient

class EltebexOkHttpClientFactory(private val context: Context) : IEltebexOkHttpClientFactory {

    override fun create(): OkHttpClient = OkHttpClient.Builder()
        .cache(Cache(File(context.cacheDir, "eltebex_http"), 5L * 1024 * 1024))
        .connectTimeout(15, TimeUnit.SECONDS)
        .readTimeout(30, TimeUnit.SECONDS)
        .build()
}
