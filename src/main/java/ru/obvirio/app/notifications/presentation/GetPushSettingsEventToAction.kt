/*
 * Maps the GetPushSettings event to a NotificationsGetPushSettingsAction with no arguments, which
 * NotificationsPresenter sends through the get-push-settings use case.
 */
package ru.obvirio.app.notifications.presentation

import ru.obvirio.app.notifications.domain.getpushsettings.NotificationsGetPushSettingsAction

internal class GetPushSettingsEventToAction(mapper: NotificationsMapper) :
	(NotificationsContract.Event.GetPushSettings) -> NotificationsGetPushSettingsAction {

	override fun invoke(event: NotificationsContract.Event.GetPushSettings): NotificationsGetPushSettingsAction =
		NotificationsGetPushSettingsAction()
}
