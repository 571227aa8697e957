/*
 * Provides the REST feature's OkHttp client, configured by whichever OkHttpClientFactory is
 * injected.
 */
package ru.obvirio.app.feature.core.rest.impl

import com.squareup.moshi.Moshi

import okhttp3.OkHttpClient

import ru.obvirio.app.feature.core.rest.CoreRestFeature
import ru.obvirio.app.feature.core.rest.impl.okhttp.OkHttpClientFactory
import ru.obvirio.app.feature.legacy.bridge.LegacyBridgeFeature

/**
 * The lazy delegate calls create only on the first read of okHttpClient and synchronizes that
 * read, so concurrent callers still share one client.
 */
internal class CoreRestFeatureImpl(
    private val okHttpClientFactory: OkHttpClientFactory,
    private val legacyBridgeFeature: LegacyBridgeFeature,
    private val moshi: Moshi
) : CoreRestFeature {

    /** Built on first use. */
    override val okHttpClient: OkHttpClient by lazy { okHttpClientFactory.create() }
}
