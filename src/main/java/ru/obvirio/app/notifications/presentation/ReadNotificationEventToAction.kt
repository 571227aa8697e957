/*
 * Converts a read event into a ReadNotificationAction carrying only the notification id, which
 * NotificationsPresenter passes to ReadNotificationUseCase.
 */
package ru.obvirio.app.notifications.presentation

import ru.obvirio.app.notifications.domain.read.ReadNotificationAction

internal class ReadNotificationEventToAction(mapper: NotificationsMapper) :
	(NotificationsContract.Event.ReadNotification) -> ReadNotificationAction {

	override fun invoke(event: NotificationsContract.Event.ReadNotification): ReadNotificationAction =
		ReadNotificationAction(event.notificationId)
}
