/*
 * Builds the OkHttp client; the dev and production implementations configure it differently.
 */
package ru.obvirio.app.feature.core.rest.impl.okhttp

import okhttp3.OkHttpClient

interface OkHttpClientFactory {
    fun create(): OkHttpClient
}
