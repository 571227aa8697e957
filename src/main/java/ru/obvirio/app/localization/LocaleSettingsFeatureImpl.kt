/*
 * Exposes the locale feature API by delegating to LocaleSettingsInteractor. Writes go through
 * setAppLocale, one-off reads are resolved by the interactor's holder, and observers receive the
 * interactor's StateFlow.
 */
package ru.obvirio.app.localization

import kotlinx.coroutines.flow.StateFlow

import ru.obvirio.app.localization.api.LocaleSettingsFeature
import ru.obvirio.app.localization.domain.LocaleSettingsInteractor
import ru.obvirio.app.localization.entity.LocaleSettings
import ru.obvirio.app.localization.entity.LocaleSettingsRequest

internal class LocaleSettingsFeatureImpl(
        private val interactor: LocaleSettingsInteractor
) : LocaleSettingsFeature {
    /**
     * Captured once at construction, so every call returns the same flow instance.
     */
    private val settingsFlow = interactor.localeSettingsFlow

    override fun setAppLocale(localeSettingsRequest: LocaleSettingsRequest.AppLocale) = interactor.setAppLocale(localeSettingsRequest)

    override fun getLocaleSettings(): LocaleSettings = interactor.localeSettingsHolder.resolveLocaleSettings()

    override fun getLocaleSettingsFlow(): StateFlow<LocaleSettings> = settingsFlow
}
