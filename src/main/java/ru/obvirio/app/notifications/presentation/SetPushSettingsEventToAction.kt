/*
 * Wraps the settings from a SetPushSettings event in a NotificationsSetPushSettingsAction; on
 * success the reducer copies the returned groups into both push-settings states.
 */
package ru.obvirio.app.notifications.presentation

import ru.obvirio.app.notifications.domain.setpushsettings.NotificationsSetPushSettingsAction

internal class SetPushSettingsEventToAction(mapper: NotificationsMapper) :
	(NotificationsContract.Event.SetPushSettings) -> NotificationsSetPushSettingsAction {

	override fun invoke(event: NotificationsContract.Event.SetPushSettings): NotificationsSetPushSettingsAction =
		NotificationsSetPushSettingsAction(event.settings)
}
