/*
 * Adds fixed headers and device-specific headers to every outgoing request, then passes the
 * request on along the chain. The device values come from LegacyBridgeFeature, and any value that
 * is null is skipped instead of being sent.
 */
package ru.obvirio.app.feature.core.rest.impl.okhttp.interceptor

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

import ru.obvirio.app.feature.legacy.bridge.LegacyBridgeFeature

internal class HeadersInterceptor(private val legacyBridgeFeature: LegacyBridgeFeature) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {

        val request = with (chain.request().newBuilder()) {

            addHeaderIfPresent("X-Osk-App-Environment", if (legacyBridgeFeature.isDebugBuild()) {"Ru"} else {"Int"})

            addHeaderIfPresent("User-Agent", "okhttp/ru.obvirio.app.android")
            addHeaderIfPresent("X-Application-Id", "ru.obvirio.app")
            addHeaderIfPresent("X-Osk-MindboxClientUUID", legacyBridgeFeature.getMindboxClientUUID())
            addHeaderIfPresent("X-Osk-PushToken", legacyBridgeFeature.getPushToken())
            addHeaderIfPresent("X-Osk-AppsflyerId", legacyBridgeFeature.getAppsflyerId())
            addHeaderIfPresent("X-Osk-AdvertisingId", legacyBridgeFeature.getAdvertisingId())
            // Only the language code of the locale is sent, for example ru for a Russian locale.
            addHeaderIfPresent("Accept-Language", legacyBridgeFeature.getLocale().language)

            this
        }.build()

        return chain.proceed(request)
    }

    private fun Request.Builder.addHeaderIfPresent(key: String, data: String?) {
        if (data != null) {
            // addHeader appends rather than replaces, so a header already set on the request keeps
            // its value and gains a second one.
            this.addHeader(key, data)
        }
    }

}
