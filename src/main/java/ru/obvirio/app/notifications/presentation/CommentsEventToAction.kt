package ru.obvirio.app.notifications.presentation

import ru.obvirio.app.notifications.domain.comments.GetCommentsNotificationsAction

internal class CommentsEventToAction(mapper: NotificationsMapper) :
	(NotificationsContract.Event.GetCommentNotifications) -> GetCommentsNotificationsAction {

	/**
	 * The requested page is passed through unchanged, as with the no-comments list.
	 */
	override fun invoke(event: NotificationsContract.Event.GetCommentNotifications): GetCommentsNotificationsAction =
		GetCommentsNotificationsAction(event.request)
}
