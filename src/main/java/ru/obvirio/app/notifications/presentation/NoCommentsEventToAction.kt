package ru.obvirio.app.notifications.presentation

import ru.obvirio.app.notifications.domain.nocomments.GetNoCommentsNotificationsAction

internal class NoCommentsEventToAction(mapper: NotificationsMapper) :
	(NotificationsContract.Event.GetNoCommentsNotifications) -> GetNoCommentsNotificationsAction {

	/**
	 * The requested page is passed through unchanged; the reducer decides whether to replace or
	 * append.
	 */
	override fun invoke(event: NotificationsContract.Event.GetNoCommentsNotifications): GetNoCommentsNotificationsAction =
		GetNoCommentsNotificationsAction(event.request)
}
