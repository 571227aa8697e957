package ru.obvirio.app.feature.legacy.bridge

import java.util.Locale

interface LegacyBridgeFeature {
    val userAgent: String

    /**
     * locale and languageTag are separate properties; nothing here forces them to agree.
     */
    val locale: Locale

    val languageTag: String
    val baseUrl: String
    val appVersion: String
    val isDebugBuild: Boolean
}
