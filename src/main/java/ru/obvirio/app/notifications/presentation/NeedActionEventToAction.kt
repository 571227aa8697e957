/*
 * Maps the need-action event to a GetNeedActionNotificationsAction with no arguments, so unlike
 * the two paged lists no page request goes on.
 */
package ru.obvirio.app.notifications.presentation

import ru.obvirio.app.notifications.domain.needaction.GetNeedActionNotificationsAction

internal class NeedActionEventToAction(mapper: NotificationsMapper) :
	(NotificationsContract.Event.GetNeedActionNotifications) -> GetNeedActionNotificationsAction {

	override fun invoke(event: NotificationsContract.Event.GetNeedActionNotifications): GetNeedActionNotificationsAction =
		GetNeedActionNotificationsAction()
}
