/*
 * Builds the production client from the session cookie jar and the headers, error-handling and
 * ServerInterceptor application interceptors, with no logging.
 */
package ru.obvirio.app.feature.core.rest.impl.okhttp

import okhttp3.OkHttpClient

import ru.obvirio.app.core.data.ServerInterceptor
import ru.obvirio.app.feature.core.rest.impl.okhttp.helpers.CacheProvider
import ru.obvirio.app.feature.core.rest.impl.okhttp.helpers.OskPersistentCookieJar
import ru.obvirio.app.feature.core.rest.impl.okhttp.interceptor.ErrorHandlingInterceptor
import ru.obvirio.app.feature.core.rest.impl.okhttp.interceptor.HeadersInterceptor

internal class OkHttpClientFactoryProdImpl(
    private val sessionCookieJar: OskPersistentCookieJar,
    private val cacheProvider: CacheProvider,
    private val errorHandlingInterceptor: ErrorHandlingInterceptor,
    private val headersInterceptor: HeadersInterceptor
) : OkHttpClientFactory {

    /**
     * Each interceptor wraps the ones added after it. headersInterceptor therefore sees every
     * request first and every response last, after errorHandlingInterceptor has handled the
     * response.
     */
    override fun create(): OkHttpClient = OkHttpClient.Builder()
        .cookieJar(sessionCookieJar)
        .addInterceptor(headersInterceptor)
        .addInterceptor(errorHandlingInterceptor)
        .addInterceptor(ServerInterceptor())
        .build()
}
