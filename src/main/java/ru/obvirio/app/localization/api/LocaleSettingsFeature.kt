/*
 * Sets the app's locale and exposes the current locale settings both as a snapshot and as a
 * StateFlow.
 */
package ru.obvirio.app.localization.api

import kotlinx.coroutines.flow.StateFlow

import ru.obvirio.app.localization.entity.LocaleSettings
import ru.obvirio.app.localization.entity.LocaleSettingsRequest

interface LocaleSettingsFeature {

    fun setAppLocale(localeSettingsRequest: LocaleSettingsRequest.AppLocale)

    fun getLocaleSettings(): LocaleSettings

    fun getLocaleSettingsFlow(): StateFlow<LocaleSettings>
}
