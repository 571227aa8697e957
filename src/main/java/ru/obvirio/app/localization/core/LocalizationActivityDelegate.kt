package ru.obvirio.app.localization.core

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import java.util.Locale
import ru.obvirio.app.localization.LocaleSettingsHolder

/**
 * Gives an activity the locale the app is set to, and recreates it when that locale changed while
 * the activity was in the background.
 */
class LocalizationActivityDelegate(
    private val activity: Activity,
    private val localeSettingsHolder: LocaleSettingsHolder
) {
    private var appliedLocale: Locale? = null

    fun attachBaseContext(base: Context): Context {
        val locale = currentLocale()
        appliedLocale = locale
        val configuration = Configuration(base.resources.configuration)
        configuration.setLocale(locale)
        return base.createConfigurationContext(configuration)
    }

    fun onResume() {
        val applied = appliedLocale ?: return
        if (currentLocale() != applied) activity.recreate()
    }

    private fun currentLocale(): Locale {
        localeSettingsHolder.updateCurrentLocaleLst()
        return localeSettingsHolder.resolveLocaleSettings().locale
    }
}
