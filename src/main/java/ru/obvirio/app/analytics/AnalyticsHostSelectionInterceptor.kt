package ru.obvirio.app.analytics

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Sends the analytics requests to the analytics host of the environment chosen last by
 * [ru.obvirio.app.core.presentation.initHostSelection], whatever host the client was built with.
 */
class AnalyticsHostSelectionInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val selected = host ?: return chain.proceed(request)
        return chain.proceed(request.newBuilder().url(request.url.newBuilder().host(selected).build()).build())
    }

    companion object {
        @Volatile
        var host: String? = null
    }
}
