// Stands in for the support-chat SDK's (ru.eltebex) HTTP client factory interface: the OkHttp client
// the chat's requests go through.
package ru.eltebex.common_sdk.api

import okhttp3.OkHttpClient

interface IEltebexOkHttpClientFactory {
    fun create(): OkHttpClient
}
