package ru.obvirio.app.bargain.domain

import android.net.Uri
import ru.obvirio.app.address.domain.entities.Country
import ru.obvirio.app.feature.env.entity.Environment

interface PreferencesApi {
    /**
     * Returns a non-null String, so a missing token is not signalled by null.
     */
    fun getAuthToken(): String
    fun clearSession()

    val isDebugMode: Boolean

    val isTestMode: Boolean
    fun resetOnboarding()
    val isFirstLaunch: Boolean

    var environment: Environment
    fun resetEnvironment()

    fun clearPreferences()

    fun hasSeenIntro(): Boolean
    fun markIntroSeen()

    var savedCountry: Country
    var country: Country

    val isLoggedIn: Boolean

    var isNotificationsEnabled: Boolean

    /**
     * Nullable, so readers must handle having no stored deep link.
     */
    var deepLinkUri: Uri?

    fun clearDeepLink()
}
