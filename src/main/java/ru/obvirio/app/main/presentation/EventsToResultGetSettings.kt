/*
 * Turns a GetSettings event into a GetSettingsAction with no arguments.
 */
package ru.obvirio.app.main.presentation

import ru.obvirio.app.main.domain.settings.GetSettingsAction

internal fun MainMapper.map(event: MainContract.Event.GetSettings): GetSettingsAction {
    return GetSettingsAction()
}
