package ru.obvirio.app.core.data

import okhttp3.Interceptor
import okhttp3.Response

import timber.log.Timber

/**
 * Logs every answer with a 5xx code, with the request that got it.
 */
class Server500ErrorsLogger : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        if (response.code in 500..599) {
            Timber.e("Server error %d for %s %s", response.code, response.request.method, response.request.url)
        }
        return response
    }
}
