package ru.obvirio.app.localization.entity

import java.util.Locale

/**
 * Запрос на изменение настроек локализации
 */
sealed class LocaleSettingsRequest {

    data class AppLocale(val locale: Locale) : LocaleSettingsRequest()
}
