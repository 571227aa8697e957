package ru.obvirio.app.launcher.domain.models

/**
 * Модель для результата получения новой конфигурации с сервера
 */
data class LoadSettingsResult(val needToRestartApp: Boolean)
