package ru.obvirio.app.launcher.domain.models

import ru.obvirio.app.core.common.base.Result

/**
 * Модель для результата получения новой конфигурации с сервера
 */
data class FetchEnvironmentResult(val result: Result<*>, val needToRestartApp: Boolean)
