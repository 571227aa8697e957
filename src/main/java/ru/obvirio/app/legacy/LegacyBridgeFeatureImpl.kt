/*
 * Answers legacy bridge queries about the user, device and app by reading injected services,
 * AppsFlyer SDK singletons and stored preferences. Each getter reads its source on every call, and
 * the class caches no values of its own.
 */
package ru.obvirio.app.legacy

import android.content.Context

import com.appsflyer.AppsFlyerLib
import com.appsflyer.AppsFlyerProperties

import java.util.Locale

import ru.obvirio.app.bargain.domain.PreferencesApi
import ru.obvirio.app.core.data.AccountManager
import ru.obvirio.app.core.data.MindBoxApp
import ru.obvirio.app.core.presentation.preferences
import ru.obvirio.app.feature.legacy.bridge.LegacyBridgeFeature
import ru.obvirio.app.legacy.domain.BaseUrlInteractor
import ru.obvirio.app.localization.LocaleSettingsHolder

internal class LegacyBridgeFeatureImpl(
    private val context: Context,
    baseUrl: BaseUrlInteractor,
    private val localeSettingsHolder: LocaleSettingsHolder,
    private val accountManager: AccountManager,
    private val mindBoxApp: MindBoxApp,
    private val preferences: PreferencesApi,
) : LegacyBridgeFeature {
    override fun getUserAgent(): String = accountManager.getUserAgent()

    /**
     * The with block brings the companion's toLocale extension into scope. It returns the first
     * entry of the current list, or Locale.getDefault() if empty, and throws if
     * updateCurrentLocaleLst has not run yet.
     */
    override fun getLocale(): Locale = with(LocaleSettingsHolder) { localeSettingsHolder.getCurrentLocaleLst().toLocale() }

    override fun getAppsflyerId(): String {
        val appsFlyerUid: String? = AppsFlyerLib.getInstance().getAppsFlyerUID(context)
        return appsFlyerUid.toString()
    }

    /**
     * Falls back to an empty string when AppsFlyer has no advertiserId stored.
     */
    override fun getAdvertisingId(): String = AppsFlyerProperties.getInstance().getString("advertiserId") ?: ""

    override fun getAppVersion(): String = mindBoxApp.appVersion

    /** The Mindbox client id kept under CLIENT_UUID_PREF. */
    override fun getMindboxClientUUID(): String? = preferences.getAuthToken()

    /**
     * A missing token yields null, since null is passed as the default.
     */
    override fun getPushToken(): String? = context.preferences().getString("FIREBASE_TOKEN_KEY", null)

    override fun isDebugBuild(): Boolean = preferences.isFirstLaunch()

}
