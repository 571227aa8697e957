/*
 * Builds a client that keeps cookies in the session jar and runs four application interceptors in
 * the order they are added: headers, error handling, body logging, then ServerInterceptor. Each
 * create call builds a new client with its own connection pool.
 */
package ru.obvirio.app.feature.core.rest.impl.okhttp

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import ru.obvirio.app.core.data.ServerInterceptor
import ru.obvirio.app.feature.core.rest.impl.okhttp.helpers.CacheProvider
import ru.obvirio.app.feature.core.rest.impl.okhttp.helpers.OskPersistentCookieJar
import ru.obvirio.app.feature.core.rest.impl.okhttp.interceptor.ErrorHandlingInterceptor
import ru.obvirio.app.feature.core.rest.impl.okhttp.interceptor.HeadersInterceptor

/**
 * Like the production factory, and logs every request and response in full.
 */
internal class OkHttpClientFactoryDevImpl(
    private val sessionCookieJar: OskPersistentCookieJar,
    private val cacheProvider: CacheProvider,
    private val errorHandlingInterceptor: ErrorHandlingInterceptor,
    private val headersInterceptor: HeadersInterceptor
) : OkHttpClientFactory {

    /**
     * Requests go down the chain in this order and responses come back up in reverse. The logger
     * therefore sees a request after the two interceptors above it have passed it on, and it logs
     * a response before errorHandlingInterceptor gets it.
     */
    override fun create(): OkHttpClient = OkHttpClient.Builder()
        .cookieJar(sessionCookieJar)
        .addInterceptor(headersInterceptor)
        .addInterceptor(errorHandlingInterceptor)
        .addInterceptor(HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY))
        .addInterceptor(ServerInterceptor())
        .build()
}
