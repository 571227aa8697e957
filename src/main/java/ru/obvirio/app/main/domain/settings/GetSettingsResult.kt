/*
 * States a settings request reports: the loaded values (a static server URL and two flags),
 * loading or failure.
 */
package ru.obvirio.app.main.domain.settings

import ru.obvirio.app.core.domain.model.Result

sealed class GetSettingsResult : Result {

    class Success(
            val staticServerUrl: String,
            val flagOne: Boolean,
            val flagTwo: Boolean
    ): GetSettingsResult()

    data object Loading: GetSettingsResult()

    data object Error: GetSettingsResult()

}
