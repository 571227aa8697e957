/*
 * The first settings are resolved once, when the interactor is constructed. setAppLocale writes
 * the request through the holder, then publishes the newly resolved settings to
 * localeSettingsFlow.
 */
package ru.obvirio.app.localization.domain

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

import ru.obvirio.app.localization.LocaleSettingsHolder
import ru.obvirio.app.localization.entity.LocaleSettings
import ru.obvirio.app.localization.entity.LocaleSettingsRequest

/**
 * Сохраняет выбор локали в [localeSettingsHolder] и сообщает новую настроечную модель через [localeSettingsFlow]
 */
class LocaleSettingsInteractor(val localeSettingsHolder: LocaleSettingsHolder) {

    /**
     * The holder's locale list is refreshed before resolving, as LocalizationActivityDelegate also
     * does.
     */
    private val settings = MutableStateFlow(localeSettingsHolder.run {
        updateCurrentLocaleLst()
        resolveLocaleSettings()
    })

    val localeSettingsFlow: StateFlow<LocaleSettings> = settings

    fun setAppLocale(localeSettingsRequest: LocaleSettingsRequest.AppLocale) {
        localeSettingsHolder.setAppLocale(localeSettingsRequest)
        // StateFlow skips equal values. LocaleSettings is a data class, so choosing the locale
        // already in effect emits nothing to collectors.
        settings.value = localeSettingsHolder.resolveLocaleSettings()
    }
}
