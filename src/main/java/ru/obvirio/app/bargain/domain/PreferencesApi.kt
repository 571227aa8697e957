/*
 * Contract for stored app settings and session data: auth token, debug and test flags, onboarding
 * and intro markers, the backend Environment, two separate country values and a pending deep-link
 * Uri.
 */
package ru.obvirio.app.bargain.domain

import android.net.Uri
import ru.obvirio.app.address.domain.entities.Country
import ru.obvirio.app.feature.env.entity.Environment

interface PreferencesApi {
    fun getAuthToken(): String?
    fun clearSession()

    fun isDebugMode(): Boolean
    fun setDebugMode(isEnabled: Boolean)

    fun isTestMode(): Boolean
    fun resetOnboarding()
    fun isFirstLaunch(): Boolean

    /**
     * Nullable getters and setters let a value be absent or cleared by passing null.
     */
    fun getEnvironment(): Environment?
    fun setEnvironment(environment: Environment?)
    fun resetEnvironment()

    fun clearPreferences()

    fun hasSeenIntro(): Boolean
    fun markIntroSeen()

    fun getSavedCountry(): Country?
    fun setSavedCountry(country: Country?)
    fun getCountry(): Country?
    fun setCountry(country: Country?)

    fun isLoggedIn(): Boolean

    fun isNotificationsEnabled(): Boolean

    fun getDeepLinkUri(): Uri?
    fun setDeepLinkUri(deepLinkUri: Uri?)

    fun clearDeepLink()
}
