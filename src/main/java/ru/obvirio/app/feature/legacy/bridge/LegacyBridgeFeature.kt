/*
 * Declares read-only accessors for client details: user agent, locale, several identifiers, app
 * version and build type; two identifiers may be null.
 */
package ru.obvirio.app.feature.legacy.bridge

import java.util.Locale

interface LegacyBridgeFeature {
    fun getUserAgent(): String

    fun getLocale(): Locale

    fun getAppsflyerId(): String
    fun getAdvertisingId(): String
    fun getAppVersion(): String
    fun getMindboxClientUUID(): String?
    fun getPushToken(): String?
    fun isDebugBuild(): Boolean
}
