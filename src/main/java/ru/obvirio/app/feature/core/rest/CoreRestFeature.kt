/*
 * Exposes an OkHttp client that features use for their HTTP calls.
 */
package ru.obvirio.app.feature.core.rest

import okhttp3.OkHttpClient

interface CoreRestFeature {
    val okHttpClient: OkHttpClient
}
