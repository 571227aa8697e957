/*
 * Turns any HTTP 4xx or 5xx response into a thrown ApiErrorException and passes every other
 * response through unchanged. The error body is fully buffered, gunzipped when Content-Encoding is
 * gzip, read as UTF-8, and parsed with Moshi into ApiErrorResponse. If there is no body or parsing
 * fails, a default ApiErrorResponse is used instead. The response is closed before the exception
 * is thrown, and the exception carries the HTTP code and the raw body text.
 */
package ru.obvirio.app.feature.core.rest.impl.okhttp.interceptor

import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.nio.charset.Charset

import okhttp3.Interceptor
import okhttp3.Response

import okio.Buffer
import okio.GzipSource

import ru.obvirio.app.feature.core.rest.entity.ApiError
import ru.obvirio.app.feature.core.rest.entity.ApiErrorException
import ru.obvirio.app.feature.core.rest.impl.okhttp.errors.ApiErrorResponse

/**
 *  для обработки ошибок API
 */
class ErrorHandlingInterceptor(private val moshi: Moshi): Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val originalResponse = chain.proceed(chain.request())
        val httpCode = originalResponse.code
        if (httpCode in 400..599) {
            var content: String? = null

            originalResponse.body?.also {
                val source = it.source()
                source.request(Long.MAX_VALUE) // Buffer the entire body.
                var buffer = source.buffer
                if ("gzip".equals(originalResponse.headers["Content-Encoding"], ignoreCase = true)) {
                    // The buffer is cloned so that decompressing does not consume the bytes held
                    // by the body's source.
                    GzipSource(buffer.clone()).use { gzippedResponseBody ->
                        buffer = Buffer()
                        buffer.writeAll(gzippedResponseBody)
                    }
                }
                // Reading from a clone again leaves the buffered body unread.
                content = buffer.clone().readString(Charset.forName("UTF-8"))
            }

            val apiError = content?.let {ErrorContent->
                try {
                    moshi.adapter<ApiErrorResponse>(
                        ApiErrorResponse::class.java, Util.NO_ANNOTATIONS, null
                    ).fromJson(ErrorContent)
                }
                catch (e: Exception){
                    // Malformed JSON yields null here, which falls through to the default
                    // ApiErrorResponse below.
                    null
                }
            } ?: ApiErrorResponse()

            originalResponse.close()
            throw ApiErrorException(apiError.code, ApiError(apiError.code, apiError.message, apiError.errors), httpCode, content)
        }
        return originalResponse
    }
}
