package ru.obvirio.app.localization.entity

import java.util.Locale

/**
 * Настроечная модель локализации: выбранная локаль и признак того, что она берётся из системы
 */
data class LocaleSettings(
    val locale: Locale,
    val isSystem: Boolean,
)
